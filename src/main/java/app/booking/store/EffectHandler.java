/*
 * Routes values emitted by reactive streams to one of eighteen screen-level reactions, chosen by
 * an integer id fixed at construction. Each EffectHandler pairs that id with a receiver object.
 * For each value, accept casts the receiver and the value to the types its case expects. It then
 * sends wishes to features, outputs to relays, or navigation calls to routers. Case 0 alone starts
 * further stream work: it fans the effect set of a store update out through ResultMapper and
 * EventHandler and ties that subscription to the store's disposables. The id and the receiver must
 * match, because a wrong pairing throws ClassCastException when the first value arrives.
 */
package app.booking.store;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Text;
import com.privovik.squire.data.GoogleSignInException;
import com.privovik.squire.data.GoogleSignInService;
import com.privovik.squire.ribs.appointment_details_flow.reschedule.feature.RescheduleFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.booking_flow.location_search.mvu.LocationSearchFragment;
import com.privovik.squire.ribs.booking_flow.location_search.mvu.LocationSearchViewModel;
import com.privovik.squire.ribs.booking_flow.location_search.mvu.MvuLocationSearch;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.EmailFlow;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.PhoneFlow;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import app.appointment.details.AppointmentDetailsInteractor;
import app.appointment.store.AppointmentStore;
import app.authemail.AuthEmailInteractor;
import app.authemail.SignInFlow;
import app.authemail.VerificationCodeRib;
import app.ixtenex.IxteNexBuilder2;
import app.renlavo.ChooseBarberView;
import app.renlavo.ChooseBarberView2;
import app.renlavo.ShowAboutLambda;
import app.booking.calendar.ChooseTimeContract;
import app.chooselocation.ChooseLocationInteractor;
import app.consent.ui.ConsentNavEvent;
import app.editprofile.ProfileFlow;
import app.flow.SaveScreen;
import app.mvi.MviViewModel;
import app.payment3.WelteMexContract;
import app.payment3.WelteMexRib;
import app.payments.CardsInteractor;
import app.payments.CardsScreen;
import app.paymentselect.ChooseCardContract;
import app.paymentselect.ChooseCardSmallInteractor;
import app.permissions.rib.PermissionsRequestInput;
import app.permissions.rib.PermissionsRequestOutput;
import app.profile.flow.ProfileInteractor;
import app.profile.flow.ProfileShowAction;
import app.reschedule.flow.RescheduleContract;
import app.reschedule.flow.RescheduleInteractor;
import app.recurring.RecurringSelectionFlow;
import app.signup.router.SignupInteractor;
import app.tip2.PaymentInformationInteractor;
import app.tip2.TipContract;
import app.verification.rib.VerificationOutput;
import com.badoo.ribs.android.ActivityStarter;
import addnewcard.AddNewCard;
import addtip.AddTipContract;
import raldafen.RaldaFenOutcome;
import booking.barber.ui.BarberSelectionView;
import booking.barber.ui.EditNotificationsInteractor;
import chooseservice.ChooseServiceContract;
import chooseservice.ChooseServiceInteractor;
import chooseservice.ChooseServiceView2;
import signin.SignInFlowFeature;
import signinflow.SignInFlowInteractor;
import signinflow.SignInFlowOutcome;
import tutorial.TutorialStepsStore;
import app.main.ErrorReporter;
import location.search.SearchMessage;
import views.HideableView;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements RxJava's Consumer so one instance can be handed straight to subscribe. Both fields
 * are final, so one instance keeps the same behaviour for every value it receives.
 */
public final class EffectHandler implements Consumer {
    // Selects which of the bundled handlers runs for the received value.
    public final int handlerId;
    /**
     * The object that each case drives. Its runtime type must fit the case that handlerId picks:
     * for example a FeatureStore for id 0, or a ProfileInteractor for id 17 and any id without its
     * own case.
     */
    public final Object receiver;

    /**
     * The receiver comes first and the id second. Nothing is checked here, so a mismatched pair
     * only fails later, when accept casts.
     */
    public EffectHandler(Object obj, int i) {
        this.handlerId = i;
        this.receiver = obj;
    }

