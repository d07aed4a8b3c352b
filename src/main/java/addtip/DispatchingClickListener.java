/*
 * A single click listener shared by many screens: action picks what a click does, and target is
 * the object it acts on, whose type is fixed by that code. Codes 0 to 23 each have a case, and any
 * other value runs the default branch. Most cases push one message into the target's relay,
 * dispatcher or callback, while a few hide or dismiss the target or reset an input. Pairing a code
 * with a target of another type fails with ClassCastException at click time, not when the listener
 * is made.
 */
package addtip;

import android.content.Context;
import android.view.View;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.entities.Shop;
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseBarberInstagramInfoFragment;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;
import com.privovik.squireui.inputs.PhoneInput;
import com.privovik.squireui.inputs.SquirePhoneInput;
import com.privovik.squireui.widgets.search.SquireSearchInput;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.view.PaymentMethodsAdapter;

import accountdeletion.typeselection.TypeSelectionFragment;
import addnewcard.AddNewCardView;
import app.agreement.DorteRaView2;
import app.booking2.PaymentStatusScreen;
import app.booking2.ProcessingView;
import app.chooselocation.ChooseLocationView2;
import app.payment3.PaymentScreen;
import app.payment3.ReserveFormView;
import app.permissions.rib.PermissionsRequestView2;
import app.profile.flow.ProfileView;
import app.tip.CustomTipCard;
import app.tip2.PaymentInformationView;
import app.tip2.TipView;
import booking.barber.ui.EditNotificationsViewImpl;
import booking.confirmation.ConfirmationContract;
import booking.confirmation.ConfirmationView;

