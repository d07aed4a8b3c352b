/*
 * Produces the account-deletion action fragment from args captured when the lambda is built; each
 * invoke returns a new fragment holding those same args.
 */
package app.navigation;

import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs;

import accountdeletion.AccountDeletionActionFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDeletionLambda extends Lambda implements Function1 {
    public final AccountDeletionActionArgs args;

    @Override // sy.Function1
    public final Object invoke(Object obj) {
        // The incoming value is only cast and null-checked; the fragment gets the stored args
        // instead, so whatever non-null args are passed here are not used.
        Intrinsics.checkNotNullParameter((AccountDeletionActionArgs) obj, "it");
        AccountDeletionActionArgs args = this.args;
        AccountDeletionActionFragment.companion.getClass();
        Intrinsics.checkNotNullParameter(args, "args");
        AccountDeletionActionFragment accountDeletionActionFragment = new AccountDeletionActionFragment();
        accountDeletionActionFragment.setArgs(args);
        return accountDeletionActionFragment;
    }

    public AccountDeletionLambda(AccountDeletionActionArgs accountDeletionActionArgs) {
        super(1);
        this.args = accountDeletionActionArgs;
    }
}
