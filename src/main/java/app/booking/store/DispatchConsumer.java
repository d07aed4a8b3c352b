/*
 * Routes events from many screens through one RxJava Consumer. The int given at construction picks
 * a branch in accept, which casts target to that branch's owner and obj to the event type it
 * expects. Most branches test the event's subtype and then do one of three things: drive a router
 * (push, pushOverlay, popBackStack, popOverlay), send a wish to a feature, or pass a mapped value
 * to a relay or output. Subtypes without a branch are dropped. Index 0 writes the first element of
 * a Pair into the FeatureStore state that DispatchFunction index 0 later reads.
 */
package app.booking.store;

import addtip.AddTipContract;
import addtip.AddTipInteractor;
import app.agreement.DateUi;
import app.ui.scroll.ScrollStateCallbacks;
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
     * Fixed at construction. Values 0 to 15 pick their own branch, and any other value, negative
     * ones included, falls to the default ProfileInteractor branch.
     */
    public final int caseIndex;
    /**
     * The owner that the selected branch casts to. A target of the wrong class for caseIndex is
     * not caught at construction; it fails with ClassCastException on the first accept.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, the reverse of the field order, so callers pass
     * (owner, index).
     */
    public DispatchConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Every branch casts target and obj before any check. An event of the wrong type therefore
        // throws ClassCastException out of accept, and checkNotNullParameter throws on a null
        // target.
        switch (this.caseIndex) {
            case 0:
                final FeatureStore this$0 = (FeatureStore) this.target;
                kotlin.Pair deps = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only the Pair's first element becomes the new state, and the second is ignored
                // here. For example, Pair(s, e) stores s.
                this$0.state.accept(deps.getFirst());
                return;
            case 1:
                CustomerRepository this$02 = (CustomerRepository) this.target;
                Customer customer = (Customer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                // checkNotNullExpressionValue throws on a null customer, so saveCustomer never
                // receives null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(customer, "it");
                this$02.saveCustomer(customer);
                return;
            case 2:
                final AddTipInteractor this$03 = (AddTipInteractor) this.target;
                AddTipContract.Input input = (AddTipContract.Input) obj;
                int i2 = AddTipInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Only Reset reacts, by hiding the cancellable view. When cancellable is null the
                // reset does nothing, and every other input is ignored.
                if (input instanceof AddTipContract.Input.Reset) {
                    ScrollStateCallbacks view = this$03.cancellable;
                    if (view != null) {
                        view.onHide();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                final AppointmentDetailsInteractor this$04 = (AppointmentDetailsInteractor) this.target;
                RescheduleContract.Output rescheduleOutput = (RescheduleContract.Output) obj;
                int i3 = AppointmentDetailsInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Cancelled pops the back stack first and then asks the feature for the receipt,
                // so ShowReceipt arrives after the top screen is gone.
                if (rescheduleOutput instanceof RescheduleContract.Output.Cancelled) {
                    this$04.getRouter().popBackStack();
                    this$04.feature.accept(AppointmentStore.Wish.ShowReceipt.INSTANCE);
                    return;
                } else if (rescheduleOutput instanceof RescheduleContract.Output.Rescheduled) {
                    this$04.feature.accept(AppointmentStore.Wish.ShowReceipt.INSTANCE);
                    this$04.feature.accept(AppointmentStore.Wish.UpdateAppointment.INSTANCE);
                    this$04.output.accept(AppointmentAction.Retry.INSTANCE);
                    this$04.getRouter().popBackStack();
                    return;
                } else {
                    return;
                }
            case 4:
                final RescheduleInteractor this$05 = (RescheduleInteractor) this.target;
                RescheduleContract.Input rescheduleInput = (RescheduleContract.Input) obj;
                int i4 = RescheduleInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Only SetData is forwarded. It is rebuilt as the ChooseTime SetData input and
                // sent through resultRelay, and other inputs are dropped.
                if (rescheduleInput instanceof RescheduleContract.Input.SetData) {
                    // The shop, barber, time zone, services and waiting-list flag of SetData are
                    // copied across unchanged.
                    this$05.resultRelay.accept(new ChooseTimeContract.ChooseTimeInput.SetData(((RescheduleContract.Input.SetData) rescheduleInput).shopId, ((RescheduleContract.Input.SetData) rescheduleInput).barberId, ((RescheduleContract.Input.SetData) rescheduleInput).getShopTimeZone(), ((RescheduleContract.Input.SetData) rescheduleInput).services, ((RescheduleContract.Input.SetData) rescheduleInput).getShopWaitingListEnabled()));
                    return;
                }
                return;
            case 5:
                final SignInFlowInteractor this$06 = (SignInFlowInteractor) this.target;
                SignInFlowFeature.Navigation navigation = (SignInFlowFeature.Navigation) obj;
                int i5 = SignInFlowInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Both the email and the phone navigation copy the customer id, the contact value
                // and the skipFirstPage flag into build params, then push that screen as content
                // on the sign-in router.
                if (navigation instanceof SignInFlowFeature.Navigation.ShowAuthEmail) {
                    SignInFlowFeature.Navigation.ShowAuthEmail showAuthEmail = (SignInFlowFeature.Navigation.ShowAuthEmail) navigation;
                    AuthEmailBuildParams authEmailBuildParams = new AuthEmailBuildParams(showAuthEmail.getCustomerId(), showAuthEmail.getEmail(), showAuthEmail.getSkipFirstPage());
                    this$06.getRouter().push(new SignInFlowRouter.Configuration.Content.AuthEmail(authEmailBuildParams));
                    return;
                } else if (navigation instanceof SignInFlowFeature.Navigation.ShowAuthPhone) {
                    SignInFlowFeature.Navigation.ShowAuthPhone showAuthPhone = (SignInFlowFeature.Navigation.ShowAuthPhone) navigation;
                    SignInPhoneBuildParams signInPhoneBuildParams = new SignInPhoneBuildParams(showAuthPhone.getCustomerId(), showAuthPhone.getPhone(), showAuthPhone.getSkipFirstPage());
                    this$06.getRouter().push(new SignInFlowRouter.Configuration.Content.AuthPhone(signInPhoneBuildParams));
                    return;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(navigation, SignInFlowFeature.Navigation.ShowNothing.INSTANCE)) {
                    // ShowNothing is a singleton with no payload, so these params are read from
                    // the feature's current state. The state is fetched once per field, four times
                    // in all.
                    RequiredInformationBuildParams requiredInformationBuildParams = new RequiredInformationBuildParams(this$06.feature.getState().getFirstName(), this$06.feature.getState().getLastName(), this$06.feature.getState().getPhone(), this$06.feature.getState().getEmail());
                    // Required information opens as an overlay, unlike the email and phone
                    // screens, which are pushed as content.
                    this$06.getRouter().pushOverlay(new SignInFlowRouter.Configuration.Overlay.RequiredInformation(requiredInformationBuildParams));
                    return;
                } else if (navigation instanceof SignInFlowFeature.Navigation.ProceedToSignInNavigation) {
                    // The choice maps to a 1-based index, and null gives -1. The first
                    // SigningChoice constant gives 1 and goes to raldaFenInput; the second gives 2
                    // and goes to authEmailInput; null or any later constant sends nothing.
                    SignInFlowFeature.SigningChoice signingChoice = this$06.feature.getState().getSigningChoice();
                    int ordinal = signingChoice == null ? -1 : signingChoice.ordinal() + 1;
                    // Kotlin default-arguments constructor: the first argument keeps its default value
                    if (ordinal == 1) {
                        // Both inputs receive the same four fields from the navigation event. Only
                        // the action type and the receiving input differ between the two paths.
                        this$06.raldaFenInput.accept(new SignInFlow.SignInAction.ProceedSendCode(((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).getFirstName(), ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).getLastName(), ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).getPhone(), ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).getEmail()));
                        return;
                    } else if (ordinal != 2) {
                        return;
                    } else {
                        this$06.authEmailInput.accept(new SignInPhoneContract.SignInPhoneAction.ProceedSendCode(((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).getFirstName(), ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).getLastName(), ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).getPhone(), ((SignInFlowFeature.Navigation.ProceedToSignInNavigation) navigation).getEmail()));
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                final BookingCodeInteractor this$07 = (BookingCodeInteractor) this.target;
                BookingCodeContract.BookingCodeState bookingCodeState = (BookingCodeContract.BookingCodeState) obj;
                int i6 = BookingCodeInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Only the Loading state hides the attached view. Other states, or a null
                // attachedView, leave the view as it is.
                if (bookingCodeState instanceof BookingCodeContract.BookingCodeState.Loading) {
                    ScrollStateCallbacks view = this$07.attachedView;
                    if (view != null) {
                        view.onHide();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                final ChooseCardSmallInteractor this$08 = (ChooseCardSmallInteractor) this.target;
                ChooseCardSmallFeature.News news = (ChooseCardSmallFeature.News) obj;
                int i7 = ChooseCardSmallInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$08, "this$0");
                // NewCardScreen pushes the add-card screen and CloseNewCardScreen pops the top
                // entry. A Close that follows a NewCardScreen, with nothing pushed in between,
                // returns to the screen shown before.
                if (news instanceof ChooseCardSmallFeature.News.NewCardScreen) {
                    com.badoo.ribs.core.Router router = this$08.router;
                    // A router not yet set throws through kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException instead of dropping the news.
                    if (router == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }
                    router.push(ChooseCardSmallRouter.Configuration.Content.ShowAddCard.INSTANCE);
                    return;
                } else if (news instanceof ChooseCardSmallFeature.News.CloseNewCardScreen) {
                    com.badoo.ribs.core.Router router = this$08.router;
                    if (router == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }
                    router.popBackStack();
                    return;
                } else {
                    return;
                }
            case 8:
                final ChooseLocationInteractor this$09 = (ChooseLocationInteractor) this.target;
                ChooseLocationFeature.News news2 = (ChooseLocationFeature.News) obj;
                int i8 = ChooseLocationInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$09, "this$0");
                // Directions leave the app through mapsNavigator with the news' location and
                // address. The other handled news only change the router's back stack.
                if (news2 instanceof ChooseLocationFeature.News.GetDirectionsNews) {
                    MapsNavigator mapsNavigator = this$09.mapsNavigator;
                    ChooseLocationFeature.News.GetDirectionsNews getDirectionsNews = (ChooseLocationFeature.News.GetDirectionsNews) news2;
                    mapsNavigator.openMaps(getDirectionsNews.getLoc(), getDirectionsNews.getAddress());
                    return;
                } else if (news2 instanceof ChooseLocationFeature.News.Close) {
                    // Close pushes the location-permissions screen instead of popping, so the
                    // stack grows by one entry.
                    this$09.getRouter().push(ChooseLocationRouter.Configuration.Content.LocationPermissions.INSTANCE);
                    return;
                } else if (news2 instanceof ChooseLocationFeature.News.ShowSearch) {
                    this$09.getRouter().push(ChooseLocationRouter.Configuration.Content.LocationsSearch.INSTANCE);
                    return;
                } else if (news2 instanceof ChooseLocationFeature.News.HideSearch) {
                    this$09.getRouter().popBackStack();
                    return;
                } else {
                    return;
                }
            case 9:
                final ChooseTimeInteractor this$010 = (ChooseTimeInteractor) this.target;
                CalendarView2.CalendarAction calendarAction = (CalendarView2.CalendarAction) obj;
                int i9 = ChooseTimeInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$010, "this$0");
                // Adding to the waiting list is reported to the parent as Started, and closing is
                // reported as Closed. Other calendar actions never reach output.
                if (calendarAction instanceof CalendarView2.CalendarAction.AddToWaitingList) {
                    this$010.output.accept(ChooseTimeContract.ChooseTimeAction.Started.INSTANCE);
                    return;
                } else if (calendarAction instanceof CalendarView2.CalendarAction.Close) {
                    this$010.output.accept(ChooseTimeContract.ChooseTimeAction.Closed.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 10:
                final LocationSearchViewImpl this$011 = (LocationSearchViewImpl) this.target;
                // obj must be a CharSequence, for example text from a field.
                CharSequence charSequence = (CharSequence) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$011, "this$0");
                // Every change sends a new search request holding the text as a String, including
                // a change that clears the field.
                this$011.events.accept(new SearchMessage.UpdateSearchRequest(charSequence.toString()));
                return;
            case 11:
                final WelteMexRib this$012 = (WelteMexRib) this.target;
                DateUi.Output output = (DateUi.Output) obj;
                int i11 = WelteMexRib.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$012, "this$0");
                // Back pops the back stack and sends nothing to the feature.
                if (output instanceof DateUi.Output.Back) {
                    this$012.getRouter().popBackStack();
                    return;
                } else if (output instanceof DateUi.Output.Agreed) {
                    this$012.feature.accept(WelteMexFeature.Wish.AgreeAndPay.INSTANCE);
                    this$012.agreementInput.accept(DateUi.Input.Refresh.INSTANCE);
                    return;
                } else {
                    return;
                }
            case 12:
                final CardsInteractor this$013 = (CardsInteractor) this.target;
                PaymentSelection2.PaymentSelectionAction paymentSelectionAction = (PaymentSelection2.PaymentSelectionAction) obj;
                int i12 = CardsInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$013, "this$0");
                // Only DismissPaymentAction is handled, and it pushes the add-new-card screen. As
                // in the card-choice branch, an unset router throws instead of dropping the
                // action.
                if (paymentSelectionAction instanceof PaymentSelection2.PaymentSelectionAction.DismissPaymentAction) {
                    com.badoo.ribs.core.Router router = this$013.router;
                    if (router == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("router");
                        throw null;
                    }
                    router.push(CardsRouter.Configuration.Content.AddNewCard.INSTANCE);
                    return;
                }
                return;
            case 13:
                final AppointmentsInteractor this$014 = (AppointmentsInteractor) this.target;
                Boolean bool = (Boolean) obj;
                int i13 = AppointmentsInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$014, "this$0");
                // The flag is inverted, so true becomes ViewVisible(false) and false becomes
                // ViewVisible(true). A null Boolean throws on unboxing.
                this$014.feature.accept(new AppointmentsFeature.Wish.ViewVisible(!bool.booleanValue()));
                return;
            case 14:
                final MainFlowInteractor this$015 = (MainFlowInteractor) this.target;
                Throwable th = (Throwable) obj;
                int i14 = MainFlowInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$015, "this$0");
                // The error is logged and then routeToContent runs. The throwable goes only to the
                // log and is not passed on to the router.
                timber.log.Timber.Forest.e(th);
                this$015.routeToContent();
                return;
            case 15:
                final MainFlowFeature.Actor this$016 = (MainFlowFeature.Actor) this.target;
                DeepLinkResult deepLinkResult = (DeepLinkResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$016, "this$0");
                // The analytics object is read from the actor before the null check, but it is
                // used only after the check.
                DeepLinksAnalytics deepLinksAnalytics = this$016.deepLinksAnalytics;
                // A null result throws here, so track always receives a non-null DeepLinkResult.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deepLinkResult, "it");
                deepLinksAnalytics.track(deepLinkResult);
                return;
            default:
                // Reached for index 16 and for any other value not matched above.
                final ProfileInteractor this$017 = (ProfileInteractor) this.target;
                ChoosePictureContract.ChoosePictureEvent choosePictureEvent = (ChoosePictureContract.ChoosePictureEvent) obj;
                int i15 = ProfileInteractor.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$017, "this$0");
                if (choosePictureEvent instanceof ChoosePictureContract.ChoosePictureEvent.Dismissed) {
                    // Dismissal pops the overlay, while a picked image becomes an avatar
                    // update wish.
                    this$017.getRouter().popOverlay();
                    return;
                } else if (choosePictureEvent instanceof ChoosePictureContract.ChoosePictureEvent.ImageSelected) {
                    // The picked image is passed unchanged inside the wish, and the overlay stays
                    // open on this path.
                    this$017.feature.accept(new ProfileFeature.Wish.UpdateAvatar(((ChoosePictureContract.ChoosePictureEvent.ImageSelected) choosePictureEvent).getImage()));
                    return;
                } else {
                    return;
                }
        }
    }
}
