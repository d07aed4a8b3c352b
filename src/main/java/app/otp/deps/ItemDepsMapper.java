/*
 * Stateless one-argument function, shared through INSTANCE, that pulls the alert channel inputs
 * and the error delegate out of OTP dependencies and returns them as a Pair, in that order.
 */
package app.otp.deps;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.otp.common.OtpCommon;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemDepsMapper extends Lambda<Pair<AlertShower.AlertChannel, ErrorDelegate>> implements Function1<OtpCommon.Deps, Pair<AlertShower.AlertChannel, ErrorDelegate>> {
    public static final ItemDepsMapper INSTANCE = new ItemDepsMapper();

    public ItemDepsMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Pair<AlertShower.AlertChannel, ErrorDelegate> invoke(OtpCommon.Deps deps2) {
        // A null deps fails here with Kotlin's null-parameter exception, so the Pair is built only
        // from a real object.
        Intrinsics.checkNotNullParameter(deps2, "$this$$receiver");
        return new Pair<>(deps2.alertShowerInputs, deps2.errorDelegate);
    }
}
