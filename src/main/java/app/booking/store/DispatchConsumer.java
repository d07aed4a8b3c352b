package app.booking.store;

import addtip.AddTipContract;
import addtip.AddTipInteractor;
import app.agreement.DateUi;
import app.alerts.AlertsAndErrorsDeps;
import app.appointment.details.AppointmentAction;
import app.appointment.details.AppointmentDetailsInteractor;
import app.appointment.store.AppointmentStore;
import app.authemail.SignInFlow;
import app.booking.calendar.CalendarView2;
import app.booking.calendar.ChooseTimeContract;
import app.booking.calendar.ChooseTimeInteractor;
import app.bookingcode.BookingCodeContract;
import app.bookingcode.BookingCodeInteractor;
import app.chooselocation.ChooseLocationInteractor;
import app.choosepicture.ChoosePictureContract;
import app.booking.formatting.DeepLinkResult;
import app.listeners.SignInPhoneContract;
import app.mainflow.MainFlowInteractor;
import app.payment3.WelteMexRib;
import app.paymentselect.ChooseCardSmallInteractor;
import app.payments.CardsInteractor;
import app.payments.PaymentSelection2;
import app.profile.flow.ProfileInteractor;
import app.reschedule.flow.RescheduleContract;
import app.reschedule.flow.RescheduleInteractor;
import com.privovik.common.external.MapsNavigator;
import com.privovik.entities.Customer;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;
import com.privovik.squire.ribs.booking_flow.choose_card_small.ChooseCardSmallRouter;
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationRouter;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;
import com.privovik.squire.ribs.home_screen.cards.CardsRouter;
import com.privovik.squire.ribs.home_screen.main.appointments.AppointmentsInteractor;
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.utils.DeepLinksAnalytics;
import location.search.LocationSearchViewImpl;
import location.search.SearchMessage;
import signin.SignInFlowFeature;
import signinflow.SignInFlowInteractor;

/**
 * Event consumer shared by several screens; caseIndex selects which handler runs on target.
 */
public final class DispatchConsumer implements io.reactivex.functions.Consumer {
    /**
     * Selects the branch in d; 0 to 15 each pick a fixed target type, and any other value falls
     * through to the ProfileInteractor branch.
     */
    public final int caseIndex;
    /**
     * Cast to the type the chosen branch expects, so an index paired with the wrong target fails
     * with ClassCastException when the first event arrives.
     */
    public final Object target;

