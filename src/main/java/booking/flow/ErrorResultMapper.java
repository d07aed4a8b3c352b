/*
 * Implements four unrelated callbacks in one Function class, chosen by kind at construction. Each
 * branch casts captured and the incoming value to the types it expects, so a kind paired with the
 * wrong captured object fails with ClassCastException on the first apply. The branches cover email
 * sign-in errors, updating a customer from a confirmation response, reloading locations for a new
 * filter, and profile errors.
 */
package booking.flow;

import com.privovik.entities.Customer;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.LoginErrorMapper;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import app.main.ErrorReporter;

import progress.ProgressHandler;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultMapper implements Function {
    /**
     * 0 selects the email sign-in error branch, 1 the customer update and 2 the location reload.
     * Every other value, including negatives, takes the profile-error branch.
     */
    public final int kind;
    /**
     * The object each branch reads besides its argument. Depending on kind, it is an auth actor, a
     * Customer, a location-loading effect or a profile actor.
     */
    public final Object captured;

    public ErrorResultMapper(Object o, int i) {
        kind = i;
        captured = o;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    AuthEmailFeature.WishActor actor = (AuthEmailFeature.WishActor) this.captured;
                    Throwable e = (Throwable) o;
                    Intrinsics.checkNotNullParameter(actor, "this$0");
                    Intrinsics.checkNotNullParameter(e, "it");
                    // The error is shown as a side effect during apply, before the failure effect
                    // is returned.
                    actor.errorShower.accept(actor.errorDelegate.resolve(e, new LoginErrorMapper(e)));
                    return new AuthEmailFeature.Effect.RequestingCodeFailed(e);
                }
            case 1:
                {
                    Customer customer = (Customer) this.captured;
                    ApptByConfirmationResponse response = (ApptByConfirmationResponse) o;
                    Intrinsics.checkNotNullParameter(customer, "$customer");
                    Intrinsics.checkNotNullParameter(response, "it");
                    // Pairs the captured customer with the profile state read from the response;
                    // nothing else from the response is kept.
                    return new BookingFeature.Effect.CustomerRequiredInformationUpdated(customer, response.getProfileState());
                }
            case 2:
                {
                    ChooseLocationFeature.LoadShopsEffect actor = (ChooseLocationFeature.LoadShopsEffect) this.captured;
                    LocationFilter filter = (LocationFilter) o;
                    Intrinsics.checkNotNullParameter(actor, "this$0");
                    Intrinsics.checkNotNullParameter(filter, "it");
                    // startWith makes the UpdateLocationFilter effect emit before any location
                    // results, so the new filter is recorded first.
                    return actor.loadLocations(filter)
                            .startWith(new ChooseLocationFeature.Effect.UpdateLocationFilter(filter, true));
                }
            default:
                {
                    ProfileFeature.ProfileActor actor = (ProfileFeature.ProfileActor) this.captured;
                    Throwable e = (Throwable) o;
                    Intrinsics.checkNotNullParameter(actor, "this$0");
                    Intrinsics.checkNotNullParameter(e, "it");
                    // Hides progress through the handler's default-argument form, then reports the
                    // error, before returning the Error effect.
                    ProgressHandler.DefaultImpls.hide$default(actor.progressHandler, 0, 1, null);
                    ErrorReporter.Companion.e(e);
                    return new ProfileFeature.Effect.Error(e);
                }
        }
    }
}
