/*
 * Turns two streams into booking-flow steps, and kind picks which one. Kind 0 takes
 * BookingFeature.Event values and any other kind takes ChooseTimeAction values from the time
 * picker. Feature events update the auth feature, show errors, emit BookingEvents on the
 * presenter's output, and push, pop or re-root router configurations. A chosen time or
 * waiting-list date is first sent to the feature as wishes. The payment screen is then pushed with
 * the consent read from feature state after those wishes.
 */
package app.booking2;

import com.privovik.entities.Shop;
import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;

import analytics3.AnalyticsService;
import app.booking2.BookingFlowContract.BookingEvent;
import app.booking.calendar.ChooseTimeContract.ChooseTimeAction;
import booking.confirmation.BookingConfirmationInteractor;
import app.main.ErrorReporter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PaymentEventHandler implements Consumer {
    public final BookingPresenter component;
    public final int kind;

    public PaymentEventHandler(BookingPresenter component,int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override public final void accept(Object value) throws Exception {

        switch (kind) {
            case 0: {
                final BookingPresenter this$0 = component; BookingFeature.Event it = (BookingFeature.Event) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A failure to save the required details shows an error text built from the
                // throwable and leaves routing unchanged.
                if(it instanceof BookingFeature.Event.CustomerRequiredInformationUpdateFailed) {
                    this$0.errorShower.showErrorText(this$0.errorDelegate.toErrorText(((BookingFeature.Event.CustomerRequiredInformationUpdateFailed)it).getThrowable()));
                } else if(it instanceof BookingFeature.Event.CustomerRequiredInformationUpdated) {
                    // On success the auth feature gets the profile state first and then the
                    // customer. Only after both does advanceFlow move the flow on.
                    this$0.authFeature.accept(new AuthorizationFeature.Wish.UpdateProfileState(((BookingFeature.Event.CustomerRequiredInformationUpdated)it).getProfileState()));
                    this$0.authFeature.accept(new AuthorizationFeature.Wish.UpdateCustomer(((BookingFeature.Event.CustomerRequiredInformationUpdated)it).getCustomer()));
                    this$0.advanceFlow();
                } else if(it instanceof BookingFeature.Event.AppointmentCreated) {
                    BookingEvent e;
                    // isWaitingList is checked twice: once to pick the BookingEvent and once to
                    // pick the analytics name. A waiting-list appointment is tracked as Waitlist
                    // Success even if isReservationOrBookNoPay is also true, because the
                    // waiting-list test comes first.
                    if(((BookingFeature.Event.AppointmentCreated)it).getAppointment().isWaitingList()) {
                        e = new BookingEvent.AddedToWaitingList(((BookingFeature.Event.AppointmentCreated)it).getAppointment());
                    } else {
                        e = new BookingEvent.AppointmentBooked(((BookingFeature.Event.AppointmentCreated)it).getAppointment());
                    }

                    if(((BookingFeature.Event.AppointmentCreated)it).getAppointment().isWaitingList()) {
                        AnalyticsService.AnalyticsServiceDefaults.trackEvent$default(SquireApp.Companion.getAnalytics(),"Waitlist Success",null,2,null);
                    } else if(((BookingFeature.Event.AppointmentCreated)it).getAppointment().isReservationOrBookNoPay()) {
                        AnalyticsService.AnalyticsServiceDefaults.trackEvent$default(SquireApp.Companion.getAnalytics(),"Reserve Success",null,2,null);
                    } else {
                        AnalyticsService.AnalyticsServiceDefaults.trackEvent$default(SquireApp.Companion.getAnalytics(),"Payment Success",null,2,null);
                    }


                    // These steps run in order. The booked event goes out, the overlay is popped,
                    // and the appointment is pushed into confirmationSubject. Only then is the
                    // Confirmation screen, which reads that subject through BookingDependencies,
                    // pushed.
                    this$0.output.accept(e);

                    this$0.getRouter().popOverlay();

                    this$0.confirmationSubject.accept(new BookingConfirmationInteractor.BookingConfirmationArgs.AppointmentDataArgs(((BookingFeature.Event.AppointmentCreated)it).getAppointment()));

                    this$0.getRouter().push(BookingRouter.Configuration.Content.Confirmation.INSTANCE);
                } else if(it instanceof BookingFeature.Event.ValidationFailed) {
                    // A validation failure shows the default error text. During rebooking the flow
                    // restarts with ChooseLocation(false) as a new root. Otherwise only one screen
                    // is popped.
                    this$0.errorShower.showErrorText(this$0.errorDelegate.defaultText());

                    if(this$0.feature.getState().isRebooking()) {
                        this$0.getRouter().newRoot(new BookingRouter.Configuration.Content.ChooseLocation(false));
                    } else {
                        this$0.getRouter().popBackStack();
                    }
                } else if(it instanceof BookingFeature.Event.BookDiscountConflict) {
                    // A discount conflict pops one screen and shows no message.
                    this$0.getRouter().popBackStack();
                } else if(it instanceof BookingFeature.Event.RebookSetupFailed) {
                    // A rebook setup failure shows the error and then closes the whole flow with
                    // false.
                    this$0.errorShower.showErrorText(this$0.errorDelegate.toErrorText(((BookingFeature.Event.RebookSetupFailed)it).getThrowable()));
                    this$0.output.accept(new BookingEvent.Close(false));
                } else if(it instanceof BookingFeature.Event.RebookSetupSucceeded) {
                    // On rebook success, consent loading is requested first. ChooseService and
                    // then ChooseTime are pushed, so ChooseTime ends on top with ChooseService
                    // under it.
                    this$0.feature.accept(BookingFeature.Wish.LoadConsent.INSTANCE);
                    this$0.getRouter().push(BookingRouter.Configuration.Content.ChooseService.INSTANCE);
                    this$0.getRouter().push(BookingRouter.Configuration.Content.ChooseTime.INSTANCE);
                }
                return;
            }
            default: {
                final BookingPresenter this$0 = component; ChooseTimeAction it = (ChooseTimeAction) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A chosen slot sets the date and time together with the first of its barber ids.
                // firstOrNull gives null when that list is empty.
                if(it instanceof ChooseTimeAction.ChosenTime) {
                    ChooseTimeAction.ChosenTime chosen = (ChooseTimeAction.ChosenTime) it;
                    /// On updating time, first send update
                    this$0.feature.accept(new BookingFeature.Wish.SetDateTime(chosen.getSelectedTime().getTime(), kotlin.collections.CollectionsKt.firstOrNull(
                            ((ChooseTimeAction.ChosenTime)it).getSelectedTime().getBarberIds())));


                    /// Pre-set the tiered tip
                    Shop shop = this$0.feature.getState().getShop();
                    // The tip preset needs a shop in state. A null shop throws here, after
                    // SetDateTime was already sent and before anything is pushed.
                    Intrinsics.checkNotNull(shop);

                    Integer pre = shop.getTipTier2();

                    // Without a tier-2 tip, only a debug line is logged, and the payment screen is
                    // still pushed below.
                    if(pre == null) {
                        Timber.Forest logger = Timber.Forest;
                        logger.d("shopTier2Tip was null, cannot preselect a tip");

                    } else {
                        this$0.feature.accept(new BookingFeature.Wish.SetTipAmount(pre));
                    }
                    this$0.getRouter().push(new BookingRouter.Configuration.Content.PaymentInformation(this$0.feature.getState().getConsent()));
                } else if(it instanceof ChooseTimeAction.WaitingListDateSelected) {
                    // A waiting-list date skips the tip preset and goes straight to the payment
                    // screen with the current consent.
                    this$0.feature.accept(new BookingFeature.Wish.SetWaitingListDate(((ChooseTimeAction.WaitingListDateSelected)it).getSelectedDate()));
                    this$0.getRouter().push(new BookingRouter.Configuration.Content.PaymentInformation(this$0.feature.getState().getConsent()));
                } else if(it instanceof ChooseTimeAction.Started) {
                    // Started is tracked as Edit Cart and then pops one screen.
                    AnalyticsService.AnalyticsServiceDefaults.trackEvent$default(SquireApp.Companion.getAnalytics(),"Edit Cart",null,2,null);
                    this$0.getRouter().popBackStack();
                } else if(it instanceof ChooseTimeAction.ErrorOccurred) {
                    // Shows an error resource through errorShower and then pops one screen. Other
                    // actions are ignored.
                    ErrorReporter.DefaultImpls.showErrorRes(this$0.errorShower,0,1,null);
                    this$0.getRouter().popBackStack();
                }
                return;
            }

        }



    }
}
