/*
 * A one-argument function that selects the router from the flow dependencies passed in. Its result
 * depends only on that argument, so the shared INSTANCE suits every caller.
 */
package account.deletion.typeselection;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import com.github.terrakok.cicerone.Router;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsRouterSelector extends Lambda<Router> implements Function1<AccountDeletionFlow.Deps, Router> {
    public static final DepsRouterSelector INSTANCE = new DepsRouterSelector();

    public DepsRouterSelector() {
        // Arity 1 matches the single Deps argument that invoke accepts.
        super(1);
    }

    @Override
    public Router invoke(AccountDeletionFlow.Deps $this$$receiver) {
        // The null check runs first, so a missing receiver is reported by name instead of as a
        // bare field-access failure.
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        return $this$$receiver.router;
    }
}
