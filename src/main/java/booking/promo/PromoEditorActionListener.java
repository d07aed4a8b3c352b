/*
 * Turns the keyboard's done action in the promo-code field into a click on the binding's apply
 * button, so submitting from the keyboard goes down the same path as tapping the button.
 */
package booking.promo;

import android.view.KeyEvent;
import android.widget.TextView;

import com.privovik.squire.databinding.FragmentBookingPromoCodeBinding;

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PromoEditorActionListener implements TextView.OnEditorActionListener {
    public final FragmentBookingPromoCodeBinding $this_apply;

    public PromoEditorActionListener(FragmentBookingPromoCodeBinding dialogBinding) {
        this.$this_apply = dialogBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        FragmentBookingPromoCodeBinding dialogBinding = this.$this_apply;
        BookingPromoCodeFragment.Companion companion = BookingPromoCodeFragment.Companion;
        Intrinsics.checkNotNullParameter(dialogBinding, "$this_apply");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i != 6) {
            // Returning false leaves any other editor action unconsumed, so the platform's default
            // handling still runs.
            return false;
        }
        // performClick runs the apply button's click listener, and returning true marks the action
        // as consumed.
        dialogBinding.apply.performClick();
        return true;
    }
}
