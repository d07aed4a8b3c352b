/*
 * Maps values and errors from RxJava streams into the effects, events or data that screens and
 * stores consume. Most branches wrap a Throwable or a loaded value in a single effect. Case 0
 * extracts data rather than building an effect, and cases 1 and 4 return Observables that emit
 * later or emit more than once. Ids 0 to 8 have their own case, and every other id falls to the
 * payment-failure branch.
 */
package actions;

import com.privovik.entities.Location;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.network.responses.UserResponse;
import com.privovik.squire.data.repositories.CustomerNotFoundException;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import app.input.InputContract;
import app.verification.PhoneVerificationStore;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import io.reactivex.Observable;
import tutorial.TutorialStepsStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One Function class serves ten unrelated conversions; the int passed to the constructor picks the
 * branch in apply, so each shared instance must keep the id its name implies.
 */
public final class ResultMapper3 implements Function {
    public static final ResultMapper3 USER_NOTIFICATIONS = new ResultMapper3(0);
    public static final ResultMapper3 SIGN_IN_ERROR = new ResultMapper3(1);
    public static final ResultMapper3 PASSWORD_ERROR = new ResultMapper3(2);
    public static final ResultMapper3 BOOKING_ERROR = new ResultMapper3(3);
    public static final ResultMapper3 LOCATION_SELECTED = new ResultMapper3(4);
    public static final ResultMapper3 LOCATIONS_EMPTY = new ResultMapper3(5);
    public static final ResultMapper3 MAIN_FLOW_ERROR = new ResultMapper3(6);
    public static final ResultMapper3 PICTURES_CHOSEN = new ResultMapper3(7);
    public static final ResultMapper3 CARD_MODE = new ResultMapper3(8);
    public static final ResultMapper3 PAYMENT_FAILURE = new ResultMapper3(9);

    /**
     * Ids outside 0 to 9 reach the default branch just as 9 does.
     */
    public final int classId;

    public ResultMapper3(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                UserResponse it = (UserResponse) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // This keeps only the customer's notifications and drops the rest of the user
                // response.
                return it.getCustomer().getNotifications();
            case 1:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Logger.Companion.warn(throwable);
                // The error is logged as a warning and replaced by CodeInvalid, emitted 1500 ms
                // later, so the invalid-code state appears after a pause. By default, delay emits
                // on RxJava's computation scheduler.
                return Observable.just(AuthEmailFeature.Effect.CodeInvalid.INSTANCE).delay(1500L, TimeUnit.MILLISECONDS);
            case 2:
                Throwable passwordError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(passwordError, "it");
                return new InputPasswordFeature.Effect.Error(passwordError);
            case 3:
                Throwable bookingError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(bookingError, "it");
                return new BookingFeature.Effect.ValidationFailed(bookingError);
            case 4:
                Location location = (Location) obj;
                Intrinsics.checkNotNullParameter(location, "it");
                // Two effects are emitted in order: first focus on the user's position, then show
                // the search-this-area prompt at the same coordinates. doubleValue unboxes the
                // latitude and longitude, so a null coordinate throws.
                return Observable.just(new ChooseLocationFeature.Effect.FocusOnCurrentUserGeoLocation(location), new ChooseLocationFeature.Effect.ShowSearchThisArea(new LatLon(location.getLatitude().doubleValue(), location.getLongitude().doubleValue())));
            case 5:
                // The error's content is ignored, and any failure simply turns nearby-location
                // processing off.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return new LocationsFeature.Effect.NearbyGeoLocationProcessing(false);
            case 6:
                Throwable loadError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(loadError, "it");
                return new MainFlowFeature.Effect.LoadFailed(loadError);
            case 7:
                List images = (List) obj;
                Intrinsics.checkNotNullParameter(images, "it");
                return new ChoosePictureFeature.Effect.ImagesLoaded(images);
            case 8:
                TutorialStepsStore.Action action = (TutorialStepsStore.Action) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                // The cast requires every action reaching this mapper to be ActivateFirstStep. Any
                // other action type throws ClassCastException.
                return new InputContract.ActivationEvent.Activate(((TutorialStepsStore.Action.ActivateFirstStep) action).getActivate());
            default:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                // CustomerNotFoundException is only warned about and mapped to NoOpEffect, so the
                // store sees no failure. Any other Throwable, such as an IOException, is logged as
                // an error and becomes RequestingCodeFailed.
                if (error instanceof CustomerNotFoundException) {
                    Logger.Companion.warn(error);
                    return PhoneVerificationStore.Effect.NoOpEffect.INSTANCE;
                }
                Logger.Companion.error(error);
                return new PhoneVerificationStore.Effect.RequestingCodeFailed(error);
        }
    }
}
