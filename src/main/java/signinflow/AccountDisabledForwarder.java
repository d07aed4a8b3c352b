/*
 * Listener bound into the flow scope. It passes each account-disabled output to the interactor's
 * accountDisabledOutput consumer.
 */
package signinflow;

import com.privovik.squire.screens.account.disabled.AccountDisabled;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDisabledForwarder implements AccountDisabled.ParentListener {
    public final SignInFlowInteractor interactor;

    public AccountDisabledForwarder(SignInFlowInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onOutput(AccountDisabled.Output output) {
        Intrinsics.checkNotNullParameter(output, "output");
        try {
            this.interactor.accountDisabledOutput.accept(output);
        } catch (Exception e) {
            throw io.reactivex.exceptions.Exceptions.propagate(e);
        }
    }
}
