/*
 * Handles taps for many screens through a single listener class. The int passed at construction
 * picks the handler, and f$0 is the screen object it acts on. Most handlers push a fixed singleton
 * action or wish into that screen's relay, presenter or dispatch method. Others close a drawer,
 * dismiss a fragment, or pass the tap and its view to a static helper on the target class. A
 * mismatched id and object only fails at the cast on the first click.
 */
package app.appointment.details;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.IxteNexFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfoFragment;

import raldafen.RaldaFenViewImpl;
import app.raldafen.RaldaFenStore;
import app.ixtenex.IxteNexViewImpl;
import app.booking.LocationsScreen;
import app.booking.LocationsView;
import app.booking.calendar.CalendarView2;
import app.booking.calendar.TimePickerScreen;
import app.chooselocation.ChooseLocationView2;
import app.createaccount.CreateAccountViewImpl;
import app.payment3.PaymentScreen;
import app.payment3.ReserveFormView;
import app.profile.flow.ProfileView;
import accountdeletion.AccountDeletionActionFragment;
import booking.barber.ui.EditNotificationsViewImpl;
import booking.confirmation.ConfirmationContract;
import booking.confirmation.ConfirmationView;
import ui.bindings2.DrawerScreenBinding;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener for several screens; $r8$classId selects the handler that runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Read on every click: cases 0 to 16 have their own handlers, and any other value runs the
     * default case.
     */
    public final int $r8$classId;
    /**
     * The screen object the click acts on, cast to the type that the current case needs.
     */
    public final Object f$0;

    public ClickDispatcher(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    /**
     * The clicked view is used only by the last three handlers. All the others ignore it and act
     * on f$0.
     */
    @Override
    public final void onClick(View view) {
        Object obj = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                AppointmentDetailsView appointmentDetailsView = (AppointmentDetailsView) obj;
                Intrinsics.checkNotNullParameter(appointmentDetailsView, "this$0");
                // The share tap goes to the details view's actions relay as ShareTapped.
                appointmentDetailsView.actions.accept(AppointmentDetailsView2.Event2.ShareTapped.INSTANCE);
                return;
            case 1:
                IxteNexViewImpl ixteNexViewImpl = (IxteNexViewImpl) obj;
                Intrinsics.checkNotNullParameter(ixteNexViewImpl, "this$0");
                // Sends SignUpWish to the IxteNex screen's relay.
                ixteNexViewImpl.relay.accept(IxteNexFeature.Wish.SignUpWish.INSTANCE);
                return;
            case 2:
                RaldaFenViewImpl raldaFenViewImpl = (RaldaFenViewImpl) obj;
                Intrinsics.checkNotNullParameter(raldaFenViewImpl, "this$0");
                // Asks the RaldaFen store to load again.
                raldaFenViewImpl.events.accept(RaldaFenStore.RaldaFenWish.LoadWish.INSTANCE);
                return;
            case 3:
                CreateAccountViewImpl createAccountViewImpl = (CreateAccountViewImpl) obj;
                Intrinsics.checkNotNullParameter(createAccountViewImpl, "this$0");
                // The confirm button sends Confirm, which case 1 of ActionConsumer turns into a
                // Retry output event.
                createAccountViewImpl.relay.accept(CreateAccountFeature.Wish.Confirm.INSTANCE);
                return;
            case 4:
                ConfirmationView confirmationView = (ConfirmationView) obj;
                Intrinsics.checkNotNullParameter(confirmationView, "this$0");
                // Tells the confirmation screen to go back.
                confirmationView.events.accept(ConfirmationContract.Action.Back.INSTANCE);
                return;
            case 5:
                ChooseLocationView2 chooseLocationView2 = (ChooseLocationView2) obj;
                int i = ChooseLocationView2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chooseLocationView2, "this$0");
                // The tap asks the presenter to show the user's location.
                chooseLocationView2.presenter.accept(ChooseLocationFeature.ChooseLocationAction.LocationRequested.INSTANCE);
                return;
            case 6:
                TimePickerScreen timePickerScreen = (TimePickerScreen) obj;
                Intrinsics.checkNotNullParameter(timePickerScreen, "this$0");
                // Sends Retry to the time picker's calendar events.
                timePickerScreen.events.accept(CalendarView2.CalendarAction.Retry.INSTANCE);
                return;
            case 7:
                ReserveFormView reserveFormView = (ReserveFormView) obj;
                Intrinsics.checkNotNullParameter(reserveFormView, "this$0");
                // Reports that the reserve form was closed.
                reserveFormView.relay.accept(PaymentScreen.Event2.ScreenClosed.INSTANCE);
                return;
            case 8:
                LocationsView locationsView = (LocationsView) obj;
                Intrinsics.checkNotNullParameter(locationsView, "this$0");
                // Asks the locations screen to show nearby locations.
                locationsView.events.accept(LocationsScreen.LocationsAction.ShowNearbyLocations.INSTANCE);
                return;
            case 9:
                DrawerScreenBinding drawerScreenBinding = (DrawerScreenBinding) obj;
                Intrinsics.checkNotNullParameter(drawerScreenBinding, "$this_apply");
                ((DrawerLayout) drawerScreenBinding.rootView).closeDrawers();
                return;
            case 10:
                EditNotificationsViewImpl editNotificationsViewImpl = (EditNotificationsViewImpl) obj;
                Intrinsics.checkNotNullParameter(editNotificationsViewImpl, "this$0");
                // Toggles the reschedule notification channel on the edit-notifications screen.
                editNotificationsViewImpl.eventRelay.accept(EditNotificationsFeature.Wish.ToggleRescheduleChannel.INSTANCE);
                return;
            case 11:
                ProfileView profileView = (ProfileView) obj;
                Intrinsics.checkNotNullParameter(profileView, "this$0");
                // Asks the profile feature for gallery access.
                profileView.events.accept(ProfileFeature.Wish.RequestGalleryAccess.INSTANCE);
                return;
            case 12:
                AccountDeletionActionFragment accountDeletionActionFragment = (AccountDeletionActionFragment) obj;
                AccountDeletionActionFragment.Companion companion = AccountDeletionActionFragment.Companion;
                Intrinsics.checkNotNullParameter(accountDeletionActionFragment, "this$0");
                // Confirms account deletion through the fragment's own dispatch.
                accountDeletionActionFragment.dispatch(AccountDeletionAction.Action.Confirm.INSTANCE);
                return;
            case 13:
                BookingAboutLocationFragment bookingAboutLocationFragment = (BookingAboutLocationFragment) obj;
                BookingAboutLocationFragment.Companion companion2 = BookingAboutLocationFragment.Companion;
                Intrinsics.checkNotNullParameter(bookingAboutLocationFragment, "this$0");
                // Closes the about-location fragment.
                bookingAboutLocationFragment.dismiss();
                return;
            case 14:
                BookingMapLocationInfoFragment bookingMapLocationInfoFragment = (BookingMapLocationInfoFragment) obj;
                BookingMapLocationInfoFragment.Companion companion3 = BookingMapLocationInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(bookingMapLocationInfoFragment, "this$0");
                // createdAt takes its default, the time of the click.
                bookingMapLocationInfoFragment.dispatch(new BookingMapLocationInfo.Input.OnChooseConfirmed());
                return;
            case 15:
                // Passes the tap and its view to a static helper on the target class.
                ArticleFragment.e((ArticleFragment) obj, view);
                return;
            case 16:
                IntercomArticleSearchActivity.m((IntercomArticleSearchActivity) obj, view);
                return;
            default:
                // Every id from 17 up, and any negative id, lands here and expects f$0 to be a
                // ConversationHistoryViewHolder.
                ConversationHistoryViewHolder.b((ConversationHistoryViewHolder) obj, view);
                return;
        }
    }
}
