/*
 * Consumer whose branch field picks how the root interactor reacts. Branch 0 handles signup route
 * states: start pops the overlay, back navigates back, and cancel sends a refresh wish to the auth
 * feature. On finish it reloads all appointments and passes the response to a branch-1 instance of
 * this class. Any other branch takes that response and pushes the first appointment's confirmation
 * code and the profile state into the auth feature and bookingRelay. It then retries the booking
 * flow and hides the overlay one second later.
 */
package app.root;

import android.os.Handler;
import app.signup.router.SignupRouteState;
import app.util.Effects;
import app.mainflow.ReservationFlow;
import com.privovik.entities.Appointment;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.ribs.root.RootInteractor;

public final class InteractorConfirmationConsumer implements io.reactivex.functions.Consumer {

    public final int branch;
    public final RootInteractor interactor;

    public InteractorConfirmationConsumer(RootInteractor rootInteractor, int branch) {
        this.branch = branch;
        this.interactor = rootInteractor;
    }

    @Override
    public final void accept(Object input) {
        switch (this.branch) {
            case 0: {
                RootInteractor interactor = this.interactor;
                SignupRouteState state = (SignupRouteState) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (state instanceof SignupRouteState.StepStart) {
                    interactor.getRouter().popOverlay();
                    return;
                } else if (state instanceof SignupRouteState.StepFinish) {
                    // subscribeOn moves the fetch onto the IO scheduler; the observeOn wrapper
                    // below moves the result back to the Android main thread so the handlers can
                    // touch the router and relays.
                    io.reactivex.Single request = interactor.appointmentRepository.fetchAllAppointments(null).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    io.reactivex.Single observedRequest = new io.reactivex.internal.operators.single.SingleObserveOn<>(request, mainThread);
                    InteractorConfirmationConsumer onSuccess = new InteractorConfirmationConsumer(interactor, 1);
                    InteractorErrorConsumer onError = new InteractorErrorConsumer(interactor, 2);
                    // Success goes to this class's default branch; failure goes to
                    // InteractorErrorConsumer's default branch, which shows a generic error and
                    // logs the throwable.
                    observedRequest.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError));
                    return;
                } else if (state instanceof SignupRouteState.StepBack) {
                    Effects.goBack(interactor.getRouter());
                    return;
                } else if (state instanceof SignupRouteState.StepCancel) {
                    interactor.authFeature.accept(AuthorizationFeature.Wish.RefreshWish.INSTANCE);
                    return;
                } else {
                    return;
                }
            }
            default: {
                RootInteractor interactor = this.interactor;
                ApptByConfirmationResponse response = (ApptByConfirmationResponse) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                // Only the first appointment is used; an empty list gives null, so the code is not
                // sent to the auth feature or bookingRelay.
                Appointment firstOrNull = kotlin.collections.CollectionsKt.firstOrNull(response.getAllAppointments());
                String confirmationCode = firstOrNull != null ? firstOrNull.getConfirmationCode() : null;
                if (confirmationCode != null) {
                    interactor.authFeature.accept(new AuthorizationFeature.Wish.UpdateReservationCode(confirmationCode));
                    // The false flag contrasts with InteractorRouteConsumer, which sends true for
                    // a code that arrives as reservation input.
                    interactor.bookingRelay.accept(new ReservationFlow.Input.ReservationCode(confirmationCode, false));
                }
                // The profile state and the Retry input are sent whether or not a code was found.
                interactor.authFeature.accept(new AuthorizationFeature.Wish.UpdateProfileState(response.getProfileState()));
                interactor.bookingRelay.accept(ReservationFlow.Input.Retry.INSTANCE);
                // The no-argument Handler binds to the current thread's looper, which is the main
                // thread because of the observeOn above; the overlay is hidden after 1000 ms.
                new Handler().postDelayed(new HideOverlayRunnable(interactor), 1000L);
                return;
            }
        }
    }
}
