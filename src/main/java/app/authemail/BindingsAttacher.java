package app.authemail;

import auth.email.mappers.AuthEmailEventMapper;
import auth.email.mappers.AuthEmailStateMapper;

import ty.i_2;

/**
 * View bindings active between start and stop of the view.
 */
public final class BindingsAttacher extends ty.k_2 implements sy.l_2 {
    public final AuthEmailInteractor interactor;
    public final VerificationCodeRib view;

    public BindingsAttacher(AuthEmailInteractor authEmailInteractor, VerificationCodeRib verificationCodeRib) {
        super(1);
        this.interactor = authEmailInteractor;
        this.view = verificationCodeRib;
    }

    @Override
    public Object invoke(Object obj) {
        w8.b_2 lifecycleScope = (w8.b_2) obj;
        i_2.e(lifecycleScope, "$this$startStop");
        // State flows feature to view and view events flow back; both stop when the view stops.
        lifecycleScope.c(ev.a_2.r(new hy.k_2<>(this.interactor.feature, this.view), AuthEmailStateMapper.INSTANCE));
        lifecycleScope.c(ev.a_2.r(new hy.k_2<>(this.view, this.interactor.feature), AuthEmailEventMapper.INSTANCE));
        lifecycleScope.b(new hy.k_2<>(this.view, this.interactor.viewAttachAction));
        // The same event mapper feeds analytics, so each view event is also tracked.
        lifecycleScope.c(ev.a_2.r(new hy.k_2<>(this.view, this.interactor.signInEmailAnalytics), AuthEmailEventMapper.INSTANCE));
        return hy.r_2.a;
    }
}
