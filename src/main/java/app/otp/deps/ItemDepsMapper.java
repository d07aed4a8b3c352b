package app.otp.deps;

import com.privovik.squire.screens.otp.common.OtpCommon;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the same mapping as AlertsDepsMapper: the pair (alertShowerInputs, errorDelegate) from the
 * OTP deps.
 */
public final class ItemDepsMapper extends Lambda implements Function1 {
    public static final ItemDepsMapper INSTANCE = new ItemDepsMapper();

    public ItemDepsMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        OtpCommon.Deps deps2 = (OtpCommon.Deps) o;
        Intrinsics.checkNotNullParameter(deps2, "$this$$receiver");
        // The pair order is alert inputs first, then the error delegate.
        return new Pair<>(deps2.alertShowerInputs, deps2.errorDelegate);
    }
}
