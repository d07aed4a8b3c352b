/*
 * A toothpick module body that binds the account deletion flow's listener to a new
 * AccountDeletionListener wrapping the profile interactor.
 */
package app.profile.flow;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileModule extends Lambda implements Function1 {
    public final ProfileInteractor profileFlow;

    public ProfileModule(ProfileInteractor profileInteractor) {
        super(1);
        this.profileFlow = profileInteractor;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AccountDeletionListener accountDeletionListener = new AccountDeletionListener(this.profileFlow);
        // Binds one listener instance, created per module application, so every lookup in the
        // scope gets that same object.
        module.bind(AccountDeletionFlow.FlowListener.class).toInstance(accountDeletionListener);
        // Returns Unit because the module builder expects a Function1 that returns Unit.
        return Unit.INSTANCE;
    }
}
