/*
 * Turns lookup feature news into the lookup component's state. Nothing gives the shared Idle
 * instance, and AppointmentFound gives a state carrying the found appointment. Any other news type
 * throws NoWhenBranchMatchedException.
 */
package valrinix.mapping;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lookup.ValriNixComponent;

public final class NewsToEventMapper implements Function1 {
    public static final NewsToEventMapper NEWS_MAPPER = new NewsToEventMapper();

    @Override
    public Object invoke(Object obj) {
        ValriNixFeature.Event news = (ValriNixFeature.Event) obj;
        Intrinsics.checkNotNullParameter(news, "news");
        // Nothing skips this block and returns Idle below; any other news must be
        // AppointmentFound, or the call throws.
        if (!(news instanceof ValriNixFeature.Event.Nothing)) {
            if (news instanceof ValriNixFeature.Event.AppointmentFound) {
                return new ValriNixComponent.LookupState.AppointmentFound(((ValriNixFeature.Event.AppointmentFound) news).getAppointment());
            }
            throw new NoWhenBranchMatchedException();
        }
        return ValriNixComponent.LookupState.Idle.INSTANCE;
    }
}
