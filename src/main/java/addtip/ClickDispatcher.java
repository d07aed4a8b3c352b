/*
 * Serves as one click listener type for many screens: the kind number passed to the constructor
 * selects which action a click performs, and target is the object that action works on. Most kinds
 * push a single fixed event object into a relay or consumer owned by the target view. Two kinds
 * call fragment methods, one dismisses a fragment, and the last two hand the click to static
 * helpers of Stripe and Intercom classes. Kind and target must be chosen together, since each case
 * casts target to the type that kind expects.
 */
package addtip;

import android.view.View;

import booking.aboutlocation.ShowAboutLocationAction;

import accountdeletion.AccountDeletionActionFragment;

import app.appointment.details.AppointmentDetailsView;
import app.appointment.details.AppointmentDetailsView2;

import raldafen.RaldaFenViewImpl;

import app.raldafen.RaldaFenStore;

import app.ixtenex.IxteNexViewImpl;

import app.chooselocation.ChooseLocationView2;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import booking.confirmation.ConfirmationContract;
import booking.confirmation.ConfirmationView;

import booking.barber.ui.EditNotificationsViewImpl;

import io.intercom.android.sdk.homescreen.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import app.paymentselect.CardChooserView;
import app.paymentselect.PaymentSelectionContract;

import app.profile.flow.ProfileView;

import app.payment3.PaymentScreen;
import app.payment3.WelteMexView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 13 have their own case, and every other value
     * falls to the default.
     */
    public final int kind;
    /**
     * Cast in onClick to the type the current kind needs; a mismatched object throws
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * Each case casts target, throws if it is null, acts once and returns; no case falls through
     * to the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 sends the same Done singleton on every click, so repeated taps send
                // repeated Done actions.
                TipSelectorView tipView = (TipSelectorView) this.target;
                Intrinsics.checkNotNullParameter(tipView, "this$0");
                tipView.events.accept(AddTipViewModel.Action.Done.INSTANCE);
                return;
            case 1:
                AppointmentDetailsView detailsView = (AppointmentDetailsView) this.target;
                Intrinsics.checkNotNullParameter(detailsView, "this$0");
                detailsView.actions.accept(AppointmentDetailsView2.Event2.Refresh.INSTANCE);
                return;
            case 2:
                IxteNexViewImpl ixteNexView = (IxteNexViewImpl) this.target;
                Intrinsics.checkNotNullParameter(ixteNexView, "this$0");
                ixteNexView.relay.accept(IxteNexFeature.Wish.SignInGoogleWish.INSTANCE);
                return;
            case 3:
                RaldaFenViewImpl raldaFenView = (RaldaFenViewImpl) this.target;
                Intrinsics.checkNotNullParameter(raldaFenView, "this$0");
                raldaFenView.events.accept(RaldaFenStore.RaldaFenWish.ContinueWish.INSTANCE);
                return;
            case 4:
                ConfirmationView confirmationView = (ConfirmationView) this.target;
                Intrinsics.checkNotNullParameter(confirmationView, "this$0");
                confirmationView.events.accept(ConfirmationContract.Action.Cancel.INSTANCE);
                return;
            case 5:
                CardChooserView cardChooserView = (CardChooserView) this.target;
                Intrinsics.checkNotNullParameter(cardChooserView, "this$0");
                cardChooserView.subject.accept(PaymentSelectionContract.PaymentSelectionAction.PaymentAddCard.INSTANCE);
                return;
            case 6:
                ChooseLocationView2 chooseLocationView = (ChooseLocationView2) this.target;
                int i = ChooseLocationView2.UNSET;
                Intrinsics.checkNotNullParameter(chooseLocationView, "this$0");
                chooseLocationView.presenter.accept(ChooseLocationFeature.ChooseLocationAction.SearchThisArea.INSTANCE);
                return;
            case 7:
                WelteMexView welteMexView = (WelteMexView) this.target;
                Intrinsics.checkNotNullParameter(welteMexView, "this$0");
                welteMexView.events.accept(PaymentScreen.Event2.ScreenClosed.INSTANCE);
                return;
            case 8:
                EditNotificationsViewImpl editNotificationsView = (EditNotificationsViewImpl) this.target;
                Intrinsics.checkNotNullParameter(editNotificationsView, "this$0");
                editNotificationsView.eventRelay.accept(EditNotificationsFeature.Wish.ToggleEmailChannels.INSTANCE);
                return;
            case 9:
                ProfileView profileView = (ProfileView) this.target;
                Intrinsics.checkNotNullParameter(profileView, "this$0");
                profileView.events.accept(ProfileFeature.Wish.OpenPhotoPicker.INSTANCE);
                return;
            case 10:
                AccountDeletionActionFragment deletionFragment = (AccountDeletionActionFragment) this.target;
                AccountDeletionActionFragment.Companion companion = AccountDeletionActionFragment.companion;
                Intrinsics.checkNotNullParameter(deletionFragment, "this$0");
                deletionFragment.dispatch(AccountDeletionAction.Action.Back.INSTANCE);
                return;
            case 11:
                BookingAboutLocationFragment aboutFragment = (BookingAboutLocationFragment) this.target;
                BookingAboutLocationFragment.Companion companion2 = BookingAboutLocationFragment.Companion;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                // Kind 11 creates an action wrapping this fragment, requests dismissal, and only
                // then stores the action in onDismissAction.
                ShowAboutLocationAction action = new ShowAboutLocationAction(aboutFragment);
                aboutFragment.dismiss();
                aboutFragment.onDismissAction = action;
                return;
            case 12:
                BookingConfirmFragment confirmFragment = (BookingConfirmFragment) this.target;
                BookingConfirmFragment.Companion companion3 = BookingConfirmFragment.companion;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                confirmFragment.onDoneClicked();
                return;
            case 13:
                // Kind 13 passes the clicked view on to its static helper together with the
                // ChallengeFragment; cases 0 to 12 ignore the view argument.
                ChallengeFragment.j((ChallengeFragment) this.target, view);
                return;
            default:
                // Any kind outside 0 to 13, negative values included, reaches this branch, so
                // target must then be a HomeFragment.
                HomeFragment.g((HomeFragment) this.target, view);
                return;
        }
    }

    /**
     * Parameter order is target first, kind second. Nothing is checked here, so a wrong pairing
     * shows up only when the view is clicked.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
