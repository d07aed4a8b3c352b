/*
 * Configures a Toothpick module from the screen's build params. It binds a named gift-card Flag
 * and the reservation mode so code in this scope can inject them. The module is applied as the
 * receiver of this function.
 */
package app.payment3;

import app.flags2.Flag;

import com.privovik.squire.data.features.booking.ReservationMode;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexBuilder;

import kotlin.Unit;

import com.badoo.ribs.core.builder.BuildParams;

import kotlin.jvm.functions.Function1;

import toothpick.config.Module;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WelteMexModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public final BuildParams<WelteMexBuilder.Params> buildParams;

    @Override
    public Unit invoke(Module module) {
        Module module2 = module;
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        // Only injection points that request Flag with the name "giftCardCoversTotal" get this
        // instance. An unnamed Flag request does not match this binding.
        module2.bind(Flag.class).withName("giftCardCoversTotal").toInstance(new Flag(this.buildParams.getPayload().getCoversTotal()));
        module2.bind(ReservationMode.class).toInstance(this.buildParams.getPayload().getReservationMode());
        return Unit.INSTANCE;
    }

    public WelteMexModule(BuildParams<WelteMexBuilder.Params> buildParams) {
        super(1);
        this.buildParams = buildParams;
    }
}
