/*
 * Single-object click listener of the same shape as the action dispatcher: an integer type chosen
 * at construction decides which switch branch onClick runs against the stored target. Branches
 * send an action to a view's relay, dispatch a message to a fragment, dismiss a fragment, open a
 * drawer, trigger back handling or call a listener. A few are guarded, skipping the work when a
 * callback is null or an animation is running. Types 0 to 20 have their own branches and any other
 * value reaches the default.
 */
package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.accountdisabled.impl.AccountDisabledFragment;
import addnewcard.AddCardContract;
import addnewcard.AddNewCardView;
import app.renlavo.ChooseBarberView;
import app.renlavo.ChooseBarberView2;
import ui.bindings2.DrawerScreenBinding;
import app.booking.location.BookingMapFragment;
import chooseservice.ServiceItemWrapper;
import chooseservice.ServiceListAdapter;
import booking.confirmation.ConfirmationContract;
import booking.confirmation.ConfirmationView;
import app.consent.ui.ConsentPagerView;
import booking.consent.MarketingConsentStore;
import booking.barber.ui.EditNotificationsViewImpl;
import app.editprofile.EditProfileContainerViewImpl;
import tutorial.TutorialStepsStore;
import timepicker.TimePickerContract;
import app.booking.calendar.TimePickerScreen;
import app.tip.CustomTipCard;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.privovik.squire.screens.account.disabled.AccountDisabled;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfoFragment;
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa;
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZaFragment;
import com.privovik.squire.screens.permissions.FlagshipPermissionsFragment;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.homescreen.ArticleSearchCardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Branch selector; its value must agree with the runtime class of target, because every branch
    * casts without checking first.
    */
   public final int type;
   /**
    * The single object each branch acts on; a null value is caught by the not-null checks in the
    * branches that have them.
    */
   public final Object target;

   /**
    * Takes target before type; no validation happens until a click.
    */
   public ClickDispatcher(Object target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         SignInCodeViewImpl signInCodeView = (SignInCodeViewImpl)this.target;
         Intrinsics.checkNotNullParameter(signInCodeView, "this$0");
         signInCodeView.actions.accept(SignInCodeContract.SignInCodeAction.ChangePhone.INSTANCE);
         break;
      case 1:
         AddNewCardView addNewCardView = (AddNewCardView)this.target;
         Intrinsics.checkNotNullParameter(addNewCardView, "this$0");
         // Reads the card from the bound card input at click time and wraps it in a new AddCard
         // action.
         addNewCardView.eventRelay.accept(new AddCardContract.AddCardAction.AddCard(addNewCardView.binding.cardInput.getCard()));
         break;
      case 2:
         ConfirmationView confirmationView = (ConfirmationView)this.target;
         Intrinsics.checkNotNullParameter(confirmationView, "this$0");
         confirmationView.events.accept(ConfirmationContract.Action.Confirm.INSTANCE);
         break;
      case 3:
         ChooseBarberView2 chooseBarberView = (ChooseBarberView2)this.target;
         Intrinsics.checkNotNullParameter(chooseBarberView, "this$0");
         chooseBarberView.uiEvents.accept(ChooseBarberView.Event.Dismiss.INSTANCE);
         break;
      case 4:
         ServiceListAdapter.ServiceViewHolder serviceViewHolder = (ServiceListAdapter.ServiceViewHolder)this.target;
         int viewType = ServiceListAdapter.ServiceViewHolder.VIEW_TYPE;
         Intrinsics.checkNotNullParameter(serviceViewHolder, "this$0");
         // When no details callback is set the click does nothing.
         Function1<ServiceItemWrapper, Unit> onDetailsClick = serviceViewHolder.onDetailsClick;
         if (onDetailsClick != null) {
            ServiceItemWrapper service = serviceViewHolder.service;
            // service must have been assigned before a click reaches here; otherwise this throws
            // an exception naming the service property.
            if (service == null) {
               Intrinsics.throwUninitializedPropertyAccessException("service");
               // Never reached, since the call above always throws.
               throw null;
            }

            // Passes the holder's current service, so the callback receives whichever item was
            // last bound to this holder.
            onDetailsClick.invoke(service);
         }
         break;
      case 5:
         TimePickerScreen timePickerScreen = (TimePickerScreen)this.target;
         Intrinsics.checkNotNullParameter(timePickerScreen, "this$0");
         timePickerScreen.events.accept(TimePickerContract.CalendarAction.AddToWaitingList.INSTANCE);
         break;
      case 6:
         ConsentPagerView consentPagerView = (ConsentPagerView)this.target;
         Intrinsics.checkNotNullParameter(consentPagerView, "this$0");
         consentPagerView.stateHolder.accept(MarketingConsentStore.Wish.AgreeWish.INSTANCE);
         break;
      case 7:
         DrawerScreenBinding drawerBinding = (DrawerScreenBinding)this.target;
         Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");
         // The drawer layout comes from the binding, and the true argument below asks DrawerLayout
         // to animate the opening.
         DrawerLayout drawerLayout = drawerBinding.drawerLayout;
         // throws IllegalArgumentException when no drawer has the start gravity
         drawerLayout.openDrawer(8388611, true);
         break;
      case 8:
         EditProfileContainerViewImpl editProfileView = (EditProfileContainerViewImpl)this.target;
         Intrinsics.checkNotNullParameter(editProfileView, "this$0");
         editProfileView.actionRelay.accept(TutorialStepsStore.Wish.NextTapped.INSTANCE);
         break;
      case 9:
         EditNotificationsViewImpl editNotificationsView = (EditNotificationsViewImpl)this.target;
         Intrinsics.checkNotNullParameter(editNotificationsView, "this$0");
         editNotificationsView.eventRelay.accept(EditNotificationsFeature.Wish.ToggleAllChannels.INSTANCE);
         break;
      case 10:
         AccountDisabledFragment accountDisabledFragment = (AccountDisabledFragment)this.target;
         AccountDisabledFragment.Companion accountDisabledCompanion = AccountDisabledFragment.Companion;
         Intrinsics.checkNotNullParameter(accountDisabledFragment, "this$0");
         accountDisabledFragment.dispatch(AccountDisabled.Msg.Confirm.INSTANCE);
         break;
      case 11:
         BookingFlowFragment bookingFlowFragment = (BookingFlowFragment)this.target;
         BookingFlowFragment.Companion bookingFlowCompanion = BookingFlowFragment.Companion;
         Intrinsics.checkNotNullParameter(bookingFlowFragment, "this$0");
         // requireActivity throws if the fragment is not attached; otherwise the activity's back
         // handling runs as if back had been pressed.
         bookingFlowFragment.requireActivity().onBackPressed();
         break;
      case 12:
         BookingCartBottomSheetFragment bookingCartFragment = (BookingCartBottomSheetFragment)this.target;
         Intrinsics.checkNotNullParameter(bookingCartFragment, "this$0");
         // A new OnPaymentClicked object is built for each click and dispatched to the cart
         // fragment.
         bookingCartFragment.dispatch(new BookingCart.Event.OnPaymentClicked(0L, 1, null));
         break;
      case 13:
         // Delegates to a static handler on CustomTipCard with the card and the clicked view.
         CustomTipCard.onConfirmClick((CustomTipCard)this.target, view);
         break;
      case 14:
         BookingChooseCyneNexFragment unlockFragment = (BookingChooseCyneNexFragment)this.target;
         BookingChooseCyneNexFragment.Companion unlockCompanion = BookingChooseCyneNexFragment.Companion;
         Intrinsics.checkNotNullParameter(unlockFragment, "this$0");
         // Dismisses the fragment directly, whereas the action dispatcher's branch for this
         // fragment sends a Back event instead.
         unlockFragment.dismiss();
         break;
      case 15:
         BookingMapFragment bookingMapFragment = (BookingMapFragment)this.target;
         BookingMapFragment.Companion bookingMapCompanion = BookingMapFragment.Companion;
         Intrinsics.checkNotNullParameter(bookingMapFragment, "this$0");
         bookingMapFragment.dispatch(BookingMap.Input.OnCloseClicked.INSTANCE);
         break;
      case 16:
         BookingChooseTimeCalendarWidget calendarWidget = (BookingChooseTimeCalendarWidget)this.target;
         Intrinsics.checkNotNullParameter(calendarWidget, "this$0");
         // A reset is only requested while no animator is running, so clicks during an animation
         // are dropped; a missing calendar listener also makes the click do nothing.
         if (calendarWidget.runningAnimator == null) {
            BookingChooseTimeCalendarWidget.CalendarListener calendarListener = calendarWidget.getOnCalendarListener();
            if (calendarListener != null) {
               calendarListener.onCalendarReset();
            }
         }
         break;
      case 17:
         EditYourInfoFragment editYourInfoFragment = (EditYourInfoFragment)this.target;
         EditYourInfoFragment.Companion editYourInfoCompanion = EditYourInfoFragment.Companion;
         Intrinsics.checkNotNullParameter(editYourInfoFragment, "this$0");
         editYourInfoFragment.dismiss();
         break;
      case 18:
         PriviZaFragment thankYouFragment = (PriviZaFragment)this.target;
         PriviZaFragment.Companion thankYouCompanion = PriviZaFragment.Companion;
         Intrinsics.checkNotNullParameter(thankYouFragment, "this$0");
         // Closing the PriviZa screen goes through the fragment's dispatch as a message rather
         // than a direct dismiss.
         thankYouFragment.dispatch(PriviZa.Msg.CloseClicked.INSTANCE);
         break;
      case 19:
         FlagshipPermissionsFragment permissionsFragment = (FlagshipPermissionsFragment)this.target;
         FlagshipPermissionsFragment.Companion permissionsCompanion = FlagshipPermissionsFragment.Companion;
         Intrinsics.checkNotNullParameter(permissionsFragment, "this$0");
         permissionsFragment.dismiss();
         break;
      case 20:
         // Passes the fragment and the clicked view to a static helper that decides the effect.
         ArticleFragment.f((ArticleFragment)this.target, view);
         break;
      default:
         // Every type outside 0 to 20 lands here, so the target must be an
         // ArticleSearchCardViewHolder for those values.
         ArticleSearchCardViewHolder.a((ArticleSearchCardViewHolder)this.target, view);
      }

   }
}