    public DispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts both target and the event to its own types and ignores event subtypes
        // it does not list, so unmatched events are dropped silently.
        switch (this.caseIndex) {
            case 0:
                final ScreenFragment this$0 = (ScreenFragment) this.target;
                AlertsAndErrorsDeps deps = (AlertsAndErrorsDeps) obj;
                kotlin.jvm.internal.Intrinsics.e(this$0, "this$0");
                this$0.events.accept(deps.event);
                return;
            case 1:
                CustomerRepository this$02 = (CustomerRepository) this.target;
                Customer customer = (Customer) obj;
                kotlin.jvm.internal.Intrinsics.e(this$02, "this$0");
                kotlin.jvm.internal.Intrinsics.d(customer, "it");
                this$02.saveCustomer(customer);
                return;
            case 2:
                final AddTipInteractor this$03 = (AddTipInteractor) this.target;
                AddTipContract.Input input = (AddTipContract.Input) obj;
                // The local is never read; only the static field access remains.
                kotlin.jvm.internal.Intrinsics.e(this$03, "this$0");
                // Only Reset is acted on; with no view attached the input is dropped rather than
                // queued.
                if (input instanceof AddTipContract.Input.Reset) {
                    iq.f_2 view = this$03.view;
                    if (view != null) {
                        view.b();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                final AppointmentDetailsInteractor this$04 = (AppointmentDetailsInteractor) this.target;
                RescheduleContract.Output rescheduleOutput = (RescheduleContract.Output) obj;
                kotlin.jvm.internal.Intrinsics.e(this$04, "this$0");
                // On cancel the router pops before the receipt wish is sent; on reschedule the
                // store is updated and Retry emitted before popping.
                if (rescheduleOutput instanceof RescheduleContract.Output.Cancelled) {
                    this$04.getRouter().d();
                    this$04.store.d(AppointmentStore.Wish.ShowReceipt.INSTANCE);
                    return;
                } else if (rescheduleOutput instanceof RescheduleContract.Output.Rescheduled) {
                    this$04.store.d(AppointmentStore.Wish.ShowReceipt.INSTANCE);
                    // The receipt is requested first, then the appointment is reloaded, so both
                    // wishes reach the store in that order.
                    this$04.store.d(AppointmentStore.Wish.UpdateAppointment.INSTANCE);
                    this$04.output.d(AppointmentAction.Retry.INSTANCE);
                    this$04.getRouter().d();
                    return;
                } else {
                    return;
                }
            case 4:
                final RescheduleInteractor this$05 = (RescheduleInteractor) this.target;
                RescheduleContract.Input rescheduleInput = (RescheduleContract.Input) obj;
                kotlin.jvm.internal.Intrinsics.e(this$05, "this$0");
                if (rescheduleInput instanceof RescheduleContract.Input.SetData) {
                    // Every field of SetData is copied across unchanged, including isRescheduling,
                    // so the time picker knows it is working on an existing appointment.
                    this$05.chooseTimeInput.d(new ChooseTimeContract.ChooseTimeInput.SetData(((RescheduleContract.Input.SetData) rescheduleInput).shopId, ((RescheduleContract.Input.SetData) rescheduleInput).barberId, ((RescheduleContract.Input.SetData) rescheduleInput).appointmentId, ((RescheduleContract.Input.SetData) rescheduleInput).services, ((RescheduleContract.Input.SetData) rescheduleInput).isRescheduling));
                    return;
                }
                return;
            case 5:
                final SignInFlowInteractor this$06 = (SignInFlowInteractor) this.target;
                SignInFlowFeature.Navigation navigation = (SignInFlowFeature.Navigation) obj;
                kotlin.jvm.internal.Intrinsics.e(this$06, "this$0");
                if (navigation instanceof SignInFlowFeature.Navigation.ShowAuthEmail) {
                    SignInFlowFeature.Navigation.ShowAuthEmail showAuthEmail = (SignInFlowFeature.Navigation.ShowAuthEmail) navigation;
                    AuthEmailBuildParams authEmailBuildParams = new AuthEmailBuildParams(showAuthEmail.email, showAuthEmail.phone, showAuthEmail.isSignUp);
                    this$06.getRouter().f(new SignInFlowRouter.Configuration.Content.AuthEmail(authEmailBuildParams));
                    return;
                } else if (navigation instanceof SignInFlowFeature.Navigation.ShowAuthPhone) {
                    SignInFlowFeature.Navigation.ShowAuthPhone showAuthPhone = (SignInFlowFeature.Navigation.ShowAuthPhone) navigation;
                    SignInPhoneBuildParams signInPhoneBuildParams = new SignInPhoneBuildParams(showAuthPhone.email, showAuthPhone.phone, showAuthPhone.isSignUp);
                    this$06.getRouter().f(new SignInFlowRouter.Configuration.Content.AuthPhone(signInPhoneBuildParams));
                    return;
                } else if (kotlin.jvm.internal.Intrinsics.a(navigation, SignInFlowFeature.Navigation.ShowNothing.INSTANCE)) {
                    // The feature state is read four times; if it changes between reads the build
                    // params could mix fields from different states.
                    RequiredInformationBuildParams requiredInformationBuildParams = new RequiredInformationBuildParams(((SignInFlowFeature.State) this$06.feature.b()).firstName, ((SignInFlowFeature.State) this$06.feature.b()).lastName, ((SignInFlowFeature.State) this$06.feature.b()).phone, ((SignInFlowFeature.State) this$06.feature.b()).email);
                    // Required information opens as an overlay via g, unlike the email and phone
                    // screens, which replace content via f.
                    this$06.getRouter().g(new SignInFlowRouter.Configuration.Overlay.RequiredInformation(requiredInformationBuildParams));
                    return;
                } else if (navigation instanceof SignInFlowFeature.Navigation.ProceedToSignInNavigation) {
                    SignInFlowFeature.SigningChoice signingChoice = ((SignInFlowFeature.State) this$06.feature.b()).signingChoice;
                    // A null choice maps to -1, which hits no branch, so nothing is sent; the enum
                    // switch map gives 1 for email and 2 for phone.
                    int ordinal = signingChoice == null ? -1 : SignInFlowInteractor.WhenMappings.$EnumSwitchMapping$0[signingChoice.ordinal()];
                    // Kotlin default-arguments constructor: the first argument keeps its default value
                    if (ordinal == 1) {
                        // The trailing 1 is the default-argument mask and null the marker
                        // argument, so the first field keeps its default value.
                        this$06.emailInput.d(new SignInFlow.SignInAction.ProceedSendCode(null, ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).email, ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).phone, ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).name, 1, null));
                        return;
                    } else if (ordinal != 2) {
                        return;
                    } else {
                        this$06.phoneInput.d(new SignInPhoneContract.SignInPhoneAction.ProceedSendCode(null, ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).email, ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).phone, ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).name, 1, null));
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                final BookingCodeInteractor this$07 = (BookingCodeInteractor) this.target;
                BookingCodeContract.BookingCodeState bookingCodeState = (BookingCodeContract.BookingCodeState) obj;
                kotlin.jvm.internal.Intrinsics.e(this$07, "this$0");
                // Only the Loading state reaches the view; other states are ignored here.
                if (bookingCodeState instanceof BookingCodeContract.BookingCodeState.Loading) {
                    iq.f_2 view = this$07.view;
                    if (view != null) {
                        view.b();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                final ChooseCardSmallInteractor this$08 = (ChooseCardSmallInteractor) this.target;
                ChooseCardSmallFeature.News news = (ChooseCardSmallFeature.News) obj;
                kotlin.jvm.internal.Intrinsics.e(this$08, "this$0");
                if (news instanceof ChooseCardSmallFeature.News.NewCardScreen) {
                    com.badoo.ribs.core.Router router = this$08.router;
                    // A router not yet set throws through kotlin.jvm.internal.Intrinsics.m instead of dropping the news.
                    if (router == null) {
                        kotlin.jvm.internal.Intrinsics.m("router");
                        throw null;
                    }
                    router.f(ChooseCardSmallRouter.Configuration.Content.ShowAddCard.INSTANCE);
                    return;
                } else if (news instanceof ChooseCardSmallFeature.News.CloseNewCardScreen) {
                    com.badoo.ribs.core.Router router = this$08.router;
                    if (router == null) {
                        kotlin.jvm.internal.Intrinsics.m("router");
                        throw null;
                    }
                    router.d();
                    return;
                } else {
                    return;
                }
            case 8:
                final ChooseLocationInteractor this$09 = (ChooseLocationInteractor) this.target;
                ChooseLocationFeature.News news2 = (ChooseLocationFeature.News) obj;
                kotlin.jvm.internal.Intrinsics.e(this$09, "this$0");
                if (news2 instanceof ChooseLocationFeature.News.GetDirectionsNews) {
                    MapsNavigator mapsNavigator = this$09.mapsNavigator;
                    ChooseLocationFeature.News.GetDirectionsNews getDirectionsNews = (ChooseLocationFeature.News.GetDirectionsNews) news2;
                    mapsNavigator.openDirections(getDirectionsNews.latitude, getDirectionsNews.longitude);
                    return;
                } else if (news2 instanceof ChooseLocationFeature.News.Close) {
                    // Close routes to the location permissions screen rather than popping the
                    // stack.
                    this$09.getRouter().f(ChooseLocationRouter.Configuration.Content.LocationPermissions.locationPermissionsInstance);
                    return;
                } else if (news2 instanceof ChooseLocationFeature.News.ShowFullScreenMap) {
                    this$09.getRouter().f(ChooseLocationRouter.Configuration.Content.LocationsSearch.locationsSearchInstance);
                    return;
                } else if (news2 instanceof ChooseLocationFeature.News.CloseFullScreenMapNews2) {
                    // Closing the full screen map pops back to whatever content the router showed
                    // before.
                    this$09.getRouter().d();
                    return;
                } else {
                    return;
                }
            case 9:
                final ChooseTimeInteractor this$010 = (ChooseTimeInteractor) this.target;
                CalendarView2.CalendarAction calendarAction = (CalendarView2.CalendarAction) obj;
                kotlin.jvm.internal.Intrinsics.e(this$010, "this$0");
                // Joining the waiting list is reported upward as Started; the calendar itself does
                // no more.
                if (calendarAction instanceof CalendarView2.CalendarAction.AddToWaitingList) {
                    this$010.output.d(ChooseTimeContract.ChooseTimeAction.Started.INSTANCE);
                    return;
                } else if (calendarAction instanceof CalendarView2.CalendarAction.Close) {
                    this$010.output.d(ChooseTimeContract.ChooseTimeAction.Closed.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 10:
                final LocationSearchViewImpl this$011 = (LocationSearchViewImpl) this.target;
                CharSequence charSequence = (CharSequence) obj;
                kotlin.jvm.internal.Intrinsics.e(this$011, "this$0");
                // Every text change is sent as a new search request, with the CharSequence copied
                // to a String first.
                this$011.events.accept(new SearchMessage.UpdateSearchRequest(charSequence.toString()));
                return;
            case 11:
                final WelteMexRib this$012 = (WelteMexRib) this.target;
                DateUi.Output output = (DateUi.Output) obj;
                kotlin.jvm.internal.Intrinsics.e(this$012, "this$0");
                if (output instanceof DateUi.Output.Back) {
                    this$012.getRouter().d();
                    return;
                } else if (output instanceof DateUi.Output.Agreed) {
                    // The agree-and-pay wish goes out before the agreement screen is refreshed.
                    this$012.feature.d(WelteMexFeature.Wish.AgreeAndPay.INSTANCE);
                    this$012.agreementInput.d(DateUi.Input.Refresh.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 12:
                final CardsInteractor this$013 = (CardsInteractor) this.target;
                PaymentSelection2.PaymentSelectionAction paymentSelectionAction = (PaymentSelection2.PaymentSelectionAction) obj;
                kotlin.jvm.internal.Intrinsics.e(this$013, "this$0");
                if (paymentSelectionAction instanceof PaymentSelection2.PaymentSelectionAction.DismissPaymentAction) {
                    com.badoo.ribs.core.Router router = this$013.router;
                    if (router == null) {
                        kotlin.jvm.internal.Intrinsics.m("router");
                        throw null;
                    }
                    // Dismissing payment selection routes to adding a new card, not back.
                    router.f(CardsRouter.Configuration.Content.AddNewCard.instance);
                    return;
                }
                return;
            case 13:
                final AppointmentsInteractor this$014 = (AppointmentsInteractor) this.target;
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.e(this$014, "this$0");
                // The flag is inverted: true marks the view as not visible, so ViewVisible(false)
                // is sent.
                this$014.feature.d(new AppointmentsFeature.Wish.ViewVisible(!bool.booleanValue()));
                return;
            case 14:
                final MainFlowInteractor this$015 = (MainFlowInteractor) this.target;
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.e(this$015, "this$0");
                // The error is only logged, then the flow falls back to its content route, so a
                // failure here never ends the stream.
                timber.log.Timber.Forest.e(th);
                this$015.routeToContent();
                return;
            case 15:
                final MainFlowFeature.DeepLinkHandler this$016 = (MainFlowFeature.DeepLinkHandler) this.target;
                DeepLinkResult deepLinkResult = (DeepLinkResult) obj;
                kotlin.jvm.internal.Intrinsics.e(this$016, "this$0");
                DeepLinksAnalytics deepLinksAnalytics = this$016.deepLinksAnalytics;
                kotlin.jvm.internal.Intrinsics.d(deepLinkResult, "it");
                // Each deep link result is tracked as it passes; nothing here changes how the link
                // is handled.
                deepLinksAnalytics.track(deepLinkResult);
                return;
            default:
                final ProfileInteractor this$017 = (ProfileInteractor) this.target;
                ChoosePictureContract.ChoosePictureEvent choosePictureEvent = (ChoosePictureContract.ChoosePictureEvent) obj;
                kotlin.jvm.internal.Intrinsics.e(this$017, "this$0");
                if (choosePictureEvent instanceof ChoosePictureContract.ChoosePictureEvent.Dismissed) {
                    // Dismissal calls e on the router, while a picked image becomes an avatar
                    // update wish.
                    this$017.getRouter().e();
                    return;
                } else if (choosePictureEvent instanceof ChoosePictureContract.ChoosePictureEvent.ImageSelected) {
                    this$017.feature.d(new ProfileFeature.Wish.UpdateAvatar(((ChoosePictureContract.ChoosePictureEvent.ImageSelected) choosePictureEvent).image));
                    return;
                } else {
                    return;
                }
        }
    }
}
