/*
 * Stateless one-argument function, shared through INSTANCE, that takes OTP dependencies and
 * returns a Pair with alertShowerInputs first and errorDelegate second.
 */
package app.otp.deps;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.otp.common.OtpCommon;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertsDepsMapper extends Lambda<Pair<AlertShower.AlertChannel, ErrorDelegate>> implements Function1<OtpCommon.Deps, Pair<AlertShower.AlertChannel, ErrorDelegate>> {
    public static final AlertsDepsMapper INSTANCE = new AlertsDepsMapper();

    public AlertsDepsMapper() {
        // The 1 passed to Lambda is the function's arity, matching the single Deps argument.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Pair<AlertShower.AlertChannel, ErrorDelegate> invoke(OtpCommon.Deps deps2) {
        // A null argument fails here with Kotlin's null-parameter exception before any field is
        // read.
        Intrinsics.checkNotNullParameter(deps2, "$this$$receiver");
        return new Pair<>(deps2.alertShowerInputs, deps2.errorDelegate);
    }
}
