/*
 * Finishes a switch between two calendar containers. It hides the outgoing view, sets the widget's
 * calendar state to Showing, and scrolls the calendar inside the incoming view to the widget's
 * selected date.
 */
package app.calendar.month;

import android.view.View;
import android.view.ViewGroup;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;
import com.kizitonwose.calendarview.CalendarView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.scroll.ViewUtils;

public final class ViewSwitchRunnable implements Runnable {
    public final ViewGroup viewToHide;
    public final BookingChooseTimeCalendarWidget widget;
    public final ViewGroup viewToShow;

    public ViewSwitchRunnable(ViewGroup viewGroup, BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget, ViewGroup viewGroup2) {
        this.viewToHide = viewGroup;
        this.widget = bookingChooseTimeCalendarWidget;
        this.viewToShow = viewGroup2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View viewGroup = this.viewToHide;
        BookingChooseTimeCalendarWidget bookingChooseTimeCalendarWidget = this.widget;
        ViewGroup viewGroup2 = this.viewToShow;
        Intrinsics.checkNotNullParameter(viewGroup, "$viewToHide");
        Intrinsics.checkNotNullParameter(bookingChooseTimeCalendarWidget, "this$0");
        Intrinsics.checkNotNullParameter(viewGroup2, "$viewToShow");
        // 8 is View.GONE, so the hidden view also gives up its layout space.
        viewGroup.setVisibility(8);
        bookingChooseTimeCalendarWidget.calendarState = AnimationState.Showing;
        CalendarView findCalendarView = ViewUtils.findCalendarView(viewGroup2);
        // The incoming container must contain a CalendarView. If none is found this throws, but by
        // then the old view is already hidden and the state already set.
        Intrinsics.checkNotNull(findCalendarView);
        // selectedDate is read when run executes, not when the runnable was created.
        bookingChooseTimeCalendarWidget.scrollToDate(findCalendarView, bookingChooseTimeCalendarWidget.selectedDate);
    }
}
