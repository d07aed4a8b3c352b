/*
 * Routes values from several reactive streams into one of nine handlers, chosen by the int given
 * at construction along with the target object f$0. Each handler casts f$0 and the incoming value
 * to the types its screen expects, and checks that f$0 is not null. It then turns the value into a
 * feature wish, a relay or output event, or a router back-stack pop. A mismatched id and object is
 * not caught at construction; it fails with a ClassCastException on the first accept.
 * AppointmentDetailsInteractor creates one with id 0 for its detailsEvents field.
 */
package app.appointment.details;

import com.privovik.entities.SelectedPaymentType;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature;
import com.privovik.squire.ribs.home_screen.main.appointments.AppointmentsInteractor;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import java.util.concurrent.TimeUnit;

import addtip.AddTipContract;
import app.appointment.store.AppointmentStore;
import app.createaccount.CreateAccountContract;
import app.createaccount.CreateAccountInteractor;
import app.flow.FormViewModel;
import tutorial.TutorialStepsStore;
import app.mainflow.MainFlowInteractor;
import app.payment.AppointmentState;
import app.payment3.WelteMexRib;
import app.paymentselect.ChooseCardContract;
import app.paymentselect.ChooseCardSmallInteractor;
import app.permissions.rib.PermissionsRequestInput;
import app.permissions.rib.PermissionsRequestOutput;
import app.profile.flow.DelayedPermissionAction;
import app.profile.flow.ProfileInteractor;
import appointments.AppointmentsView;
import appointments.ReservationContract;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared consumer for several screens; $r8$classId selects the handler that runs.
public final class ActionConsumer implements io.reactivex.functions.Consumer {
    /**
     * Fixed at construction and read on every accept to pick the case. Values 0 to 7 have their
     * own handlers, and any other value falls to the Function1 handler.
     */
    public final int $r8$classId;
    /**
     * The object the chosen handler acts on. Its required type depends on $r8$classId, so it is
     * kept as Object and cast inside each case.
     */
    public final Object f$0;

