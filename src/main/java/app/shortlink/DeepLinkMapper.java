/*
 * Maps items in the main flow's deep link streams, and kind picks the mapping. Kind 0 turns a URL
 * string into a Uri and returns what the deep link helper parses from it. Any other kind turns an
 * appointment into one of two Observables: the one that loads its reservation, or one that emits a
 * single Completed effect.
 */
package app.shortlink;

import android.net.Uri;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature.Effect;
import com.privovik.squire.utils.DeepLinkHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkMapper implements Function {
    /**
     * 0 selects URL parsing; every other value selects the appointment branch.
     */
    public final int kind;
    public final MainFlowFeature.Actor feature;

    public DeepLinkMapper(MainFlowFeature.Actor actor, int i) {
        this.kind = i;
        this.feature = actor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                MainFlowFeature.Actor actor = this.feature;
                String urlAsString = (String) obj;
                Intrinsics.checkNotNullParameter(actor, "this$0");
                Intrinsics.checkNotNullParameter(urlAsString, "urlAsString");
                DeepLinkHelper deepLinkHelper = actor.deepLinkHelper;
                Uri parse = Uri.parse(urlAsString);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(urlAsString)");
                // Uri.parse does not reject malformed text, so any string reaches the helper.
                return deepLinkHelper.parse(parse);
            default:
                MainFlowFeature.Actor mainFlowActor = this.feature;
                Appointment appointment = (Appointment) obj;
                Intrinsics.checkNotNullParameter(mainFlowActor, "this$0");
                Intrinsics.checkNotNullParameter(appointment, "appointment");
                Customer customer = mainFlowActor.customerRepository.getCustomer();
                String id = customer != null ? customer.getId() : null;
                // Only load appointments owned by the signed-in customer (or when nobody is signed in).
                if ((id == null || Intrinsics.areEqual(customer.getId(), appointment.getCustomerId())) && appointment.getConfirmationCode() != null) {
                    // The getter is read again after the null test, so checkNotNull runs before
                    // the code is used.
                    String confirmationCode = appointment.getConfirmationCode();
                    Intrinsics.checkNotNull(confirmationCode);
                    // Loads using the confirmation code, with true as the second argument. Mask 4
                    // leaves the third argument at its default, so the false passed there is not
                    // used.
                    Observable loadReservation$default = MainFlowFeature.Actor.loadReservation$default(mainFlowActor, confirmationCode, true, false, 4);
                    return loadReservation$default;
                }
                // Example: a signed-in customer A with an appointment owned by B ends here, and so
                // does any appointment with a null confirmation code.
                Observable completed = Observable.just(Effect.Completed.INSTANCE);
                return completed;
        }
    }
}
