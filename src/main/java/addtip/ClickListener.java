/*
 * Provides another two-object click listener whose kind picks the action: closing the tip screen,
 * reporting a barber item, applying a promo code, reporting a calendar day, or passing the click
 * to Stripe helpers. first and second are the captured objects, and each case casts them to its
 * own types.
 */
package addtip;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.renlavo.BarberItem;
import app.renlavo.BarberViewHolder;

import calendar.CalendarAdapter;
import calendar.DayItem;
import calendar.DayViewHolder;
import calendar.RenderableDayItem;

import com.kizitonwose.calendarview.model.CalendarDay;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode;
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCodeFragment;
import com.privovik.squireui.buttons.CloseButton;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.PaymentMethodsAdapter;

import ui.bindings2.DialogBinding;
import ui.bindings2.TipSelectBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 4 have their own cases; every other value goes to the PaymentMethodsAdapter
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TipSelectBinding tipBinding = (TipSelectBinding) this.first;
                TipSelectorView tipView = (TipSelectorView) this.second;
                Intrinsics.checkNotNullParameter(tipBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(tipView, "this$0");
                // The keyboard check uses the binding's close button as its view, not the clicked
                // view.
                Context context = ViewExtensionsKt.getContext2(tipBinding);
                CloseButton closeButton = tipBinding.closeButton;
                Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
                // Closing only proceeds when the click did not just dismiss the keyboard
                if (!ViewExtensionsKt.hideKeyboard(context, closeButton)) {
                    // attachController.close() is the whole close path in this case; no tip action
                    // is sent on the events relay.
                    tipView.attachController.close();
                    return;
                }
                return;
            case 1:
                Function1 itemClickListener = (Function1) this.first;
                BarberViewHolder barberHolder = (BarberViewHolder) this.second;
                int i = BarberViewHolder.viewType;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(barberHolder, "this$0");
                BarberItem barberItem = barberHolder.item;
                // item must be set on the holder before any click; a null item throws an
                // uninitialized-property exception naming item, and the listener is not called.
                if (barberItem != null) {
                    itemClickListener.invoke(barberItem);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
            case 2:
                BookingPromoCodeFragment promoFragment = (BookingPromoCodeFragment) this.first;
                DialogBinding dialogBinding = (DialogBinding) this.second;
                Intrinsics.checkNotNullParameter(promoFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$this_apply");
                // Clicks are ignored while the view is disabled. When it is enabled, the text of
                // labeledInput is read at click time, so the message holds whatever the user typed
                // last.
                if (view.isEnabled()) {
                    promoFragment.dispatch(new BookingPromoCode.Msg.OnApplyClicked(dialogBinding.labeledInput.getText(), 0L, 2, null));
                    return;
                }
                return;
            case 3:
                DayViewHolder container = (DayViewHolder) this.first;
                CalendarAdapter calendarAdapter = (CalendarAdapter) this.second;
                Intrinsics.checkNotNullParameter(container, "$container");
                Intrinsics.checkNotNullParameter(calendarAdapter, "this$0");
                CalendarDay item = container.item;
                DayItem day = container.day;
                // All three conditions must hold: the container has both a calendar day and a
                // DayItem, and that DayItem is a RenderableDayItem. Otherwise the click is
                // dropped; when they hold, the day's date and the DayItem go to onDayClicked.
                if (item != null && day != null && (day instanceof RenderableDayItem)) {
                    calendarAdapter.onDayClicked.invoke(item.date, day);
                    return;
                }
                return;
            case 4:
                // Kind 4 and the default branch pass the clicked view to Stripe helpers along with
                // both captured objects.
                ChallengeActivity.o((ThreeDS2Button) this.first, (ChallengeActivity) this.second, view);
                return;
            default:
                PaymentMethodsAdapter.g((PaymentMethodsAdapter) this.first, (RecyclerView.ViewHolder) this.second, view);
                return;
        }
    }

    /**
     * Constructor argument order is first, second, then kind.
     */
    public ClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
