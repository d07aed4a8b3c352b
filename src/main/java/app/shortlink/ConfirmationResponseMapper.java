/*
 * Turns a reservation fetched by confirmation code into an effect for the main flow. When a
 * customer is signed in and the response belongs to someone else, the result is Completed.
 * Otherwise the result is ReservationLoaded, which carries the code only for deep-link loads. When
 * showReview is set, the in-app review state also receives the response's appointments.
 */
package app.shortlink;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature.Effect;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationResponseMapper implements Function {
    public final String confirmationCode;
    public final MainFlowFeature.Actor feature;
    public final boolean fromDeepLink;
    public final boolean showReview;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        MainFlowFeature.Actor actor = this.feature;
        String code = this.confirmationCode;
        boolean fromDeepLink = this.fromDeepLink;
        boolean showReview = this.showReview;
        ApptByConfirmationResponse response = (ApptByConfirmationResponse) obj;
        Intrinsics.checkNotNullParameter(actor, "this$0");
        Intrinsics.checkNotNullParameter(code, "$code");
        Intrinsics.checkNotNullParameter(response, "response");
        Customer customer = actor.customerRepository.getCustomer();
        // A reservation that belongs to another signed-in customer is ignored.
        if ((customer == null ? null : customer.getId()) != null && response.getAppointment() != null) {
            // The guard needs a signed-in id and a non-null appointment, and ownership is then
            // checked against the primary appointment's customer id. A null primary appointment
            // never equals a non-null id, so it also yields Completed. Example: signed-in customer
            // A with a primary appointment owned by B returns Completed.
            String id = customer.getId();
            Appointment primaryAppointment = response.getPrimaryAppointment();
            if (!Intrinsics.areEqual(id, primaryAppointment == null ? null : primaryAppointment.getCustomerId())) {
                return Effect.Completed.INSTANCE;
            }
        }
        // Outside deep links the code is dropped, so ReservationLoaded receives null.
        if (!fromDeepLink) {
            code = null;
        }
        Effect.ReservationLoaded reservationLoaded = new Effect.ReservationLoaded(response, code);
        if (!showReview) {
            return reservationLoaded;
        }
        InAppReviewHelper inAppReviewHelper = actor.inAppReviewHelper;
        // Under Kotlin's copy default mask, 3 keeps the first two fields of the current booking
        // flow state and replaces only the third with every appointment in the response. The null
        // and false passed here are not used.
        inAppReviewHelper.updateState(InAppReviewHelper.BookingFlowState.copy$default(inAppReviewHelper.bookingFlowState, null, false, response.getAllAppointments(), 3));
        return reservationLoaded;
    }

    public ConfirmationResponseMapper(MainFlowFeature.Actor actor, String code, boolean fromDeepLink, boolean showReview) {
        this.feature = actor;
        this.confirmationCode = code;
        this.fromDeepLink = fromDeepLink;
        this.showReview = showReview;
    }
}
