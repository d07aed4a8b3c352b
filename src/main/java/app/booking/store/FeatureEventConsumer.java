/*
 * Routes each value from an Rx stream to one of twelve branches, chosen by the kind code fixed at
 * construction, so one Consumer class can serve many subscriptions. Each branch casts target to
 * the owner it expects and out to the event type that owner listens for. It then turns each
 * recognised event subtype into a feature wish, a relay emission or a router call. Kind 10 instead
 * treats target as an appointment id and out as a Throwable to log, and any kind outside 0 to 10
 * runs the profile branch.
 */
package app.booking.store;

import analytics3.AnalyticsService;
import app.appointment.store.AppointmentStore;
import app.ixtenex.IxteNexBuilder;
import app.ixtenex.IxteNexInteractor;
import app.booking2.BookingPresenter;
import booking.confirmation.BookingConfirmationInteractor2;
import app.paymentselect.ChooseCardContract;
import app.paymentselect.ChooseCardSmallInteractor;
import chooseservice.ChooseServiceView2;
import app.createaccount.CreateAccountInteractor;
import app.appointment.details.AppointmentDetailsInteractor;
import app.main.ErrorReporter;
import app.booking.formatting.BookingUtilsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.ActivityWatcher;
import app.booking.LocationsContract;
import timber.log.Timber;
import app.mainflow.MainFlowInteractor;
import app.mainflow.ReservationFlow;
import app.signup.password.InputPasswordContract;
import app.profile.flow.ProfileInteractor;
import promo.appointment.PromoAction;
import promo.appointment.PromoResult;
import appointments.ReservationContract;
import app.payment3.WelteMexRib;
import com.badoo.ribs.core.Router;
import app.ui.scroll.ScrollStateCallbacks;
import app.signup.router.SignupInteractor;
import app.signup.router.SignupRouteState;
import app.util.Effects;

import com.privovik.common.external.CalendarEventCreator;
import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.data.features.consent.Consent;
import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;
import com.privovik.squire.ribs.booking_flow.booking.BookingRouter;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.BookingConfirmationRouter;
import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexRouter;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.disabled.AccountDisabled;

/**
 * Holds no state beyond its two final fields, so one instance can be subscribed once and reused
 * for every emission.
 */
public final class FeatureEventConsumer implements Consumer {
    /**
     * Selects the branch in accept; values 0 to 10 have their own cases and every other value runs
     * the ProfileInteractor branch.
     */
    public final int kind;
    /**
     * Receives the forwarded events; the runtime type it must have depends on kind, and a mismatch
     * shows up as a ClassCastException only when the first event arrives.
     */
    public final Object target;

    // 0: ScreenFragment
    // 1: AppointmentDetailsInteractor
    // 2: IxteNexInteractor
    // 3: CreateAccountInteractor
    // 4: SignupInteractor
    // 5: BookingPresenter
    // 6: BookingConfirmationInteractor2
    // 7: ChooseCardSmallInteractor
    // 8: WelteMexRib
    // 9: MainFlowInteractor
    // 10: appointment id, logs a load error
    // default: ProfileInteractor