import io.intercom.android.sdk.helpcenter.collections.FullHelpCenterViewHolder;
import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * The receiver of the click, held as Object and cast in each case.
     */
    public final Object target;
    /**
     * Set at construction and never changed.
     */
    public final int action;

    public DispatchingClickListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                // Code 0, used by AddTipView's apply button, sends Done to that view's action
                // relay.
                final AddTipView addTipView = (AddTipView) this.target;
                // A null target fails this check before any message is sent; the other checked
                // cases behave the same way.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addTipView, "this$0");
                addTipView.events.accept(AddTipViewModel.Action.Done.INSTANCE);
                break;
            case 1:
                // Code 1 hides the keyboard from the card view's root, then asks its delegate to
                // hide.
                final AddNewCardView addNewCardView = (AddNewCardView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addNewCardView, "this$0");
                final Context context = addNewCardView.androidView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
                ViewExtensionsKt.hideKeyboard(context, addNewCardView.androidView);
                addNewCardView.delegate.onHide();
                break;
            case 2:
                // Code 2 sends AcceptWish to the view's relay.
                final DorteRaView2 dorteRaView = (DorteRaView2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dorteRaView, "this$0");
                dorteRaView.relay.accept(DorteRaFeature.Wish.AcceptWish.INSTANCE);
                break;
            case 3:
                // Code 3 reports Succeeded to the status screen's events.
                final PaymentStatusScreen paymentStatusScreen = (PaymentStatusScreen) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentStatusScreen, "this$0");
                paymentStatusScreen.events.accept(ProcessingView.ProcessingState.Succeeded.INSTANCE);
                break;
            case 4:
                // Code 4 asks the confirmation view to refresh.
                final ConfirmationView confirmationView = (ConfirmationView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationView, "this$0");
                confirmationView.events.accept(ConfirmationContract.Action.Refresh.INSTANCE);
                break;
            case 5:
                // Code 5 sends a Search action to the presenter.
                final ChooseLocationView2 chooseLocationView = (ChooseLocationView2) this.target;
                final int unset = ChooseLocationView2.UNSET;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chooseLocationView, "this$0");
                chooseLocationView.presenter.accept(ChooseLocationFeature.ChooseLocationAction.Search.INSTANCE);
                break;
            case 6:
                // Code 6 sends Confirm to the view's relay.
                final PaymentInformationView paymentInformationView = (PaymentInformationView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentInformationView, "this$0");
                paymentInformationView.relay.accept(TipView.ViewEvent.Confirm.INSTANCE);
                break;
            case 7:
                // Code 7 sends ScreenOpened to the form's relay.
                final ReserveFormView reserveFormView = (ReserveFormView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reserveFormView, "this$0");
                reserveFormView.relay.accept(PaymentScreen.Event2.ScreenOpened.INSTANCE);
                break;
            case 8:
                // Code 8 treats the target as the callback itself rather than as a view.
                final kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
                // Sends a Shop built entirely from default values, so the listener receives a
                // placeholder shop, not a real selection.
                listener.invoke(new Shop());
                break;
            case 9:
                // Code 9 sends the toggle-confirm-channels wish.
                final EditNotificationsViewImpl editNotificationsView = (EditNotificationsViewImpl) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editNotificationsView, "this$0");
                editNotificationsView.eventRelay.accept(EditNotificationsFeature.Wish.ToggleConfirmChannels.INSTANCE);
                break;
            case 10:
                // Code 10 asks the profile to reload.
                final ProfileView profileView = (ProfileView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileView, "this$0");
                profileView.events.accept(ProfileFeature.Wish.ReloadProfile.INSTANCE);
                break;
            case 11:
                // Code 11 hides the content through its delegate.
                final PermissionsRequestView2 permissionsRequestView = (PermissionsRequestView2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionsRequestView, "this$0");
                permissionsRequestView.contentDelegate.onHide();
                break;
            case 12:
                // Code 12 dispatches SelectDisable to the fragment.
                final TypeSelectionFragment typeSelectionFragment = (TypeSelectionFragment) this.target;
                final TypeSelectionFragment.Companion companion = TypeSelectionFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeSelectionFragment, "this$0");
                typeSelectionFragment.dispatch(AccountDeletionTypeSelection.Msg.SelectDisable.INSTANCE);
                break;
            case 13:
                // Code 13 dismisses the fragment.
                final BookingChooseBarberInstagramInfoFragment instagramInfoFragment = (BookingChooseBarberInstagramInfoFragment) this.target;
                final BookingChooseBarberInstagramInfoFragment.Companion companion2 = BookingChooseBarberInstagramInfoFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instagramInfoFragment, "this$0");
                instagramInfoFragment.dismiss();
                break;
            case 14:
                // Code 14 dispatches a select-time event to the cart fragment.
                final BookingCartBottomSheetFragment bookingCartFragment = (BookingCartBottomSheetFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingCartFragment, "this$0");
                // createdAt takes its default, the time of the click.
                bookingCartFragment.dispatch(new BookingCart.Event.OnSelectTimeClicked());
                break;
            case 15:
                // Code 15 runs the card's onClick callback.
                final CustomTipCard customTipCard = (CustomTipCard) this.target;
                final int defaultFlags = CustomTipCard.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customTipCard, "this$0");
                customTipCard.onClick.invoke();
                break;
            case 16:
                // Code 16 toggles the country selector.
                final PhoneInput phoneInput = (PhoneInput) this.target;
                final int defaultState = PhoneInput.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneInput, "this$0");
                phoneInput.toggleCountrySelector();
                break;
            case 17:
                // Code 17 toggles the country list.
                final SquirePhoneInput squirePhoneInput = (SquirePhoneInput) this.target;
                final int initialFlags = SquirePhoneInput.INITIAL_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(squirePhoneInput, "this$0");
                squirePhoneInput.toggleCountries();
                break;
            case 18:
                // Code 18 clears the search text.
                final SquireSearchInput searchInput = (SquireSearchInput) this.target;
                final int defaultValue = SquireSearchInput.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchInput, "this$0");
                searchInput.setText("");
                break;
            case 19:
                // Codes 19 to 23 and the default pass the target and the clicked view to a static
                // method of the target's class; they are the only branches that use the view
                // argument.
                PaymentSheetActivity.v((PaymentSheetActivity) this.target, view);
                break;
            case 20:
                InformationZoneView.c((InformationZoneView) this.target, view);
                break;
            case 21:
                PaymentMethodsAdapter.c((PaymentMethodsAdapter) this.target, view);
                break;
            case 22:
                FullHelpCenterViewHolder.a((FullHelpCenterViewHolder) this.target, view);
                break;
            case 23:
                io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder.a((io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder) this.target, view);
                break;
            default:
                // Any code above 23 or below 0 lands here, so the target must then be a
                // NewConversationCardViewHolder.
                NewConversationCardViewHolder.b((NewConversationCardViewHolder) this.target, view);
                break;
        }
    }
}
