/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an integer type, and onClick switches on the type, casts the target
 * to the class that branch expects and runs its action. Most branches hand a singleton or freshly
 * built event to the target's relay, presenter or dispatch method. A few instead dismiss a
 * fragment, clear an input, run a stored callback or pass the target and clicked view to a static
 * helper. Both fields are final, so a listener's action is fixed when it is built and only depends
 * on state read at click time.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import app.renlavo.ChooseBarberView;
import app.renlavo.ChooseBarberView2;
import ui.bindings2.CardEntryBinding;
import app.booking.location.BookingMapFragment;
import app.chooselocation.ChooseLocationView2;
import app.choosepicture.ChoosePictureViewImpl;
import app.consent.ui.ConsentPagerView;
import booking.consent.MarketingConsentStore;
import booking.barber.ui.EditNotificationsViewImpl;
import app.editprofile.EditProfileContainerViewImpl;
import tutorial.TutorialStepsStore;
import requiredinformation.RequiredInformationView2;
import app.webviewer.ScreenContract;
import app.webviewer.WebViewerView;

import com.privovik.features.permissions.Permissions;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.features.common.LatLonBounds;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntryFragment;
import com.privovik.squire.screens.permissions.FlagshipPermissionsFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActionClickDispatcher implements View.OnClickListener {
   /**
    * Selects the switch branch in onClick: values 0 to 17 pick a specific action, and any other
    * value falls through to the default branch.
    */
   public final int type;
   /**
    * Object the chosen branch casts and acts on; its runtime class must match what the branch for
    * type expects, or the cast throws ClassCastException when the view is clicked.
    */
   public final Object target;

   /**
    * Arguments come as target then type, the reverse of the field order; nothing is validated
    * here, so a mismatched pair only fails on the first click.
    */
   public ActionClickDispatcher(Object target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Branches that check the cast target through Intrinsics turn a null target into an
      // exception at click time, since casting null itself succeeds.
      switch(this.type) {
      case 0:
         SignInCodeViewImpl signInCodeView = (SignInCodeViewImpl)this.target;
         Intrinsics.checkNotNullParameter(signInCodeView, "this$0");
         // ResendCode is a shared singleton action, so every click pushes the same instance into
         // the view's actions relay.
         signInCodeView.actions.accept(SignInCodeContract.SignInCodeAction.ResendCode.INSTANCE);
         break;
      case 1:
         RequiredInformationView2 requiredInformationView = (RequiredInformationView2)this.target;
         Intrinsics.checkNotNullParameter(requiredInformationView, "this$0");
         // Unlike the relay branches, this calls a method on the view directly, so what happens
         // next is decided inside onContinueClicked rather than by an event consumer.
         requiredInformationView.onContinueClicked();
         break;
      case 2:
         ChooseBarberView2 chooseBarberView = (ChooseBarberView2)this.target;
         Intrinsics.checkNotNullParameter(chooseBarberView, "this$0");
         chooseBarberView.uiEvents.accept(ChooseBarberView.Event.Load.INSTANCE);
         break;
      case 3:
         ChooseLocationView2 chooseLocationView = (ChooseLocationView2)this.target;
         int unset = ChooseLocationView2.UNSET;
         Intrinsics.checkNotNullParameter(chooseLocationView, "this$0");
         chooseLocationView.presenter.accept(ChooseLocationFeature.ChooseLocationAction.Reload.INSTANCE);
         break;
      case 4:
         ConsentPagerView consentPagerView = (ConsentPagerView)this.target;
         Intrinsics.checkNotNullParameter(consentPagerView, "this$0");
         consentPagerView.stateHolder.accept(MarketingConsentStore.Wish.SkipWish.INSTANCE);
         break;
      case 5:
         CardEntryBinding cardEntryBinding = (CardEntryBinding)this.target;
         Intrinsics.checkNotNullParameter(cardEntryBinding, "$this_apply");
         // Clears the card input directly on the binding; no event is sent for this click.
         cardEntryBinding.cardInput.clear();
         break;
      case 6:
         ChoosePictureViewImpl choosePictureView = (ChoosePictureViewImpl)this.target;
         Intrinsics.checkNotNullParameter(choosePictureView, "this$0");
         choosePictureView.relay.accept(ChoosePictureFeature.Wish.Close.INSTANCE);
         break;
      case 7:
         EditProfileContainerViewImpl editProfileView = (EditProfileContainerViewImpl)this.target;
         Intrinsics.checkNotNullParameter(editProfileView, "this$0");
         editProfileView.actionRelay.accept(TutorialStepsStore.Wish.BackTapped.INSTANCE);
         break;
      case 8:
         EditNotificationsViewImpl editNotificationsView = (EditNotificationsViewImpl)this.target;
         Intrinsics.checkNotNullParameter(editNotificationsView, "this$0");
         editNotificationsView.eventRelay.accept(EditNotificationsFeature.Wish.ToggleCancelChannels.INSTANCE);
         break;
      case 9:
         WebViewerView webViewerView = (WebViewerView)this.target;
         Intrinsics.checkNotNullParameter(webViewerView, "this$0");
         webViewerView.events.accept(ScreenContract.Action.Dismiss.INSTANCE);
         break;
      case 10:
         BookingCartBottomSheetFragment bookingCartFragment = (BookingCartBottomSheetFragment)this.target;
         Intrinsics.checkNotNullParameter(bookingCartFragment, "this$0");
         // A new OnConfirmationClicked object is built on each click and dispatched to the cart
         // fragment.
         bookingCartFragment.dispatch(new BookingCart.Event.OnConfirmationClicked(0L, 1, null));
         break;
      case 11:
         BookingChooseCyneNexFragment unlockFragment = (BookingChooseCyneNexFragment)this.target;
         BookingChooseCyneNexFragment.Companion unlockCompanion = BookingChooseCyneNexFragment.Companion;
         Intrinsics.checkNotNullParameter(unlockFragment, "this$0");
         // Back is sent as an event to the fragment rather than closing it here.
         unlockFragment.dispatch(BookingChooseCyneNex.CodeEvent.Back.INSTANCE);
         break;
      case 12:
         BookingMapFragment bookingMapFragment = (BookingMapFragment)this.target;
         BookingMapFragment.Companion bookingMapCompanion = BookingMapFragment.Companion;
         Intrinsics.checkNotNullParameter(bookingMapFragment, "this$0");
         // The FrameLayout hosting the map supplies the edge positions that become the searched
         // region.
         FrameLayout googleMapView = bookingMapFragment.getBinding().googleMapView;
         Intrinsics.checkNotNullExpressionValue(googleMapView, "binding.googleMapView");
         // The rectangle spans the map's left, top and right edges but stops at the bottom of the
         // map view, so the searched area is the whole map.
         Rect visibleRect = new Rect(googleMapView.getLeft(), googleMapView.getTop(), googleMapView.getRight(), googleMapView.getBottom());
         GoogleMap googleMap = bookingMapFragment.googleMap;
         // When googleMap is null the click is ignored and no search event is dispatched.
         if (googleMap != null) {
            // Screen y grows downward, so the bottom-left corner is used as the south-west point
            // and the top-right corner, projected below, as the north-east point; for a view with
            // left 0, top 0, right 1080 and bottom 1920, the points (0, 1920) and (1080, 0) are
            // projected.
            LatLng southWest = googleMap.getProjection().fromScreenLocation(new Point(visibleRect.left, visibleRect.bottom));
            Intrinsics.checkNotNullExpressionValue(southWest, "projection.fromScreenLoc\u2026entlyVisibleRect.bottom))");
            LatLng northEast = googleMap.getProjection().fromScreenLocation(new Point(visibleRect.right, visibleRect.top));
            Intrinsics.checkNotNullExpressionValue(northEast, "projection.fromScreenLoc\u2026urrentlyVisibleRect.top))");
            // Builds the bounds from the south-west point first and the north-east point second,
            // copying each latitude and longitude from the map's LatLng into the app's LatLon
            // values.
            LatLonBounds bounds = new LatLonBounds(new LatLon(southWest.latitude, southWest.longitude), new LatLon(northEast.latitude, northEast.longitude));
            // The search request carries only these bounds; the fragment's dispatch decides what
            // is loaded.
            bookingMapFragment.dispatch(new BookingMap.Input.OnSearchThisAreaClicked(bounds));
         }
         break;
      case 13:
         CardEntryFragment cardEntryFragment = (CardEntryFragment)this.target;
         CardEntryFragment.Companion cardEntryCompanion = CardEntryFragment.Companion;
         Intrinsics.checkNotNullParameter(cardEntryFragment, "this$0");
         // Closes the card entry fragment directly instead of dispatching an event.
         cardEntryFragment.dismiss();
         break;
      case 14:
         Function0 onAddCodeClick = (Function0)this.target;
         Intrinsics.checkNotNullParameter(onAddCodeClick, "$onAddCodeClick");
         // Here the target is a no-argument callback rather than a view; the click runs it and
         // ignores its return value.
         onAddCodeClick.invoke();
         break;
      case 15:
         FlagshipPermissionsFragment permissionsFragment = (FlagshipPermissionsFragment)this.target;
         FlagshipPermissionsFragment.Companion permissionsCompanion = FlagshipPermissionsFragment.Companion;
         Intrinsics.checkNotNullParameter(permissionsFragment, "this$0");
         // Asks the permissions fragment, through its dispatch method, to open settings; the
         // branch itself does no navigation.
         permissionsFragment.dispatch(Permissions.Event.OpenSettings.INSTANCE);
         break;
      case 16:
         // This case, the next one and the default pass both the target and the clicked view to a
         // static helper, which decides what the click does.
         BaseSheetActivity.r((BaseSheetActivity)this.target, view);
         break;
      case 17:
         ArticleFragment.g((ArticleFragment)this.target, view);
         break;
      default:
         // Reached for every type not listed above, including negative values, so the target must
         // be an Activity for any such type.
         HelpCenterUiComponentsKt.c((Activity)this.target, view);
      }

   }
}
