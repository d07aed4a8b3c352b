/*
 * Toothpick module block run by SignInFlowBuilder. It binds AccountDisabled.ParentListener in the
 * flow scope to one forwarder for the given interactor, so every lookup of that listener in the
 * scope gets this same instance.
 */
package signinflow;

import com.privovik.squire.screens.account.disabled.AccountDisabled;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toothpick.config.Module;

public final class AccountDisabledModuleInit extends Lambda implements Function1 {
    public final SignInFlowInteractor interactor;

    @Override
    public Object invoke(Object param) {
        Module $this$module = (Module)param;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        AccountDisabledForwarder forwarder = new AccountDisabledForwarder(this.interactor);
        $this$module.bind(AccountDisabled.ParentListener.class).toInstance(forwarder);
        return Unit.INSTANCE;
    }

    public AccountDisabledModuleInit(SignInFlowInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }
}
