package app.navigation;

import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs;

import accountdeletion.AccountDeletionActionFragment;
import sy.Function1;
import ty.Intrinsics;
import ty.Lambda;

/**
 * Builds the account deletion action screen from the args captured at construction, not from the
 * value passed to invoke.
 */
public final class AccountDeletionLambda extends Lambda implements Function1 {
    public final AccountDeletionActionArgs args;

    @Override // sy.Function1
    public final Object invoke(Object obj) {
        // The incoming value is only null-checked and then ignored.
        Intrinsics.e((AccountDeletionActionArgs) obj, "it");
        AccountDeletionActionArgs args = this.args;
        AccountDeletionActionFragment.companion.getClass();
        Intrinsics.e(args, "args");
        AccountDeletionActionFragment accountDeletionActionFragment = new AccountDeletionActionFragment();
        // Uses propertyDelegates[1]; the index must match the fragment's args slot.
        accountDeletionActionFragment.argsDelegate.setValue(accountDeletionActionFragment, AccountDeletionActionFragment.propertyDelegates[1], args);
        return accountDeletionActionFragment;
    }

    public AccountDeletionLambda(AccountDeletionActionArgs accountDeletionActionArgs) {
        super(1);
        this.args = accountDeletionActionArgs;
    }
}
