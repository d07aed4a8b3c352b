/*
 * Registers, for a Toothpick scope, what the account-deletion type-selection and action screens
 * inject. Both parent-listener types are backed by providers built around the flow fragment passed
 * in.
 */
package account.deletion.typeselection;

import app.root.FlowProviders;
import app.root.InstanceProviders;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlowFragment;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeletionModule extends Module {
    public AccountDeletionModule(final AccountDeletionFlowFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // toInstance creates one InputChannel when the module is built, so every injection of that
        // type in the scope receives the same object.
        bind(AccountDeletionTypeSelection.InputChannel.class).toInstance(new AccountDeletionTypeSelection.InputChannel());
        // toProviderInstance hands over a provider object rather than a value, so the listener is
        // obtained from that provider each time it is injected.
        bind(AccountDeletionTypeSelection.ParentListener.class).toProviderInstance(new FlowProviders(fragment, 1));
        bind(AccountDeletionAction.ParentListener.class).toProviderInstance(new InstanceProviders(fragment, 1));
    }
}