    /**
     * Nothing is validated here. The pairing of obj and i is only checked by the casts when accept
     * first runs.
     */
    public ActionConsumer(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    /**
     * Every case ends in return, so exactly one handler runs per value. Values a handler does not
     * recognise are dropped without effect.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        Object obj2 = this.f$0;
        // Only case 2 reads this flag, starting from true and switching to false when Google Pay
        // is not ready.
        boolean z = true;
        switch (this.$r8$classId) {
            // Add-tip effects: a TipApplied effect resets the tip input and stores the returned
            // appointment, and a Dismissed effect closes the tip screen.
            case 0:
                AppointmentDetailsInteractor appointmentDetailsInteractor = (AppointmentDetailsInteractor) obj2;
                AddTipContract.Effect effect = (AddTipContract.Effect) obj;
                Intrinsics.checkNotNullParameter(appointmentDetailsInteractor, "this$0");
                if (effect instanceof AddTipContract.Effect.TipApplied) {
                    // The BehaviorSubject keeps Reset as its latest value, so any later subscriber
                    // to actionRequests also receives it. The store is updated after the reset.
                    appointmentDetailsInteractor.actionRequests.onNext(AddTipContract.Input.Reset.INSTANCE);
                    com.badoo.mvicore.feature.BaseFeature eventRelay = appointmentDetailsInteractor.feature;
                    eventRelay.accept(new AppointmentStore.Wish.SetAppointmentInfo(((AddTipContract.Effect.TipApplied) effect).getAppointment()));
                    return;
                } else if (effect instanceof AddTipContract.Effect.Dismissed) {
                    // getRouter throws if the interactor's router field has not been set yet.
                    appointmentDetailsInteractor.getRouter().popBackStack();
                    return;
                } else {
                    return;
                }
            // Maps create-account wishes to output events: Noop becomes Dismissed and Confirm
            // becomes Retry. Every other wish is ignored.
            case 1:
                CreateAccountInteractor createAccountInteractor = (CreateAccountInteractor) obj2;
                CreateAccountFeature.Wish wish = (CreateAccountFeature.Wish) obj;
                int i2 = CreateAccountInteractor.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(createAccountInteractor, "this$0");
                if (wish instanceof CreateAccountFeature.Wish.Noop) {
                    createAccountInteractor.output.accept(CreateAccountContract.CreateAccountEvent.Dismissed.INSTANCE);
                    return;
                } else if (wish instanceof CreateAccountFeature.Wish.Confirm) {
                    createAccountInteractor.output.accept(CreateAccountContract.CreateAccountEvent.Retry.INSTANCE);
                    return;
                } else {
                    return;
                }
            // Passes Google Pay readiness to the card picker feature. For example, true becomes
            // SetCanPayWithGoogle(true) and false becomes SetCanPayWithGoogle(false).
            case 2:
                ChooseCardSmallInteractor chooseCardSmallInteractor = (ChooseCardSmallInteractor) obj2;
                Boolean bool = (Boolean) obj;
                int i3 = ChooseCardSmallInteractor.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(chooseCardSmallInteractor, "this$0");
                com.badoo.mvicore.feature.BaseFeature eventRelay2 = chooseCardSmallInteractor.feature;
                // A null Boolean throws here, before any wish reaches the feature.
                Intrinsics.checkNotNullExpressionValue(bool, "isReadyToPayWithGoogle");
                if (!bool.booleanValue()) {
                    z = false;
                }
                eventRelay2.accept(new ChooseCardSmallFeature.Wish.SetCanPayWithGoogle(z));
                return;
            // Handles card-picker actions for WelteMexRib: Dismiss pops the back stack and sends
            // NavigateBack to the child input relay.
            case 3:
                WelteMexRib welteMexRib = (WelteMexRib) obj2;
                ChooseCardContract.ChooseCardAction chooseCardAction = (ChooseCardContract.ChooseCardAction) obj;
                int i4 = WelteMexRib.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(welteMexRib, "this$0");
                if (chooseCardAction instanceof ChooseCardContract.ChooseCardAction.ChooseCardDismiss) {
                    welteMexRib.getRouter().popBackStack();
                    welteMexRib.childInputRelay.accept(ChooseCardContract.ChooseCardNavigation.NavigateBack.INSTANCE);
                    return;
                } else if (chooseCardAction instanceof ChooseCardContract.ChooseCardAction.ChooseCardAddNew) {
                    // The payment method wish goes to the feature before the child is told to
                    // navigate.
                    welteMexRib.feature.accept(new WelteMexFeature.Wish.SetPaymentMethod(SelectedPaymentType.GooglePay.INSTANCE));
                    welteMexRib.childInputRelay.accept(ChooseCardContract.ChooseCardNavigation.NavigateToNewCard.INSTANCE);
                    return;
                } else if (chooseCardAction instanceof ChooseCardContract.ChooseCardAction.CardSelected) {
                    // The card carried by the action is wrapped in SelectedCard and set as the
                    // payment method.
                    welteMexRib.feature.accept(new WelteMexFeature.Wish.SetPaymentMethod(new SelectedPaymentType.SelectedCard(((ChooseCardContract.ChooseCardAction.CardSelected) chooseCardAction).getCard())));
                    welteMexRib.childInputRelay.accept(ChooseCardContract.ChooseCardNavigation.NavigateToNewCard.INSTANCE);
                    return;
                } else {
                    return;
                }
            // Only ViewAppointments is forwarded, carrying its appointment list into a
            // ReservationContract effect on the output. Every other view action is dropped.
            case 4:
                AppointmentsInteractor appointmentsInteractor = (AppointmentsInteractor) obj2;
                AppointmentsView.ViewAction viewAction = (AppointmentsView.ViewAction) obj;
                int i5 = AppointmentsInteractor.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(appointmentsInteractor, "this$0");
                if (viewAction instanceof AppointmentsView.ViewAction.ViewAppointments) {
                    appointmentsInteractor.output.accept(new ReservationContract.Effect.ViewAppointments(((AppointmentsView.ViewAction.ViewAppointments) viewAction).getAppointments()));
                    return;
                } else {
                    return;
                }
            // Three outcomes decide where the main flow goes: a Failure is logged and shows the
            // content, Initial shows the content, and WithReferrer opens the referred appointment.
            case 5:
                MainFlowInteractor mainFlowInteractor = (MainFlowInteractor) obj2;
                AppointmentState appointmentState = (AppointmentState) obj;
                int i6 = MainFlowInteractor.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mainFlowInteractor, "this$0");
                if (appointmentState instanceof AppointmentState.Failure) {
                    timber.log.Timber.e(((AppointmentState.Failure) appointmentState).getError());
                    mainFlowInteractor.routeToContent();
                    return;
                } else if (Intrinsics.areEqual((Object) appointmentState, (Object) AppointmentState.Initial.INSTANCE)) {
                    mainFlowInteractor.routeToContent();
                    return;
                } else if (appointmentState instanceof AppointmentState.WithReferrer) {
                    // Only the appointment id is taken from the state and wrapped in an
                    // OpenAppointment wish.
                    com.badoo.mvicore.feature.BaseFeature eventRelay3 = mainFlowInteractor.mainFlowFeature;
                    String appointmentId = ((AppointmentState.WithReferrer) appointmentState).getAppointmentId();
                    eventRelay3.accept(new MainFlowFeature.Wish.OpenAppointment(appointmentId));
                    return;
                } else {
                    return;
                }
            // Every tutorial action is pushed unchanged into the view model's stateSubject, with
            // no filtering.
            case 6:
                FormViewModel formViewModel = (FormViewModel) obj2;
                TutorialStepsStore.Action action = (TutorialStepsStore.Action) obj;
                Intrinsics.checkNotNullParameter(formViewModel, "this$0");
                formViewModel.stateSubject.accept(action);
                return;
            case 7:
                ProfileInteractor profileInteractor = (ProfileInteractor) obj2;
                PermissionsRequestOutput permissionsRequestOutput = (PermissionsRequestOutput) obj;
                int i7 = ProfileInteractor.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(profileInteractor, "this$0");
                // Permission granted: the pending action is retried, then DelayedPermissionAction
                // runs once after 300 ms on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers.
                if (permissionsRequestOutput instanceof PermissionsRequestOutput.Granted) {
                    profileInteractor.pendingActionsRelay.accept(PermissionsRequestInput.InputRetry.INSTANCE);
                    io.reactivex.Completable timer = io.reactivex.Completable.timer(300L, TimeUnit.MILLISECONDS);
                    io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    new io.reactivex.internal.operators.completable.CompletableObserveOn(timer, scheduler).subscribe(new DelayedPermissionAction(profileInteractor));
                    return;
                } else if (permissionsRequestOutput instanceof PermissionsRequestOutput.Denied) {
                    profileInteractor.pendingActionsRelay.accept(PermissionsRequestInput.InputStart.INSTANCE);
                    profileInteractor.getRouter().popBackStack();
                    return;
                } else {
                    return;
                }
            // Any id outside 0 to 7, including a negative one, treats f$0 as a Function1 callback
            // and passes it the value. A null value throws before the callback runs.
            default:
                Function1 function1 = (Function1) obj2;
                Intrinsics.checkNotNullParameter(function1, "$newsCallback");
                Intrinsics.checkNotNullExpressionValue(obj, "it");
                function1.invoke(obj);
                return;
        }
    }
}
