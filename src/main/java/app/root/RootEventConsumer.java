/*
 * Reactive Consumer that routes values from one of two streams into a RootInteractor, picked by
 * the kind given at construction. Booking-flow news only sends a visibility input to the booking
 * relay, while reservation-flow states fan out to the interactor's booking feature,
 * account-deletion and splash inputs, router overlays, runWhenSignedIn, rebooking or logout. Each
 * recognised state class maps to one fixed action and returns at once; unmatched values are
 * ignored.
 */
package app.root;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.ribs.root.RootRouter;
import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

import app.account.BookingFlowStore;
import app.mainflow.ReservationFlow;
import app.splash.MainScreenLoadState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RootEventConsumer
implements Consumer {
    // 0 handles booking flow events, any other value handles reservation flow states
    public final int kind;
    public final RootInteractor interactor;

    /**
     * The constructor takes the interactor before the kind; kind is fixed for the consumer's
     * lifetime, so one instance handles only one stream type.
     */
    public RootEventConsumer(RootInteractor rootInteractor, int kind) {
        this.kind = kind;
        this.interactor = rootInteractor;
    }

    @Override
    public final void accept(Object object) {
        // Any kind other than 0 falls out of the switch into the reservation-state handling below;
        // a non-null value of the wrong type for the chosen kind throws ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0: {
                RootInteractor rootInteractor = this.interactor;
                Intrinsics.checkNotNullParameter(rootInteractor, "this$0");
                // Only NoEvent reacts, sending ViewVisible(true) to the booking relay; every other
                // news value, and null, is dropped.
                if ((BookingFlowStore.News)object instanceof BookingFlowStore.News.NoEvent) {
                    rootInteractor.bookingRelay.accept(new ReservationFlow.Input.ViewVisible(true));
                    return;
                }
                return;
            }
        }
        RootInteractor rootInteractor = this.interactor;
        ReservationFlow.State state = (ReservationFlow.State)object;
        Intrinsics.checkNotNullParameter(rootInteractor, "this$0");
        // Loading, Refreshing and LoadedLogoPosition all finish account deletion and mark the
        // splash as loaded; only Loading and LoadedLogoPosition also send a wish to the booking
        // feature, and Refreshing sends none.
        if (state instanceof ReservationFlow.State.Loading) {
            rootInteractor.feature.accept(BookingFlowStore.Wish.Initialize.INSTANCE);
            rootInteractor.accountDeletionInputs.accept(AccountDeletionAction.Effect.Finish.INSTANCE);
            rootInteractor.splashInputs.accept(MainScreenLoadState.LoadedState.instance);
            return;
        }
        if (state instanceof ReservationFlow.State.Refreshing) {
            rootInteractor.accountDeletionInputs.accept(AccountDeletionAction.Effect.Finish.INSTANCE);
            rootInteractor.splashInputs.accept(MainScreenLoadState.LoadedState.instance);
            return;
        }
        if (state instanceof ReservationFlow.State.LoadedLogoPosition) {
            rootInteractor.feature.accept(new BookingFlowStore.Wish.LoadedWithLocation(((ReservationFlow.State.LoadedLogoPosition)state).logoPosition));
            rootInteractor.accountDeletionInputs.accept(AccountDeletionAction.Effect.Finish.INSTANCE);
            rootInteractor.splashInputs.accept(MainScreenLoadState.LoadedState.instance);
            return;
        }
        // On failure the same throwable goes to both the booking feature and the splash input, and
        // account deletion receives Navigate instead of Finish.
        if (state instanceof ReservationFlow.State.LoadFailed) {
            rootInteractor.feature.accept(new BookingFlowStore.Wish.LoadFailed(((ReservationFlow.State.LoadFailed)state).throwable));
            rootInteractor.accountDeletionInputs.accept(AccountDeletionAction.Effect.Navigate.INSTANCE);
            rootInteractor.splashInputs.accept(new MainScreenLoadState.MainScreenLoadFailed(((ReservationFlow.State.LoadFailed)state).throwable));
            return;
        }
        if (state instanceof ReservationFlow.State.Hidden) {
            rootInteractor.onSignInPressed();
            return;
        }
        // Idle, Unselected, Searching, Closed and Dismissed each push a fixed singleton overlay,
        // while OpenAppointment and OpenWebView build their overlay from data carried in the
        // state.
        if (state instanceof ReservationFlow.State.Idle) {
            rootInteractor.getRouter().pushOverlay(RootRouter.Configuration.Overlay.SignUp.INSTANCE);
            return;
        }
        // These three cases hand their navigation to runWhenSignedIn as an action object built
        // from the interactor and the current state, instead of navigating here.
        if (state instanceof ReservationFlow.State.BookAtSpecificLocation) {
            rootInteractor.runWhenSignedIn(new LaunchBookingOverlay(rootInteractor, state));
            return;
        }
        if (state instanceof ReservationFlow.State.BookAfterChoosingLocation) {
            rootInteractor.runWhenSignedIn(new OpenBookingSummary(rootInteractor, state));
            return;
        }
        if (state instanceof ReservationFlow.State.BookAgain) {
            rootInteractor.rebook(((ReservationFlow.State.BookAgain)state).appointment);
            return;
        }
        if (state instanceof ReservationFlow.State.Unselected) {
            rootInteractor.getRouter().pushOverlay(RootRouter.Configuration.Overlay.ValriNix.INSTANCE);
            return;
        }
        if (state instanceof ReservationFlow.State.Searching) {
            rootInteractor.getRouter().pushOverlay(RootRouter.Configuration.Overlay.AppointmentsList.INSTANCE);
            return;
        }
        if (state instanceof ReservationFlow.State.Closed) {
            rootInteractor.getRouter().pushOverlay(RootRouter.Configuration.Overlay.Cards.INSTANCE);
            return;
        }
        if (state instanceof ReservationFlow.State.Dismissed) {
            rootInteractor.getRouter().pushOverlay(RootRouter.Configuration.Overlay.Profile.INSTANCE);
            return;
        }
        if (state instanceof ReservationFlow.State.ViewAppointmentList) {
            rootInteractor.runWhenSignedIn(new ShowAppointmentsList(rootInteractor, state));
            return;
        }
        if (state instanceof ReservationFlow.State.OpenAppointment) {
            rootInteractor.getRouter().pushOverlay(new RootRouter.Configuration.Overlay.AppointmentDetails(((ReservationFlow.State.OpenAppointment)state).appointment));
            return;
        }
        // Empty logs out, replaces the location filter with a freshly constructed LocationFilter,
        // then asks the booking feature to refresh, in that order.
        if (state instanceof ReservationFlow.State.Empty) {
            rootInteractor.authFeature.accept(AuthorizationFeature.Wish.LogoutWish.INSTANCE);
            rootInteractor.bookingRelay.accept(new ReservationFlow.Input.SetLocationFilter(new LocationFilter()));
            rootInteractor.feature.accept(BookingFlowStore.Wish.Refresh.INSTANCE);
            return;
        }
        // OpenWebView is the last recognised state; anything else, including null, returns without
        // effect.
        if (!(state instanceof ReservationFlow.State.OpenWebView)) {
            return;
        }
        RootRouter rootRouter = rootInteractor.getRouter();
        // The web view overlay carries the state's title and url unchanged inside WebViewerParams.
        RootRouter.Configuration.Overlay.WebView webView = new RootRouter.Configuration.Overlay.WebView(new WebViewerParams(((ReservationFlow.State.OpenWebView)state).title, ((ReservationFlow.State.OpenWebView)state).url));
        rootRouter.pushOverlay(webView);
    }
}
