/*
 * A stateless one-argument function that returns the router held by the account-deletion flow's
 * dependency holder. The shared INSTANCE lets callers reuse it instead of allocating a new one.
 */
package account.deletion.typeselection;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import com.github.terrakok.cicerone.Router;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsRouterGetter extends Lambda<Router> implements Function1<AccountDeletionFlow.Deps, Router> {
    public static final DepsRouterGetter INSTANCE = new DepsRouterGetter();

    public DepsRouterGetter() {
        // An arity of 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
    }

    @Override
    public Router invoke(AccountDeletionFlow.Deps $this$$receiver) {
        // A null receiver throws here before the router field is read.
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        return $this$$receiver.router;
    }
}
