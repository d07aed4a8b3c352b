/*
 * Routes clicks for many unrelated screens through one listener class: the constructor stores an
 * untyped target and an integer kind, and onClick casts the target to the type that kind expects
 * and triggers that screen's action. Most branches push a singleton event into the screen's relay
 * or consumer; others call a screen method directly, dismiss a fragment, open a dropdown or run a
 * callback. The kind and the target must be paired correctly at construction, because a mismatch
 * only shows up as a ClassCastException when the view is clicked.
 */
package app.splash2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.splash.Splash;
import com.privovik.squire.ribs.booking_flow.booking_code.feature.BookingCodeFeature;
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature;
import com.privovik.squire.ribs.home_screen.main.review.ReviewPromptFragment;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squireui.inputs.SquireDropdownInput;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import accountdeletion.AccountDeletionActionFragment;
import app.appointment.details.AppointmentDetailsView;
import app.booking.calendar.CalendarView2;
import app.booking.calendar.ChooseTimeRib;
import app.booking.chooselocation2.ChooseLocationMessage;
import app.booking.chooselocation2.BookingChooseLocationFragment;
import app.bookingcode.BookingCodeViewImpl;
import app.paymentselect.CardChooserView;
import app.payment3.PaymentScreen;
import app.payment3.WelteMexView;
import app.payments.PaymentSelection2;
import app.payments.PaymentSelectionView;
import app.profile.flow.ProfileView;
import app.recurring.RecurringSelectionViewImpl;
import app.reschedule.flow.RescheduleScreen;
import app.reschedule.flow.RescheduleView;
import app.raldafen.RaldaFenStore;
import raldafen.RaldaFenViewImpl;
import dortera.DispatchActionLambda;
import booking.confirmation.ConfirmationContract;
import booking.confirmation.ConfirmationView;
import chooseservice.ChooseServiceContract;
import chooseservice.ChooseServiceView3;
import signup.createaccountsecondstep.CreateAccountSecondStepViewImpl;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.homescreen.HomeFragmentBase;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the values 0 to 22 have their own cases, and any other value,
     * including negatives, falls through to the HomeFragmentBase branch.
     */
    public final int kind;
    /**
     * Untyped on purpose so one class can serve every kind; it must be an instance of the type
     * that the matching case casts to.
     */
    public final Object screen;

    public ClickDispatcher(Object screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts, acts and returns at once, so no branch falls through into the next.
        switch(this.kind) {
            case 0:
                // SplashFragment
                SplashFragment splashFragment = (SplashFragment) this.screen;
                {
                    // The click message carries the hosting activity, and requireActivity throws
                    // if the fragment is no longer attached when the click arrives.
                    Splash.Msg event = new Splash.Msg.OnButtonClicked((AppCompatActivity) splashFragment.requireActivity());
                    splashFragment.dispatch(event);
                    return;
                }
            case 1:
                // AppointmentDetailsView
                AppointmentDetailsView appointmentDetailsView = (AppointmentDetailsView) this.screen;
                {
                    // Pushes the cancel event into the same actions consumer that the appointment
                    // listeners use, so the screen handles it with its other taps.
                    appointmentDetailsView.actions.accept(AppointmentDetailsView.Event2.CancelTapped.INSTANCE);
                    return;
                }
            case 2:
                // RescheduleView
                RescheduleView rescheduleView = (RescheduleView) this.screen;
                {
                    // Asks the reschedule screen to retry through its action relay instead of
                    // calling any loader directly.
                    rescheduleView.actionRelay.accept(RescheduleScreen.Action.Retry.INSTANCE);
                    return;
                }
            case 3:
                // RaldaFenViewImpl
                RaldaFenViewImpl raldaFenViewImpl = (RaldaFenViewImpl) this.screen;
                {
                    // Sends the back wish into the view's event stream, leaving navigation to
                    // whatever consumes that stream.
                    raldaFenViewImpl.events.accept(RaldaFenStore.RaldaFenWish.BackWish.INSTANCE);
                    return;
                }
            case 4:
                // CreateAccountSecondStepViewImpl
                CreateAccountSecondStepViewImpl createAccountView = (CreateAccountSecondStepViewImpl) this.screen;
                {
                    // Unlike most branches, this one calls a view method directly instead of
                    // emitting an event.
                    createAccountView.onContinueClicked();
                    return;
                }
            case 5:
                // BookingCodeViewImpl
                BookingCodeViewImpl bookingCodeView = (BookingCodeViewImpl) this.screen;
                {
                    // Requests validation of the entered booking code; the click itself carries no
                    // data, so a singleton wish is enough.
                    bookingCodeView.featureEvents.accept(BookingCodeFeature.Wish.Validate.INSTANCE);
                    return;
                }
            case 6:
                // ConfirmationView
                ConfirmationView confirmationView = (ConfirmationView) this.screen;
                {
                    // Emits the reschedule action from the confirmation screen into its event
                    // consumer.
                    confirmationView.events.accept(ConfirmationContract.Action.Reschedule.INSTANCE);
                    return;
                }
            case 7:
                // CardChooserView
                CardChooserView cardChooserView = (CardChooserView) this.screen;
                {
                    // Hides the overlay; the dismiss action is sent when the animation ends.
                    cardChooserView.overlayAnimator.hide();
                    return;
                }
            case 8:
                // ChooseServiceView
                ChooseServiceView3 chooseServiceView = (ChooseServiceView3) this.screen;
                {
                    // Emits the back action into the choose-service screen's event consumer.
                    chooseServiceView.events.accept(ChooseServiceContract.Action.Back.INSTANCE);
                    return;
                }
            case 9:
                // ChooseTimeRib
                ChooseTimeRib chooseTimeRib = (ChooseTimeRib) this.screen;
                {
                    // Asks the time picker to add the user to the waiting list by emitting a
                    // calendar action.
                    chooseTimeRib.events.accept(CalendarView2.CalendarAction.AddToWaitingList.INSTANCE);
                    return;
                }
            case 10:
                // RecurringSelectionViewImpl
                RecurringSelectionViewImpl recurringSelectionViewImpl = (RecurringSelectionViewImpl) this.screen;
                {
                    // Sends the save wish for the recurring selection into the view's subject.
                    recurringSelectionViewImpl.subject.accept(RecurringSelectionFeature.Wish.Save.INSTANCE);
                    return;
                }
            case 11:
                // WelteMexView
                WelteMexView welteMexView = (WelteMexView) this.screen;
                {
                    // Treats this click the same as a back press on the payment screen by emitting
                    // BackPressed.
                    welteMexView.events.accept(PaymentScreen.Event2.BackPressed.INSTANCE);
                    return;
                }
            case 12:
                // PaymentSelectionView
                PaymentSelectionView paymentSelectionView = (PaymentSelectionView) this.screen;
                {
                    // Emits the dismiss action into the payment selection view's relay.
                    paymentSelectionView.eventRelay.accept(PaymentSelection2.PaymentSelectionAction.DismissPaymentAction.INSTANCE);
                    return;
                }
            case 13:
                // ShopLocationCard
                Function0 callback = (Function0) this.screen;
                {
                    // Here the target is a plain no-argument callback instead of a view, so any
                    // Function0 works as the target for this kind.
                    callback.invoke();
                    return;
                }
            case 14:
                // ReviewPromptFragment
                ReviewPromptFragment reviewPromptFragment = (ReviewPromptFragment) this.screen;
                {
                    // Closes the review prompt directly; no event is emitted.
                    reviewPromptFragment.dismiss();
                    return;
                }
            case 15:
                // ProfileView
                ProfileView profileView = (ProfileView) this.screen;
                {
                    // Emits the wish that cancels the photo picker on the profile screen.
                    profileView.events.accept(ProfileFeature.Wish.CancelPhotoPicker.INSTANCE);
                    return;
                }
            case 16:
                // The target is cast to the concrete fragment but held as EffektFragment, so
                // dispatch is called through the base type.
                EffektFragment accountDeletionFragment = (AccountDeletionActionFragment) this.screen;
                {
                    accountDeletionFragment.dispatch(AccountDeletionAction.Action.Refresh.INSTANCE);
                    return;
                }
            case 17:
                BookingDorteRaFragment promptsFragment = (BookingDorteRaFragment) this.screen;
                {
                    // The dispatch lambda is built from the fragment before dismiss and stored in
                    // pendingAction afterwards, so it is kept on the fragment and not run here.
                    DispatchActionLambda dispatch = new DispatchActionLambda(promptsFragment);
                    promptsFragment.dismiss();
                    promptsFragment.pendingAction = dispatch;
                    return;
                }
            case 18:
                EffektFragment chooseLocationFragment = (BookingChooseLocationFragment) this.screen;
                {
                    // Sends the close message through the fragment's dispatch, in the same way as
                    // the account deletion branch above.
                    chooseLocationFragment.dispatch(ChooseLocationMessage.Close.INSTANCE);
                    return;
                }
            case 19:
                SquireDropdownInput dropdownInput = (SquireDropdownInput) this.screen;
                {
                    // Calls showDropDown on the inner input of the dropdown component, so a click
                    // anywhere on the component opens the list.
                    dropdownInput.getInput().showDropDown();
                    return;
                }
            case 20:
                ChallengeFragment challengeFragment = (ChallengeFragment) this.screen;
                {
                    // From this case on, the branches pass the clicked view v to a static handler
                    // on the target's class; the earlier branches ignore v.
                    ChallengeFragment.k(challengeFragment, v);
                    return;
                }
            case 21:
                ArticleFragment article = (ArticleFragment) this.screen;
                {
                    ArticleFragment.h(article, v);
                    return;
                }
            case 22:
                IntercomActivityArticleSearchBinding searchBinding = (IntercomActivityArticleSearchBinding) this.screen;
                {
                    IntercomArticleSearchActivity.k(searchBinding, v);
                    return;
                }
            // Reached for every kind above 22 or below 0, so the target must then be a
            // HomeFragmentBase.
            default:
                HomeFragmentBase homeFragment = (HomeFragmentBase) this.screen;
                {
                    HomeFragmentBase.e(homeFragment, v);
                    return;
                }
        }
    }
}