    public FeatureEventConsumer(Object target, int kind) {
        // Nothing here checks that target suits kind, so a wrong pairing is caught only when
        // accept runs.
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object out) throws Exception {
        // No branch checks the type of out before casting it, so a stream emitting the wrong type
        // for this kind throws from accept; event subtypes a branch does not match are dropped
        // without effect.
        switch (kind) {
            case 0: {
                // Kind 0 casts target to FeatureStore and passes every value unchanged to its
                // output consumer, with no filtering.
                FeatureStore this$0 = (FeatureStore) target;
                // checkNotNullParameter throws if target is null, so a null owner fails here
                // before any field of it is read.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getOutput().accept(out);
                break;
            }
            case 1: {
                AppointmentDetailsInteractor this$0 = (AppointmentDetailsInteractor) target;
                PromoResult it = (PromoResult) out;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An applied code first tells the route stream to retry, then stores the returned
                // appointment in the feature; Unapplied pops the promo screen before reporting
                // Dismissed, and other PromoResult subtypes are ignored.
                if (it instanceof PromoResult.CodeAppliedAppt) {
                    PromoResult.CodeAppliedAppt result = (PromoResult.CodeAppliedAppt) it;
                    this$0.routeRequests.accept(PromoAction.Retry.INSTANCE);
                    this$0.feature.accept(new AppointmentStore.Wish.SetAppointmentInfo(result.getAppointment()));
                } else if (it instanceof PromoResult.Unapplied) {
                    this$0.getRouter().pop();
                    this$0.routeRequests.accept(PromoAction.Dismissed.INSTANCE);
                }
                break;
            }
            case 2: {
                IxteNexInteractor this$0 = (IxteNexInteractor) target;
                IxteNexFeature.Wish event = (IxteNexFeature.Wish) out;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Each of the four handled wishes maps to one output event: CloseWish to Dismiss,
                // SignInWish to Retry, SignUpWish to SignUp and SignInGoogleWish to LogIn; any
                // other wish emits nothing.
                if (event instanceof IxteNexFeature.Wish.CloseWish) {
                    this$0.getOutput().accept(IxteNexBuilder.Event.Dismiss.INSTANCE);
                } else if (event instanceof IxteNexFeature.Wish.SignInWish) {
                    this$0.getOutput().accept(IxteNexBuilder.Event.Retry.INSTANCE);
                } else if (event instanceof IxteNexFeature.Wish.SignUpWish) {
                    this$0.getOutput().accept(IxteNexBuilder.Event.SignUp.INSTANCE);
                } else if (event instanceof IxteNexFeature.Wish.SignInGoogleWish) {
                    this$0.getOutput().accept(IxteNexBuilder.Event.LogIn.INSTANCE);
                }
                break;
            }
            case 3: {
                CreateAccountInteractor this$0 = (CreateAccountInteractor) target;
                CreateAccountFeature.News news = (CreateAccountFeature.News) out;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Idle asks the password view to show its checks; EmailValidityChanged forwards
                // its validity flag, so the IME Done action follows whether the email is valid.
                if (news instanceof CreateAccountFeature.News.Idle) {
                    this$0.viewModelRelay.accept(new InputPasswordContract.UiEvent.ShowChecks(true));
                } else if (news instanceof CreateAccountFeature.News.EmailValidityChanged) {
                    this$0.viewModelRelay.accept(new InputPasswordContract.UiEvent.ShowPasswordImeActionDone(((CreateAccountFeature.News.EmailValidityChanged) news).getEmailValid()));
                }
                break;
            }
            case 4: {
                SignupInteractor this$0 = (SignupInteractor) target;
                AccountDisabled.Output output = (AccountDisabled.Output) out;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only Closed is handled: the router is popped to its root before StepBack is
                // emitted, so listeners see the step back only after the stack has been unwound.
                if (output instanceof AccountDisabled.Output.Closed) {
                    Effects.popToRoot(this$0.getRouter());
                    this$0.getOutput().accept(SignupRouteState.StepBack.INSTANCE);
                }
                break;
            }
            case 5: {
                BookingPresenter this$0 = (BookingPresenter) target;
                ChooseServiceView2.ChooseServiceOutput output = (ChooseServiceView2.ChooseServiceOutput) out;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (output instanceof ChooseServiceView2.ChooseServiceOutput.ChosenServices) {
                    // The chosen services are stored in the feature before navigating to
                    // ChooseTime, so the selection has already been dispatched when the time
                    // screen opens.
                    this$0.feature.accept(new BookingFeature.Wish.SetServices(((ChooseServiceView2.ChooseServiceOutput.ChosenServices) output).getServices()));
                    BookingRouter router = this$0.getRouter();
                    BookingRouter.Configuration.Content content = BookingRouter.Configuration.Content.ChooseTime.INSTANCE;
                    router.navigateTo(content);
                } else if (output instanceof ChooseServiceView2.ChooseServiceOutput.Idle) {
                    // Idle records an Edit Cart analytics event through the app-wide instance,
                    // then pops the service screen.
                    AnalyticsService companion = SquireApp.Companion.getInstance();
                    AnalyticsService.AnalyticsServiceDefaults.trackEvent$default(companion, "Edit Cart", null, 2, null);
                    this$0.getRouter().pop();
                } else if (output instanceof ChooseServiceView2.ChooseServiceOutput.ErrorOccurred) {
                    // On error a message is shown with the reporter's default resource and the
                    // service screen is popped, the same exit as Idle but without the analytics
                    // event.
                    ErrorReporter.ErrorReporterDefaults.showErrorRes$default(this$0.errorShower, 0, 1, null);
                    this$0.getRouter().pop();
                }
                break;
            }
            case 6: {
                BookingConfirmationInteractor2 this$0 = (BookingConfirmationInteractor2) target;
                BookingConfirmationFeature.Display display = (BookingConfirmationFeature.Display) out;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // ShowDirections opens maps with both the location and the address carried by the
                // display.
                if (display instanceof BookingConfirmationFeature.Display.ShowDirections) {
                    this$0.mapsNavigator.openMaps(((BookingConfirmationFeature.Display.ShowDirections) display).getLoc(), ((BookingConfirmationFeature.Display.ShowDirections) display).getAddress());
                } else if (display instanceof BookingConfirmationFeature.Display.OpenSetRecurring) {
                    BookingConfirmationRouter navigator = this$0.router;
                    // router is a late-initialised property; if it has not been set yet this
                    // throws UninitializedPropertyAccessException, and the recurring-period
                    // overlay is not shown.
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    } else {
                        navigator.showOverlay(new BookingConfirmationRouter.Configuration.Overlay.RecurringPeriodSettings(((BookingConfirmationFeature.Display.OpenSetRecurring) display).getAppointmentId()));
                    }
                } else if (display instanceof BookingConfirmationFeature.Display.AddToCalendar) {
                    CalendarEventCreator calendarEventCreator = this$0.calendarEventCreator;
                    // The appointment is turned into a calendar event by
                    // BookingUtilsKt.calendarEvent before it is handed to the creator.
                    CalendarEventCreator.CalendarEvent calendarEvent = BookingUtilsKt.calendarEvent(((BookingConfirmationFeature.Display.AddToCalendar) display).getAppointment());
                    calendarEventCreator.addEvent(calendarEvent);
                }
                break;
            }
            case 7: {
                ChooseCardSmallInteractor this$0 = (ChooseCardSmallInteractor) target;
                ChooseCardContract.ChooseCardNavigation navigation = (ChooseCardContract.ChooseCardNavigation) out;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only NavigateToNewCard is handled, and only by calling onHide on the scroll
                // callbacks; when those callbacks are null the event has no effect.
                if (navigation instanceof ChooseCardContract.ChooseCardNavigation.NavigateToNewCard) {
                    ScrollStateCallbacks disposable = this$0.disposable;
                    if (disposable != null) {
                        disposable.onHide();
                    }
                }
                break;
            }
            case 8: {
                WelteMexRib this$0 = (WelteMexRib) target;
                WelteMexFeature.Action it = (WelteMexFeature.Action) out;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (it instanceof WelteMexFeature.Action.ShowAgreement) {
                    // The agreement prompts are carried inside the DorteRa configuration, while
                    // ChangePaymentMethod navigates to a fixed configuration.
                    this$0.getRouter().navigateTo(new WelteMexRouter.Configuration.Content.DorteRa(((WelteMexFeature.Action.ShowAgreement) it).getPrompts()));
                } else if (it instanceof WelteMexFeature.Action.ChangePaymentMethod) {
                    this$0.getRouter().navigateTo(WelteMexRouter.Configuration.Content.ChoosePaymentMethod.INSTANCE);
                } else if (it instanceof WelteMexFeature.Action.ShowConsent) {
                    WelteMexRouter router2 = this$0.getRouter();
                    // The shop name is read from the feature's state at the moment of the event
                    // and falls back to an empty string when shopInfo or its name is null, so
                    // MarketingConsent always gets a non-null name.
                    WelteMexFeature.State.ShopInfo shopInfo = this$0.feature.getState().getShopInfo();
                    String str = "";
                    if (shopInfo != null) {
                        String shopName = shopInfo.getShopName();
                        if (shopName != null) {
                            str = shopName;
                        }
                    }
                    Consent consent = ((WelteMexFeature.Action.ShowConsent) it).getConsent();
                    // Both prompt flags are passed straight from the consent; for example,
                    // showPhonePrompt true and showEmailPrompt false give MarketingConsent(name,
                    // true, false).
                    router2.navigateTo(new WelteMexRouter.Configuration.Content.MarketingConsent(str, consent.getShowPhonePrompt(), consent.getShowEmailPrompt()));
                }
                break;
            }
            case 9: {
                MainFlowInteractor this$0 = (MainFlowInteractor) target;
                ReservationFlow.Input it = (ReservationFlow.Input) out;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Dismissed only re-routes by auth state, while Closed below does the same and
                // then also dispatches Dismiss.
                if (it instanceof ReservationFlow.Input.Dismissed) {
                    this$0.routeByAuthState();
                } else if (it instanceof ReservationFlow.Input.ReservationCode) {
                    ReservationFlow.Input.ReservationCode input = (ReservationFlow.Input.ReservationCode) it;
                    // Codes from a deep link open the reservation and all others load it; for
                    // example, fromDeeplink true with code X gives OpenReservation(X).
                    if (input.getFromDeeplink()) {
                        this$0.mainFlowFeature.accept(new MainFlowFeature.Wish.OpenReservation(input.getCode()));
                    } else {
                        this$0.mainFlowFeature.accept(new MainFlowFeature.Wish.LoadReservation(input.getCode()));
                    }
                } else if (it instanceof ReservationFlow.Input.AppointmentBooked) {
                    // New appointments use separate wishes depending on whether they arrived as
                    // AppointmentBooked or AppointmentBookedOnFs3; both wishes carry the
                    // appointment itself.
                    this$0.mainFlowFeature.accept(new MainFlowFeature.Wish.LoadReservationForNewAppointment(((ReservationFlow.Input.AppointmentBooked) it).getAppointment()));
                } else if (it instanceof ReservationFlow.Input.AppointmentBookedOnFs3) {
                    this$0.mainFlowFeature.accept(new MainFlowFeature.Wish.LoadReservationForNewFs3Appointment(((ReservationFlow.Input.AppointmentBookedOnFs3) it).getAppointment()));
                } else if (it instanceof ReservationFlow.Input.AppointmentIdFromDeepLink) {
                    this$0.mainFlowFeature.accept(new MainFlowFeature.Wish.OpenAppointment(((ReservationFlow.Input.AppointmentIdFromDeepLink) it).getAppointmentId()));
                } else if (it instanceof ReservationFlow.Input.ShortDeepLink) {
                    this$0.mainFlowFeature.accept(new MainFlowFeature.Wish.OpenShortLink(((ReservationFlow.Input.ShortDeepLink) it).getLink()));
                } else if (it instanceof ReservationFlow.Input.ReservationLoaded) {
                    // The loaded data goes to the paywall relay first, so the reservation input
                    // already holds it before any screen switch below.
                    this$0.paywallRelay.accept(new ReservationContract.Input.Reservation(((ReservationFlow.Input.ReservationLoaded) it).getData()));
                    // Switch to the appointments screen unless the reservation screen is already shown
                    if (!(BookingUtilsKt.pickDefaultOption(this$0.getRouter().getActiveChild()) instanceof ReservationContract)) {
                        this$0.getRouter().replace(MainFlowRouter.Configuration.Content.Appointments.INSTANCE);
                    }
                } else if (it instanceof ReservationFlow.Input.Retry) {
                    // Retry dispatches Dismiss, the same wish Closed sends but without re-routing,
                    // while Opened dispatches Delay.
                    this$0.mainFlowFeature.accept(MainFlowFeature.Wish.Dismiss.INSTANCE);
                } else if (it instanceof ReservationFlow.Input.Opened) {
                    this$0.mainFlowFeature.accept(MainFlowFeature.Wish.Delay.INSTANCE);
                } else if (it instanceof ReservationFlow.Input.Closed) {
                    this$0.routeByAuthState();
                    this$0.mainFlowFeature.accept(MainFlowFeature.Wish.Dismiss.INSTANCE);
                } else if (it instanceof ReservationFlow.Input.SetLocationFilter) {
                    // Location filter changes go to the content relay as location intents;
                    // LocationsFilteredChanged carries both the filter and the resulting
                    // locations.
                    this$0.contentRelay.accept(new LocationsContract.LocationIntent.SetLocationFilter(((ReservationFlow.Input.SetLocationFilter) it).getLocationFilter()));
                } else if (it instanceof ReservationFlow.Input.LocationsFilteredChanged) {
                    this$0.contentRelay.accept(new LocationsContract.LocationIntent.LocationsFilteredChanged(((ReservationFlow.Input.LocationsFilteredChanged) it).getLocationFilter(), ((ReservationFlow.Input.LocationsFilteredChanged) it).getLocations()));
                } else if (it instanceof ReservationFlow.Input.ViewVisible) {
                    // Visibility changes go to the paywall relay as the boolean carried by the
                    // input.
                    this$0.paywallRelay.accept(new ReservationContract.Input.ViewVisible(((ReservationFlow.Input.ViewVisible) it).getVisible()));
                }
                break;
            }
            case 10: {
                // Kind 10 holds the appointment id in target rather than an owner and expects out
                // to be a Throwable; the cast fails for any other emission.
                String appointmentId = (String) target;
                Intrinsics.checkNotNullParameter(appointmentId, "$appointmentId");
                Timber.Forest logger2 = Timber.Forest;
                // The id is embedded in the logged message; for example, id abc gives "Couldn't
                // load an appointment with id abc," along with the throwable.
                logger2.e((Throwable) out, "Couldn't load an appointment with id " + appointmentId + ',');
                break;
            }
            default: {
                // Every kind outside 0 to 10 lands here, so a kind paired with any other owner
                // fails on this cast.
                ProfileInteractor this$0 = (ProfileInteractor) target;
                ProfileFeature.Wish it = (ProfileFeature.Wish) out;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Each wish maps to a fixed profile destination: CancelPhotoPicker to EditPhone,
                // DismissError to EditEmail and ClearSelectedPhoto to the EditPassword overlay;
                // other wishes do nothing.
                if (it instanceof ProfileFeature.Wish.CancelPhotoPicker) {
                    this$0.getRouter().navigateTo(ProfileRouter.Configuration.Content.EditPhone.INSTANCE);
                } else if (it instanceof ProfileFeature.Wish.DismissError) {
                    this$0.getRouter().navigateTo(ProfileRouter.Configuration.Content.EditEmail.INSTANCE);
                } else if (it instanceof ProfileFeature.Wish.ClearSelectedPhoto) {
                    this$0.getRouter().showOverlay(ProfileRouter.Configuration.Overlay.EditPassword.INSTANCE);
                }
                break;
            }
        }
    }
}
