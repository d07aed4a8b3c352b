/*
 * Screen that hosts the account deletion flow fragment in the container view and lets the caller
 * close the flow.
 */
package com.privovik.squire.screens.account.deletion;

import app.memory.TransitionFragmentManager;

public final class AccountDeletionFlowScreen extends TransitionFragmentManager {
    public final AccountDeletionFlowFragment fragment;

    public AccountDeletionFlowScreen(AccountDeletionFlowFragment accountDeletionFlowFragment) {
        super(accountDeletionFlowFragment, com.privovik.entities.R.id.container, true);
        this.fragment = accountDeletionFlowFragment;
    }

    /**
     * Confirmation does nothing locally; it sends the flow's closed output through the fragment.
     */
    public void onConfirm() {
        this.fragment.dispatch(AccountDeletionFlow.FlowOutput.ClosedOutput.instance);
    }
}
