/*
 * One View.OnClickListener serves many screens: the constructor pairs a target object with an
 * integer kind, and onClick switches on kind. Each branch casts target to the type it expects and
 * turns the click into that screen's action, such as pushing an event onto a relay, dispatching to
 * a fragment, hiding a presenter or dismissing a sheet. Kinds 14 and 15 and every other value hand
 * the target and clicked view to static handlers of library classes. Kind and target are fixed at
 * construction, so a given listener always takes the same branch.
 */
package app.retryerror;

import appointments.list.AppointmentsListScreen;
import appointments.list.AppointmentsListViewImpl;
import ui.bindings2.PaymentSheetBinding;
import app.chooselocation.ChooseLocationView;
import app.chooselocation.ChooseLocationView2;
import booking.barber.ui.EditNotificationsViewImpl;
import app.otp.deps.OtpCommonFragment;
import app.booking2.ProcessingView;
import app.booking2.PaymentStatusScreen;
import app.verification.PhoneVerificationStore;
import app.profile.flow.ProfileView;
import accountdeletion.typeselection.TypeSelectionFragment;
import app.verification.rib.VerificationView;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.privovik.squire.ribs.home_screen.main.review.ReviewPrompt;
import com.privovik.squire.ribs.home_screen.main.review.ReviewPromptFragment;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCodeFragment;
import com.privovik.squire.screens.otp.common.OtpCommon;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 15 have their own cases and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Receiver of the click's effect; its runtime type must match what the branch for kind casts
     * it to, otherwise onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // The button state must be WithButton when the click arrives; the cast then
                    // runs the callback stored in that state, and any other state throws
                    // ClassCastException.
                    RetryErrorView retryErrorView = (RetryErrorView) target;
                    // Throws NullPointerException when target is null, before any state is
                    // touched; branches 0 to 13 all start with this check.
                    Intrinsics.checkNotNullParameter(retryErrorView, "this$0");
                    ((RetryErrorView.ButtonState.WithButton) retryErrorView.buttonState).onClick.invoke();
                    return;
                }
            case 1:
                {
                    PaymentStatusScreen screen = (PaymentStatusScreen) target;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    // Reports Succeeded on the screen's event consumer directly, without checking
                    // the current processing state.
                    screen.events.accept(ProcessingView.ProcessingState.Succeeded.INSTANCE);
                    return;
                }
            case 2:
                {
                    ChooseLocationView locationView = (ChooseLocationView) target;
                    // Reaching presenter needs the narrower ChooseLocationView2 type, so a target
                    // that is only a ChooseLocationView fails the cast; the click requests a
                    // Reload.
                    Intrinsics.checkNotNullParameter(locationView, "this$0");
                    ((ChooseLocationView2) locationView).presenter.accept(ChooseLocationFeature.ChooseLocationAction.Reload.INSTANCE);
                    return;
                }
            case 3:
                {
                    AppointmentsListViewImpl listView = (AppointmentsListViewImpl) target;
                    Intrinsics.checkNotNullParameter(listView, "this$0");
                    listView.eventRelay.accept(AppointmentsListScreen.Action.Retry.INSTANCE);
                    return;
                }
            case 4:
                {
                    EffektFragment fragment = (ReviewPromptFragment) target;
                    ReviewPromptFragment.Companion companion = ReviewPromptFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dispatch(ReviewPrompt.PromptOutcome.Dismissed.INSTANCE);
                    return;
                }
            case 5:
                {
                    VerificationView verificationView = (VerificationView) target;
                    Intrinsics.checkNotNullParameter(verificationView, "this$0");
                    // The context comes from the verification view's root, while the clicked view
                    // itself is what gets passed to hideKeyboard.
                    Context context = verificationView.rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // Cancel is sent only when hideKeyboard returns false; a true result ends the
                    // click without cancelling.
                    if (!ViewExtensionsKt.hideKeyboard(context, view)) {
                        verificationView.viewModelRelay.accept(PhoneVerificationStore.Wish.CancelWish.INSTANCE);
                    }
                    return;
                }
            case 6:
                {
                    EditNotificationsViewImpl notificationsView = (EditNotificationsViewImpl) target;
                    Intrinsics.checkNotNullParameter(notificationsView, "this$0");
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    // Same pattern as kind 5, but here the context is taken from the clicked view
                    // and a false result hides the presenter.
                    if (!ViewExtensionsKt.hideKeyboard(context, view)) {
                        notificationsView.presenter.hide();
                    }
                    return;
                }
            case 7:
                {
                    ProfileView profileView = (ProfileView) target;
                    Intrinsics.checkNotNullParameter(profileView, "this$0");
                    profileView.events.accept(ProfileFeature.Wish.CancelPhotoPicker.INSTANCE);
                    return;
                }
            case 8:
                {
                    PaymentSheetBinding binding = (PaymentSheetBinding) target;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // Forwards the tap to the binding's button only while it is enabled, so a
                    // disabled button's listener never runs through this path.
                    if (binding.button.isEnabled()) {
                        binding.button.callOnClick();
                    }
                    return;
                }
            case 9:
                {
                    TypeSelectionFragment fragment = (TypeSelectionFragment) target;
                    TypeSelectionFragment.Companion companion = TypeSelectionFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // getDismissAction supplies the function to run, so the fragment decides what
                    // dismissal does.
                    fragment.getDismissAction().invoke();
                    return;
                }
            case 10:
                {
                    EffektFragment fragment = (BookingCartBottomSheetFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dispatch(new BookingCart.Event.OnSelectTimeClicked(0L, 1, null));
                    return;
                }
            case 11:
                {
                    BottomSheetFragment fragment = (BookingPromoCodeFragment) target;
                    BookingPromoCodeFragment.Companion companion = BookingPromoCodeFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dismiss();
                    return;
                }
            case 12:
                {
                    // Here target is itself the callback, so this kind lets any plain function
                    // serve as a click handler.
                    Function0 onClick = (Function0) target;
                    Intrinsics.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke();
                    return;
                }
            case 13:
                {
                    EffektFragment fragment = (OtpCommonFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Each click dispatches a new SendCode request to the OTP fragment.
                    fragment.dispatch(OtpCommon.Request2.SendCode.INSTANCE);
                    return;
                }
            case 14:
                // The target and the clicked view go unchanged to a static method of the target's
                // class; kind 15 and the default branch follow the same shape.
                PaymentSheetAddPaymentMethodFragment.i((PaymentSheetAddPaymentMethodFragment) target, view);
                return;
            case 15:
                PaymentMethodsAdapter.f((PaymentMethodsAdapter) target, view);
                return;
            // Any kind outside 0 to 15, including negative values, lands here, so a wrong kind
            // surfaces as a ClassCastException from this cast.
            default:
                NewConversationCardViewHolder.a((NewConversationCardViewHolder) target, view);
                return;
        }
    }
}
