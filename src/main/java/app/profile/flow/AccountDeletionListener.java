/*
 * Bridges the account deletion flow back into the profile interactor. Each deletion flow input,
 * whether it arrives through onEvent or onOutput, is pushed into the interactor's
 * accountDeletionOutput consumer.
 */
package app.profile.flow;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeletionListener implements AccountDeletionFlow.FlowListener {
    public final ProfileInteractor flow;

    public AccountDeletionListener(ProfileInteractor profileInteractor) {
        this.flow = profileInteractor;
    }

    @Override // com.privovik.squire.screens.account.deletion.AccountDeletionFlow.FlowListener
    public void onEvent(AccountDeletionFlow.FlowInput flowInput) {
        Intrinsics.checkNotNullParameter(flowInput, "output");
        // The input is forwarded unchanged, so the interactor sees every event the deletion flow
        // emits.
        this.flow.accountDeletionOutput.accept(flowInput);
    }

    @Override
    public void onOutput(AccountDeletionFlow.FlowInput flowInput) {
        // Shares onEvent's handling, so the two callbacks behave identically.
        onEvent(flowInput);
    }
}
