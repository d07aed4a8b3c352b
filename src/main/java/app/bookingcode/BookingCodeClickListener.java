/*
 * One click listener type serves several screens: the constructor stores two objects and a kind,
 * and onClick casts the objects for that kind and runs that screen's action. A caller must pass
 * objects of the types the chosen kind expects, or the click fails with a ClassCastException.
 * Kinds 0 to 4 each have a branch, and any other value takes the item selection branch.
 */
package app.bookingcode;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.kizitonwose.calendarview.CalendarView;

import com.privovik.common.utils.ViewExtensionsKt;

import app.tip2.TipView;
import app.tip2.PaymentInformationView;

import app.mainflow.MainFlowView;
import app.mainflow.MainFlowView2;

import java.time.LocalDate;

import app.country.SelectItemViewHolder;
import app.country.SimpleTextItem;

import ui.bindings2.ChooseTimeBinding;
import ui.bindings2.DrawerScreenBinding;
import ui.bindings2.FormScrollBinding;
import ui.bindings2.ProfileBinding;

import app.booking.calendar.ChooseTimeRib;
import app.booking.calendar.CalendarView2;

import app.booking.choosetime2.AlternativeBarberItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Click listener shared by several screens; kind selects which one
public final class BookingCodeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance performs the same action on every click.
     */
    public final int kind;
    /**
     * first and second hold the two objects the branch works on; their types differ per kind and
     * are checked only by the casts in onClick.
     */
    public final Object first;
    public final Object second;

    public BookingCodeClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Kind 0 is the booking code close button: the keyboard is hidden for the code field, then
        // the overlay is hidden.
        if (i == 0) {
            FormScrollBinding binding = (FormScrollBinding) this.first;
            BookingCodeViewImpl viewImpl = (BookingCodeViewImpl) this.second;
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(viewImpl, "this$0");
            Context context = ViewExtensionsKt.getContext2(binding);
            // phoneInput holds the code field in this binding.
            EditText codeInput = (EditText) binding.phoneInput;
            Intrinsics.checkNotNullExpressionValue(codeInput, "codeInput");
            ViewExtensionsKt.hideKeyboard(context, codeInput);
            viewImpl.overlayController.hide();
        } else if (i == 1) {
            ChooseTimeBinding binding = (ChooseTimeBinding) this.first;
            ChooseTimeRib rib = (ChooseTimeRib) this.second;
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(rib, "this$0");
            // Kind 1 toggles the calendar: more than one row means it is expanded, so it collapses
            // to one row; otherwise it expands to six rows, scrolls its container to the top and
            // emits Close. For example, a max row count of 6 becomes 1, and 1 becomes 6.
            if (((CalendarView) binding.calendar).getMaxRowCount() > 1) {
                ((CalendarView) binding.calendar).setMaxRowCount(1);
                ((CalendarView) binding.calendar).setHasBoundaries(false);
            } else {
                ((CalendarView) binding.calendar).setMaxRowCount(6);
                ((CalendarView) binding.calendar).setHasBoundaries(true);
                ((NestedScrollView) binding.checkBox).scrollTo(0, 0);
                rib.events.accept(CalendarView2.CalendarAction.Close.INSTANCE);
            }
            // After either change, the calendar scrolls back to the previously selected date so it
            // stays in view; this is skipped when there is no previous state or no selected date.
            CalendarView2.ViewModel viewModel = rib.previousState;
            if (viewModel != null) {
                LocalDate selectedDate = viewModel.selectedDate;
                if (selectedDate != null) {
                    CalendarView calendar = (CalendarView) rib.binding.calendar;
                    Intrinsics.checkNotNullExpressionValue(calendar, "binding.calendar");
                    calendar.smoothScrollToDate(selectedDate);
                }
            }
        } else if (i == 2) {
            // Kind 2: the keyboard is hidden against the payment view's root, then a Retry event
            // is sent.
            ProfileBinding binding = (ProfileBinding) this.first;
            PaymentInformationView paymentView = (PaymentInformationView) this.second;
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(paymentView, "this$0");
            Context context = ViewExtensionsKt.getContext2(binding);
            FrameLayout root = paymentView.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewExtensionsKt.hideKeyboard(context, root);
            paymentView.relay.accept(TipView.ViewEvent.Retry.INSTANCE);
        } else if (i == 3) {
            // Kind 3: the drawers are closed and an empty search is reported.
            DrawerScreenBinding binding = (DrawerScreenBinding) this.first;
            MainFlowView2 mainFlowView = (MainFlowView2) this.second;
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(mainFlowView, "this$0");
            binding.drawerLayout.closeDrawers();
            mainFlowView.outputRelay.accept(MainFlowView.Event.SearchEmpty.INSTANCE);
        } else if (i != 4) {
            SelectItemViewHolder holder = (SelectItemViewHolder) this.first;
            SimpleTextItem item = (SimpleTextItem) this.second;
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            holder.listener.onItemSelected(item);
        } else {
            // Kind 4: the barber of the item bound to the holder at click time goes to the
            // callback.
            Function1 onClick = (Function1) this.first;
            com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.second;
            Intrinsics.checkNotNullParameter(onClick, "$onClick");
            Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
            onClick.invoke(((AlternativeBarberItem) holder.getItem()).barber);
        }
    }
}
