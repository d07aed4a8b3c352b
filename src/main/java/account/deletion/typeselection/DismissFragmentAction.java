/*
 * A no-argument callback that tells the account-deletion flow fragment the flow was dismissed, by
 * emitting the singleton dismissed output. It returns Unit to satisfy Function0.
 */
package account.deletion.typeselection;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlowFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissFragmentAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Not null-checked on construction, so a missing fragment only surfaces when invoke runs.
     */
    public final AccountDeletionFlowFragment fragment;

    public DismissFragmentAction(AccountDeletionFlowFragment accountDeletionFlowFragment) {
        super(0);
        this.fragment = accountDeletionFlowFragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.emitOutput(AccountDeletionFlow.FlowOutput.DismissedOutput.INSTANCE);
        return Unit.INSTANCE;
    }
}
