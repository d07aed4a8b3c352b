/*
 * Kotlin function object that takes the alert channel and the error delegate from
 * AccountDeletionAction.Deps and returns them together as one Pair. The shared INSTANCE holds no
 * state, so a single object serves every caller.
 */
package accountdeletion;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorAlertDepsMapper extends Lambda<Pair<AlertShower.AlertChannel, ErrorDelegate>> implements Function1<AccountDeletionAction.Deps, Pair<AlertShower.AlertChannel, ErrorDelegate>> {
    public static final ErrorAlertDepsMapper INSTANCE = new ErrorAlertDepsMapper();

    public ErrorAlertDepsMapper() {
        // The arity 1 passed to Lambda matches the single Deps argument taken by invoke.
        super(1);
    }

    @Override
    public final Pair<AlertShower.AlertChannel, ErrorDelegate> invoke(AccountDeletionAction.Deps deps) {
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return new Pair<>(deps.alertShowerInputs, deps.errorDelegate);
    }
}
