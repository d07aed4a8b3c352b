/*
 * One click listener shared by many unrelated screens. The constructor fixes a kind code and a
 * target object, and onClick switches on the kind to pick a single action. It casts the target to
 * whatever that action expects: a fragment, view, binding, callback or function. Most cases push
 * one message, wish or event into the target's relay, presenter or dispatch method, while a few
 * close an overlay, clear an input or toggle a selector. Any kind with no case of its own,
 * negative or above 21, falls to the default, so a mismatched kind and target only fails at click
 * time with a ClassCastException.
 */
package app.environment;

import android.content.Context;
import android.view.View;

import kotlin.reflect.KProperty;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.splash.environment_switcher.EnvironmentSwitcherFragment;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseBarberInstagramInfo;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseBarberInstagramInfoFragment;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;
import com.privovik.squireui.inputs.PhoneInput;
import com.privovik.squireui.inputs.SquirePhoneInput;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import io.intercom.android.sdk.homescreen.ShowPreviousConversationsCardViewHolder;

import addnewcard.AddNewCardView;
import app.agreement.DorteRaView2;
import booking.confirmation.ConfirmationContract;
import booking.confirmation.ConfirmationView;
import app.authemail.VerificationCodeRib;
import app.authemail.VerificationCodeDelegate;
import app.booking.location.BookingMapFragment;
import app.chooselocation.ChooseLocationView2;
import app.choosepicture.ChoosePictureViewImpl;
import app.editprofile.EditProfileContainerViewImpl;
import app.profile.flow.ProfileView;
import app.tip2.PaymentInformationView;
import app.tip2.TipView;
import booking.barber.ui.EditNotificationsViewImpl;
import addtip.AddTipView;
import addtip.AddTipViewModel;
import accountdeletion.typeselection.TypeSelectionFragment;
import ui.bindings2.CardEntryBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener
{
    /**
     * Chooses the branch in onClick and must agree with the runtime type of target, because each
     * case casts target without checking it.
     */
    public final int kind;
    /**
     * The object the chosen action runs on, and its expected type changes with kind.
     */
    public final Object target;
    
    public ClickHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            // Handles every kind without its own case, treating target as a previous-conversations
            // card view holder.
            default: {
                ShowPreviousConversationsCardViewHolder.a((ShowPreviousConversationsCardViewHolder)this.target, view);
                break;
            }
            case 21: {
                // Here target is a no-argument function rather than a view, and it goes to the
                // helper together with the clicked view.
                HelpCenterUiComponentsKt.a((Function0)this.target, view);
                break;
            }
            case 20: {
                InformationZoneView.b((InformationZoneView)this.target, view);
                break;
            }
            case 19: {
                PaymentSheetActivity.A((PaymentSheetActivity)this.target, view);
                break;
            }
            case 18: {
                final SquirePhoneInput squirePhoneInput = (SquirePhoneInput)this.target;
                final int initial_FLAGS = com.privovik.squireui.inputs.SquirePhoneInput.INITIAL_FLAGS;
                // Throws if the target is null before any toggling happens; the later cases repeat
                // the same guard.
                Intrinsics.checkNotNullParameter(squirePhoneInput, "this$0");
                squirePhoneInput.toggleCountries();
                break;
            }
            case 17: {
                final PhoneInput phoneInput = (PhoneInput)this.target;
                Intrinsics.checkNotNullParameter(phoneInput, "this$0");
                phoneInput.toggleCountrySelector();
                break;
            }
            case 16: {
                final BookingMapFragment bookingMapFragment = (BookingMapFragment)this.target;
                final BookingMapFragment.Companion companion3 = BookingMapFragment.Companion;
                Intrinsics.checkNotNullParameter(bookingMapFragment, "this$0");
                // The back click is not handled here; it becomes an input message for the map
                // fragment to process.
                bookingMapFragment.dispatch(BookingMap.Input.OnBackClicked.INSTANCE);
                break;
            }
            case 15: {
                final BookingCartBottomSheetFragment bookingCartBottomSheetFragment = (BookingCartBottomSheetFragment)this.target;
                Intrinsics.checkNotNullParameter(bookingCartBottomSheetFragment, "this$0");
                // createdAt takes its default, the elapsed realtime of the click.
                bookingCartBottomSheetFragment.dispatch(new BookingCart.Event.OnSelectNextAvailableTimeClicked());
                break;
            }
            case 14: {
                final BookingChooseBarberInstagramInfoFragment bookingChooseBarberInstagramInfoFragment = (BookingChooseBarberInstagramInfoFragment)this.target;
                final BookingChooseBarberInstagramInfoFragment.Companion companion = BookingChooseBarberInstagramInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(bookingChooseBarberInstagramInfoFragment, "this$0");
                // The Instagram-info screen receives only the empty message, which carries no
                // data.
                bookingChooseBarberInstagramInfoFragment.dispatch(BookingChooseBarberInstagramInfo.Msg.Empty.INSTANCE);
                break;
            }
            case 13: {
                final TypeSelectionFragment typeSelectionFragment = (TypeSelectionFragment)this.target;
                final TypeSelectionFragment.Companion companion2 = TypeSelectionFragment.Companion;
                Intrinsics.checkNotNullParameter(typeSelectionFragment, "this$0");
                // The type-selection screen reacts to the deletion choice through its own message
                // handling, not in this listener.
                typeSelectionFragment.dispatch(AccountDeletionTypeSelection.Msg.SelectDelete.INSTANCE);
                break;
            }
            case 12: {
                final ProfileView profileView = (ProfileView)this.target;
                Intrinsics.checkNotNullParameter(profileView, "this$0");
                // Goes through the view's events relay, so whoever subscribes to it decides how to
                // return to the profile.
                profileView.events.accept(ProfileFeature.Wish.ReturnToProfile.INSTANCE);
                break;
            }
            case 11: {
                final EditNotificationsViewImpl editNotificationsViewImpl = (EditNotificationsViewImpl)this.target;
                Intrinsics.checkNotNullParameter(editNotificationsViewImpl, "this$0");
                // Each click sends the same toggle wish, so two clicks ask for the reschedule
                // channels to toggle twice.
                editNotificationsViewImpl.eventRelay.accept(EditNotificationsFeature.Wish.ToggleRescheduleChannels.INSTANCE);
                break;
            }
            case 10: {
                final EditProfileContainerViewImpl editProfileContainerViewImpl = (EditProfileContainerViewImpl)this.target;
                Intrinsics.checkNotNullParameter(editProfileContainerViewImpl, "this$0");
                final Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // A true result from hideKeyboard ends the click without closing. The overlay
                // closes only when hideKeyboard returns false, so the first tap with the keyboard
                // up may just dismiss it.
                if (!ViewExtensionsKt.hideKeyboard(context, view)) {
                    editProfileContainerViewImpl.overlayController.close();
                    break;
                }
                break;
            }
            case 9: {
                final ChoosePictureViewImpl choosePictureViewImpl = (ChoosePictureViewImpl)this.target;
                Intrinsics.checkNotNullParameter(choosePictureViewImpl, "this$0");
                // Confirmation is sent as a wish, and the picture feature decides what the
                // confirmed selection is.
                choosePictureViewImpl.relay.accept(ChoosePictureFeature.Wish.ConfirmSelection.INSTANCE);
                break;
            }
            case 8: {
                final CardEntryBinding cardEntryBinding = (CardEntryBinding)this.target;
                // The target is a view binding rather than a view, hence the different parameter
                // name in the null check.
                Intrinsics.checkNotNullParameter(cardEntryBinding, "$this_apply");
                cardEntryBinding.cardInput.clear();
                break;
            }
            case 7: {
                final PaymentInformationView paymentInformationView = (PaymentInformationView)this.target;
                Intrinsics.checkNotNullParameter(paymentInformationView, "this$0");
                // The cancel event is pushed into the payment view's relay, which is typed by the
                // tip view's events.
                paymentInformationView.relay.accept(TipView.ViewEvent.Cancel.INSTANCE);
                break;
            }
            case 6: {
                final ChooseLocationView2 chooseLocationView2 = (ChooseLocationView2)this.target;
                final int n = ChooseLocationView2.UNSET;
                Intrinsics.checkNotNullParameter(chooseLocationView2, "this$0");
                // A click asks the location presenter to reload rather than changing the view
                // itself.
                chooseLocationView2.presenter.accept(ChooseLocationFeature.ChooseLocationAction.Reload.INSTANCE);
                break;
            }
            case 5: {
                final ConfirmationView confirmationView = (ConfirmationView)this.target;
                Intrinsics.checkNotNullParameter(confirmationView, "this$0");
                // Retry goes out as a contract action, and the confirmation screen's subscriber
                // performs it.
                confirmationView.events.accept(ConfirmationContract.Action.Retry.INSTANCE);
                break;
            }
            case 4: {
                final DorteRaView2 dorteRaView2 = (DorteRaView2)this.target;
                Intrinsics.checkNotNullParameter(dorteRaView2, "this$0");
                // Closes the overlay directly with no message in between.
                dorteRaView2.overlay.close();
                break;
            }
            case 3: {
                final AddNewCardView addNewCardView = (AddNewCardView)this.target;
                Intrinsics.checkNotNullParameter(addNewCardView, "this$0");
                final Context context2 = addNewCardView.androidView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "androidView.context");
                // This follows the same pattern as the edit-profile case, but uses the card view's
                // own android view instead of the clicked view. The delegate closes only when
                // hideKeyboard returns false.
                if (!ViewExtensionsKt.hideKeyboard(context2, addNewCardView.androidView)) {
                    addNewCardView.delegate.close();
                    break;
                }
                break;
            }
            case 2: {
                final VerificationCodeDelegate verificationCodeView = (VerificationCodeDelegate)this.target;
                Intrinsics.checkNotNullParameter(verificationCodeView, "this$0");
                // The back press on the code screen becomes an event for the code flow instead of
                // a direct navigation.
                verificationCodeView.events.accept(VerificationCodeRib.VerificationCodeEvent.PressedBack.INSTANCE);
                break;
            }
            case 1: {
                final AddTipView addTipView = (AddTipView)this.target;
                Intrinsics.checkNotNullParameter(addTipView, "this$0");
                addTipView.events.accept(AddTipViewModel.Action.Cancel.INSTANCE);
                break;
            }
            case 0: {
                final EnvironmentSwitcherFragment environmentSwitcherFragment = (EnvironmentSwitcherFragment)this.target;
                Intrinsics.checkNotNullParameter(environmentSwitcherFragment, "this$0");
                // Dismisses the switcher fragment directly instead of sending a message.
                environmentSwitcherFragment.dismiss();
                break;
            }
        }
    }
}
