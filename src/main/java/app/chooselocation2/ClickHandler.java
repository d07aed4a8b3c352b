/*
 * Dispatches clicks from several screens through one listener class: the constructor stores a type
 * code and two objects, and onClick casts those objects by that code and forwards the click. Codes
 * 0 to 4 handle a shop's directions button, the time picker's refresh, the drawer's dismiss, the
 * permission request button and a country row. Any other code hands the click to the shipping
 * method adapter. The casts need each creator to pass the target and payload pair that matches its
 * code, because a mismatch throws ClassCastException on click and not at construction.
 */
package app.chooselocation2;

import android.view.View;


import app.booking.calendar.TimePickerScreen;
import app.booking.calendar.CalendarView2.CalendarAction;
import app.country.CountryItem;
import app.country.CountryViewHolder;
import app.mainflow.MainFlowView;
import app.mainflow.MainFlowView2;
import app.permissions.rib.PermissionsRequestView.ViewEvent;
import app.permissions.rib.PermissionsRequestView.ViewModel;
import app.permissions.rib.PermissionsRequestView2;

import com.privovik.entities.Shop;
import com.kizitonwose.calendarview.CalendarView;
import com.stripe.android.view.ShippingMethodAdapter;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.DrawerScreenBinding;
import ui.bindings2.TimePickerBinding;

// Shared click listener; type selects how target and payload are handled.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed at construction, so one instance always takes the
     * same branch.
     */
    public final int type;
    /**
     * Depending on type, this is a view holder, a screen, a binding or a view model, and it is
     * cast only when clicked.
     */
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View it) {
        int i = this.type;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0:
                ChooseLocationAdapter.ShopViewHolder viewHolder = (ChooseLocationAdapter.ShopViewHolder) target;
                ChooseLocationAdapterUiModel item = (ChooseLocationAdapterUiModel) payload;
                // Fails fast if either captured object is null, before any listener is reached.
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The listener is read at click time, so one assigned after the holder was created
                // still fires; with none set the click is dropped.
                Function1<Shop, Unit> listener = viewHolder.onDirectionsClick;
                if (listener != null) {
                    listener.invoke(item.shop);
                    return;
                }
                return;
            case 1:
                TimePickerScreen timePickerScreen = (TimePickerScreen) target;
                TimePickerBinding timePickerBinding = (TimePickerBinding) payload;
                Intrinsics.checkNotNullParameter(timePickerScreen, "this$0");
                Intrinsics.checkNotNullParameter(timePickerBinding, "$this_apply");
                // Requests a calendar refresh first, then scrolls the calendar to today's date in
                // the device's default time zone.
                timePickerScreen.events.accept(CalendarAction.Refresh.INSTANCE);
                CalendarView calendarView = timePickerBinding.calendar;
                Intrinsics.checkNotNullExpressionValue(calendarView, "calendar");
                LocalDate localDate = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(localDate, "now()");
                calendarView.scrollToDate(localDate);
                return;
            case 2:
                DrawerScreenBinding drawerScreenBinding = (DrawerScreenBinding) target;
                MainFlowView2 mainFlowView2 = (MainFlowView2) payload;
                Intrinsics.checkNotNullParameter(drawerScreenBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(mainFlowView2, "this$0");
                // Closes every open drawer before telling the main flow to dismiss.
                drawerScreenBinding.drawerLayout.closeDrawers();
                mainFlowView2.outputRelay.accept(MainFlowView.Event.Dismiss.INSTANCE);
                return;
            case 3:
                ViewModel viewModel = (ViewModel) target;
                PermissionsRequestView2 permissionsRequestView2 = (PermissionsRequestView2) payload;
                // The event chosen below depends only on the permissionDenied flag as read at
                // click time.
                Intrinsics.checkNotNullParameter(viewModel, "$vm");
                Intrinsics.checkNotNullParameter(permissionsRequestView2, "this$0");
                // After a denial the button opens the settings; otherwise it asks for the
                // permission.
                ViewEvent viewEvent = viewModel.permissionDenied ? ViewEvent.Request2.INSTANCE : ViewEvent.Rationale.INSTANCE;
                permissionsRequestView2.events.accept(viewEvent);
                return;
            case 4:
                CountryViewHolder countryViewHolder = (CountryViewHolder) target;
                CountryItem countryItem = (CountryItem) payload;
                int layoutType = CountryViewHolder.LAYOUT_TYPE;
                Intrinsics.checkNotNullParameter(countryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(countryItem, "$item");
                // Hands the tapped country item straight to the holder's selection listener.
                countryViewHolder.selectedListener.onCountrySelected(countryItem);
                return;
            default:
                // Any type outside 0 to 4 lands here, and only this branch passes the clicked view
                // on.
                ShippingMethodAdapter.c((ShippingMethodAdapter) target, (ShippingMethodAdapter.ShippingMethodViewHolder) payload, it);
                return;
        }
    }

    /**
     * The argument order is target, payload, then type, which differs from the field order.
     */
    public ClickHandler(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