    @Override
    public final void accept(final Object it) throws Exception {
        // Every case first runs checkNotNullParameter on the receiver, so a null receiver throws
        // before any wish or output is sent. Ids outside 0 to 16, negative ones included, fall
        // through to the profile case at the end.
        switch (this.handlerId) {
            case 0:
                final FeatureStore store = (FeatureStore) this.receiver;
                // The value is a Pair whose second element holds the effects. The first element is
                // not read here.
                kotlin.Pair update = (kotlin.Pair) it;
                Intrinsics.checkNotNullParameter(store, "this$0");
                Set effects = (Set) update.getSecond();
                Intrinsics.checkNotNullParameter(effects, "effects");
                // Each effect becomes an inner observable through ResultMapper. flatMap merges
                // them with a concurrency limit of Integer.MAX_VALUE, so no effect waits for
                // another. Every result goes to EventHandler, and no error handler is supplied.
                // Adding the disposable to the store's container lets disposal of the store cancel
                // work still in flight. An empty set completes at once with no events.
                io.reactivex.rxkotlin.DisposableKt.addTo(new io.reactivex.internal.operators.observable.ObservableFromIterable<>(effects).flatMap(new ResultMapper(store, 0), false, Integer.MAX_VALUE).subscribe(new EventHandler(store, 0), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()), store.getDisposables());
                return;
            case 1:
                AppointmentDetailsInteractor detailsInteractor = (AppointmentDetailsInteractor) this.receiver;
                RecurringSelectionFlow.State event = (RecurringSelectionFlow.State) it;
                Intrinsics.checkNotNullParameter(detailsInteractor, "this$0");
                // Empty exits the router without touching the feature. Period first sends
                // UpdateAppointment to the store and then exits, so the update wish always comes
                // before the exit. Any other state is ignored.
                if (event instanceof RecurringSelectionFlow.State.Empty) {
                    detailsInteractor.getRouter().exit();
                    return;
                } else if (event instanceof RecurringSelectionFlow.State.Period) {
                    detailsInteractor.feature.accept(AppointmentStore.Wish.UpdateAppointment.INSTANCE);
                    detailsInteractor.getRouter().exit();
                    return;
                } else {
                    return;
                }
            case 2:
                RescheduleInteractor rescheduleInteractor = (RescheduleInteractor) this.receiver;
                ChooseTimeContract.ChooseTimeAction timeAction = (ChooseTimeContract.ChooseTimeAction) it;
                Intrinsics.checkNotNullParameter(rescheduleInteractor, "this$0");
                // Started reports Cancelled to the output. ChosenTime passes getTime() of the
                // selected time into a SetTime wish. Closed sends Reset to the feature. Any other
                // action is dropped.
                if (timeAction instanceof ChooseTimeContract.ChooseTimeAction.Started) {
                    rescheduleInteractor.output.accept(RescheduleContract.Output.Cancelled.INSTANCE);
                    return;
                } else if (timeAction instanceof ChooseTimeContract.ChooseTimeAction.ChosenTime) {
                    rescheduleInteractor.rescheduleFeature.accept(new RescheduleFeature.Wish.SetTime(((ChooseTimeContract.ChooseTimeAction.ChosenTime) timeAction).getSelectedTime().getTime()));
                    return;
                } else if (!(timeAction instanceof ChooseTimeContract.ChooseTimeAction.Closed)) {
                    return;
                } else {
                    rescheduleInteractor.rescheduleFeature.accept(RescheduleFeature.Wish.Reset.INSTANCE);
                    return;
                }
            case 3:
                AuthEmailInteractor authEmailInteractor = (AuthEmailInteractor) this.receiver;
                VerificationCodeRib.VerificationCodeEvent codeEvent = (VerificationCodeRib.VerificationCodeEvent) it;
                Intrinsics.checkNotNullParameter(authEmailInteractor, "this$0");
                // Only ResendCode gets a reaction: it pushes the Loading state onto the output.
                // Every other verification-code event is dropped.
                if (!(codeEvent instanceof VerificationCodeRib.VerificationCodeEvent.ResendCode)) {
                    return;
                }
                authEmailInteractor.output.accept(SignInFlow.SignInState.Loading.INSTANCE);
                return;
            case 4:
                SignInFlowInteractor signInFlowInteractor = (SignInFlowInteractor) this.receiver;
                RaldaFenOutcome outcome = (RaldaFenOutcome) it;
                Intrinsics.checkNotNullParameter(signInFlowInteractor, "this$0");
                // Accepted is matched by equality with its singleton, while Skipped and Declined
                // are matched by type. Accepted dismisses the flow through the output, Skipped
                // sends Cancel to the feature, and Declined sends Start to it.
                if (Intrinsics.areEqual(outcome, RaldaFenOutcome.Accepted.INSTANCE)) {
                    signInFlowInteractor.output.accept(SignInFlowOutcome.Dismissed.INSTANCE);
                    return;
                } else if (outcome instanceof RaldaFenOutcome.Skipped) {
                    signInFlowInteractor.feature.accept(SignInFlowFeature.Wish.Cancel.INSTANCE);
                    return;
                } else if (!(outcome instanceof RaldaFenOutcome.Declined)) {
                    return;
                } else {
                    signInFlowInteractor.feature.accept(SignInFlowFeature.Wish.Start.INSTANCE);
                    return;
                }
            case 5:
                SignupInteractor signupInteractor = (SignupInteractor) this.receiver;
                ActivityStarter.ActivityResultEvent result = (ActivityStarter.ActivityResultEvent) it;
                Intrinsics.checkNotNullParameter(signupInteractor, "this$0");
                try {
                    // The Google sign-in service is looked up in the interactor's scope on each
                    // result. handleSignInResult may throw ApiException, which the catch below
                    // handles.
                    GoogleSignInService googleSignInService = signupInteractor.scope.getInstance(GoogleSignInService.class);
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    GoogleSignInAccount account = googleSignInService.handleSignInResult(result);
                    // A null account sends nothing and leaves the processing status as it is.
                    if (account != null) {
                        com.badoo.mvicore.feature.BaseFeature feature = signupInteractor.feature;
                        String token = account.getIdToken();
                        // A missing ID token becomes an empty string, so ContinueWithGoogle still
                        // gets a non-null argument.
                        if (token == null) {
                            token = "";
                        }
                        feature.accept(new SignupFeature.Wish.ContinueWithGoogle(token));
                        return;
                    }
                    return;
                } catch (ApiException e) {
                    // Status 12501 skips both the log and the error wish. Any other status is
                    // logged through Timber as a GoogleSignInException and shown as
                    // error_generic_with_code, with the status as its single argument. For
                    // example, status 7 gives that resource with listOf(7).
                    if (e.getStatusCode() != 12501) {
                        timber.log.Timber.Forest.e(new GoogleSignInException("GoogleSignIn error with status code:" + e.getStatusCode()));
                        signupInteractor.feature.accept(new SignupFeature.Wish.Error(new Text.ResText(R.string.error_generic_with_code, kotlin.collections.CollectionsKt.listOf(e.getStatusCode()))));
                    }
                    // Runs for every ApiException, 12501 included, so the processing flag is set
                    // to false whether or not an error was shown.
                    signupInteractor.biInputs.accept(new app.ixtenex.IxteNexBuilder.ProcessingStatus.Processing(false));
                    return;
                }
            case 6:
                ChooseBarberView2 barberView = (ChooseBarberView2) this.receiver;
                ChooseBarberView.Effect barberEffect = (ChooseBarberView.Effect) it;
                Intrinsics.checkNotNullParameter(barberView, "this$0");
                // Only Cancel gets a reaction. The view is marked frozen before the confirm
                // button's show is called with a ShowAboutLambda built from the same view.
                if (!(barberEffect instanceof ChooseBarberView.Effect.Cancel)) {
                    return;
                }
                barberView.isFrozen = true;
                barberView.binding.confirmButton.show(new ShowAboutLambda(barberView));
                return;
            case 7:
                ChooseCardSmallInteractor cardInteractor = (ChooseCardSmallInteractor) this.receiver;
                AddNewCard.Event cardEvent = (AddNewCard.Event) it;
                Intrinsics.checkNotNullParameter(cardInteractor, "this$0");
                // Cancelled from the add-card step sends OpenNewCard to the feature. CardAdded
                // skips the feature and reports the new card straight to the output as
                // CardSelected. Other events are dropped.
                if (cardEvent instanceof AddNewCard.Event.Cancelled) {
                    cardInteractor.feature.accept(ChooseCardSmallFeature.Wish.OpenNewCard.INSTANCE);
                    return;
                } else if (!(cardEvent instanceof AddNewCard.Event.CardAdded)) {
                    return;
                } else {
                    cardInteractor.output.accept(new ChooseCardContract.ChooseCardAction.CardSelected(((AddNewCard.Event.CardAdded) cardEvent).getCard()));
                    return;
                }
            case 8:
                ChooseLocationInteractor locationInteractor = (ChooseLocationInteractor) this.receiver;
                PermissionsRequestOutput permissionResult = (PermissionsRequestOutput) it;
                Intrinsics.checkNotNullParameter(locationInteractor, "this$0");
                // PermissionResult goes to the feature for every outcome, before the branch.
                // Granted then relays InputRetry. Denied finishes the router first and then relays
                // InputStart. Other outcomes stop after the feature call.
                locationInteractor.feature.accept(ChooseLocationFeature.ChooseLocationAction.PermissionResult.INSTANCE);
                if (permissionResult instanceof PermissionsRequestOutput.Granted) {
                    locationInteractor.navigationRelay.accept(PermissionsRequestInput.InputRetry.INSTANCE);
                    return;
                } else if (!(permissionResult instanceof PermissionsRequestOutput.Denied)) {
                    return;
                } else {
                    locationInteractor.getRouter().finish();
                    locationInteractor.navigationRelay.accept(PermissionsRequestInput.InputStart.INSTANCE);
                    return;
                }
            case 9:
                ChooseServiceInteractor serviceInteractor = (ChooseServiceInteractor) this.receiver;
                ChooseServiceContract.Action serviceAction = (ChooseServiceContract.Action) it;
                Intrinsics.checkNotNullParameter(serviceInteractor, "this$0");
                // Only Back is handled, and it maps to the Idle output. All other service actions
                // are ignored here.
                if (!(serviceAction instanceof ChooseServiceContract.Action.Back)) {
                    return;
                }
                serviceInteractor.output.accept(ChooseServiceView2.ChooseServiceOutput.Idle.INSTANCE);
                return;
            case 10:
                LocationSearchFragment fragment = (LocationSearchFragment) this.receiver;
                SearchMessage message = (SearchMessage) it;
                LocationSearchFragment.Companion companion = LocationSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each SearchMessage from the rib is wrapped as RibMsg and dispatched into the
                // fragment's view model. The MVU loop therefore receives rib messages through the
                // same dispatch path as its own messages.
                MviViewModel viewModel = fragment.getLocationSearchViewModel();
                Intrinsics.checkNotNullExpressionValue(message, "it");
                viewModel.dispatch(new MvuLocationSearch.MvuMsg.RibMsg(message));
                return;
            case 11:
                PaymentInformationInteractor paymentInteractor = (PaymentInformationInteractor) this.receiver;
                AddTipContract.Effect tipEffect = (AddTipContract.Effect) it;
                Intrinsics.checkNotNullParameter(paymentInteractor, "this$0");
                // A percentage choice becomes ChooseTip. A custom amount, carried in cents,
                // becomes ChooseCustomTip. Other effects send nothing.
                if (tipEffect instanceof AddTipContract.Effect.TipPercentSelected) {
                    paymentInteractor.output.accept(new TipContract.Action.ChooseTip(((AddTipContract.Effect.TipPercentSelected) tipEffect).getTipPercent()));
                    return;
                } else if (!(tipEffect instanceof AddTipContract.Effect.CustomTipSelected)) {
                    return;
                } else {
                    paymentInteractor.output.accept(new TipContract.Action.ChooseCustomTip(((AddTipContract.Effect.CustomTipSelected) tipEffect).getTipInCents()));
                    return;
                }
            case 12:
                WelteMexRib welteMex = (WelteMexRib) this.receiver;
                ConsentNavEvent consentNavEvent = (ConsentNavEvent) it;
                Intrinsics.checkNotNullParameter(welteMex, "this$0");
                // Dismiss only finishes the router. CloseWithResult finishes the router, hands the
                // agreement result to the output, and then sends Reserve. The consent results are
                // therefore emitted before the reservation wish reaches the feature.
                if (Intrinsics.areEqual(consentNavEvent, ConsentNavEvent.Dismiss.INSTANCE)) {
                    welteMex.getRouter().finish();
                    return;
                } else if (!(consentNavEvent instanceof ConsentNavEvent.CloseWithResult)) {
                    return;
                } else {
                    welteMex.getRouter().finish();
                    welteMex.output.accept(new WelteMexContract.Action.SetConsentResults(((ConsentNavEvent.CloseWithResult) consentNavEvent).getAgreementResult()));
                    welteMex.feature.accept(WelteMexFeature.Wish.Reserve.INSTANCE);
                    return;
                }
            case 13:
                CardsInteractor cardsInteractor = (CardsInteractor) this.receiver;
                CardsFeature.Event2 cardsEvent = (CardsFeature.Event2) it;
                Intrinsics.checkNotNullParameter(cardsInteractor, "this$0");
                // Dismissed closes the cards screen through the output. Error goes to errorShower
                // with no message resource chosen here. Other events are ignored.
                if (cardsEvent instanceof CardsFeature.Event2.Dismissed) {
                    cardsInteractor.output.accept(CardsScreen.CardsScreenAction.CardsScreenCloseAction.INSTANCE);
                    return;
                } else if (!(cardsEvent instanceof CardsFeature.Event2.Error)) {
                    return;
                } else {
                    ErrorReporter.Companion.showErrorRes$default(cardsInteractor.errorShower, 0, 1, null);
                    return;
                }
            case 14:
                EmailFlow emailFlow = (EmailFlow) this.receiver;
                TutorialStepsStore.Action emailAction = (TutorialStepsStore.Action) it;
                Intrinsics.checkNotNullParameter(emailFlow, "this$0");
                // Every action is forwarded to stateSubject unchanged, with no filtering or
                // mapping.
                emailFlow.stateSubject.accept(emailAction);
                return;
            case 15:
                PhoneFlow phoneFlow = (PhoneFlow) this.receiver;
                VerificationOutput verification = (VerificationOutput) it;
                Intrinsics.checkNotNullParameter(phoneFlow, "this$0");
                // Only Verified gets a reaction: it emits BackPressed on results. Every other
                // verification output is dropped.
                if (!(verification instanceof VerificationOutput.Verified)) {
                    return;
                }
                phoneFlow.results.accept(SaveScreen.SaveAction.BackPressed.INSTANCE);
                return;
            case 16:
                EditNotificationsInteractor notificationsInteractor = (EditNotificationsInteractor) this.receiver;
                BarberSelectionView.Action selectionAction = (BarberSelectionView.Action) it;
                Intrinsics.checkNotNullParameter(notificationsInteractor, "this$0");
                if (!(selectionAction instanceof BarberSelectionView.Action.Confirm)) {
                    return;
                }
                HideableView view = notificationsInteractor.view;
                // If no view is set, Confirm does nothing. Otherwise the view is hidden.
                if (view == null) {
                    return;
                }
                view.onHide();
                return;
            default:
                // Reached by handlerId 17 and by any other id that has no case of its own.
                ProfileInteractor profileInteractor = (ProfileInteractor) this.receiver;
                ProfileFlow.Output profileOutput = (ProfileFlow.Output) it;
                Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
                // Dismissed only finishes the router, Done is handled in the branch below, and any
                // other output is ignored.
                if (profileOutput instanceof ProfileFlow.Output.Dismissed) {
                    profileInteractor.getRouter().finish();
                    return;
                } else if (!(profileOutput instanceof ProfileFlow.Output.Done)) {
                    return;
                } else {
                    // On Done, sign-out is requested and the profile is refreshed;
                    // ProfileShowAction runs one second later, on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
                    profileInteractor.requestSignOut();
                    profileInteractor.feature.accept(ProfileFeature.Wish.Refresh.INSTANCE);
                    // Completable.timer counts on RxJava's computation scheduler by default, and
                    // observeOn moves only the completion signal. The sign-out request and the
                    // Refresh wish are sent right away, before the delay starts.
                    new io.reactivex.internal.operators.completable.CompletableObserveOn(io.reactivex.Completable.timer(1L, TimeUnit.SECONDS), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ProfileShowAction(profileInteractor));
                    return;
                }
        }
    }
}
