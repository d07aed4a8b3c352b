package account.deletion.typeselection;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A third identical router accessor returning Deps.router; it holds no state.
 */
public final class DepsRouterReader extends Lambda implements Function1<AccountDeletionFlow.Deps, Object> {
    public static final DepsRouterReader INSTANCE = new DepsRouterReader();

    public DepsRouterReader() {
        super(1);
    }

    @Override
    public Object invoke(AccountDeletionFlow.Deps $this$$receiver) {
        // Fails fast on a null receiver.
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        return $this$$receiver.router;
    }
}
