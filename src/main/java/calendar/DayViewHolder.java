package calendar;

import android.view.View;

import model.CalendarItem;

import kotlin.jvm.internal.Intrinsics;

import views.BaseViewHolder;

/**
 * Base holder for one calendar day cell; the adapter fills item and day before any delegate binds
 * it.
 */
public abstract class DayViewHolder extends BaseViewHolder {
    /**
     * Set by CalendarAdapter.bind before the delegate runs.
     */
    public CalendarItem item;
    public EventWrapperEffect day;

    public DayViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
