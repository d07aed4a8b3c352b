/*
 * Sets up the connections that last while the create-account view is started. Feature state is
 * mapped to a ViewModel for the view, and each view wish goes to the feature, to the interactor's
 * password-change consumer and to analytics.
 */
package app.createaccount;

import app.createaccount2.CreateAccountStateMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStartStopAction extends Lambda<Unit> implements Function1<com.badoo.mvicore.binder.Binder, Unit> {

    public final CreateAccountInteractor interactor;

    public final CreateAccountView view;

    public ViewStartStopAction(CreateAccountInteractor createAccountInteractor, CreateAccountView createAccountView) {
        super(1);
        this.interactor = createAccountInteractor;
        this.view = createAccountView;
    }

    @Override
    public Unit invoke(com.badoo.mvicore.binder.Binder lifecycleScope) {
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        // View and feature form a loop: wishes from the view change the feature's state, which
        // returns to the view as a new ViewModel.
        lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), CreateAccountStateMapper.INSTANCE));
        lifecycleScope.bind(new Pair<>(this.view, this.interactor.feature));
        // The same view wishes are bound a second and a third time, so each one is also delivered
        // to the password-change consumer and to analytics.
        lifecycleScope.bind(new Pair<>(this.view, this.interactor.passwordChangeRelay));
        lifecycleScope.bind(new Pair<>(this.view, this.interactor.analytics));
        return Unit.INSTANCE;
    }
}
