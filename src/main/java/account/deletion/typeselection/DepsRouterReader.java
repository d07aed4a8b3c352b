/*
 * Reads the router field from the account-deletion flow's dependencies as a one-argument Kotlin
 * function. The class holds no state, so the static INSTANCE can be shared freely.
 */
package account.deletion.typeselection;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import com.github.terrakok.cicerone.Router;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsRouterReader extends Lambda<Router> implements Function1<AccountDeletionFlow.Deps, Router> {
    public static final DepsRouterReader INSTANCE = new DepsRouterReader();

    public DepsRouterReader() {
        // The Lambda base records arity 1 to match Function1's single parameter.
        super(1);
    }

    @Override
    public Router invoke(AccountDeletionFlow.Deps $this$$receiver) {
        // Fails fast with an exception when the receiver is null, rather than failing later on the
        // field access.
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        return $this$$receiver.router;
    }
}
