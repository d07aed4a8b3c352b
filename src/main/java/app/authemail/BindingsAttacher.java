/*
 * Holds the view-lifecycle bindings that AuthEmailInteractor hands to startStop. It connects the
 * interactor's feature and the VerificationCodeRib view in both directions, and also sends the
 * view's events to the interactor's effect consumer and to analytics.
 */
package app.authemail;

import auth.email.mappers.AuthEmailEventMapper;
import auth.email.mappers.AuthEmailStateMapper;

import kotlin.jvm.internal.Intrinsics;

public final class BindingsAttacher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AuthEmailInteractor interactor;
    public final VerificationCodeRib view;

    public BindingsAttacher(AuthEmailInteractor authEmailInteractor, VerificationCodeRib verificationCodeRib) {
        super(1);
        this.interactor = authEmailInteractor;
        this.view = verificationCodeRib;
    }

    @Override
    public Object invoke(Object obj) {
        com.badoo.mvicore.binder.Binder lifecycleScope = (com.badoo.mvicore.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        // Feature state is turned into view input by AuthEmailStateMapper.
        lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.feature, this.view), AuthEmailStateMapper.INSTANCE));
        lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(this.view, this.interactor.feature), AuthEmailEventMapper.INSTANCE));
        // Raw view events go to viewAttachAction with no mapper.
        lifecycleScope.bind(new kotlin.Pair<>(this.view, this.interactor.viewAttachAction));
        // AuthEmailEventMapper is used again here, so analytics receives the same mapped values
        // that the feature receives as wishes.
        lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(this.view, this.interactor.signInEmailAnalytics), AuthEmailEventMapper.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
