package calendar;

import android.content.Context;

import com.kizitonwose.calendarview.model.CalendarDay;

import com.kizitonwose.calendarview.ui.ViewContainer;

/**
 * Renders one kind of calendar cell; the adapter chooses among delegates with canHandle.
 */
public abstract class ItemDelegate<T extends DayItem, V extends ViewContainer> {

    public abstract void createViewHolder(Context parent);

    /**
     * Binds data to ViewHolder
     *
     * @param viewHolder implementation of ViewContainer
     * @param item one calendar item
     * @param data this is the data which we're binding to ViewHolder
     */
    public abstract void bind(V viewHolder, CalendarDay item, T data);

    /**
     * Function used when we are choosing ItemDelegate to handle the rendering and events of the
     * cell.
     *
     * @param data data which we're using to decide whether the delegate should be a renderer for
     *             the cell
     * @return true if the delegate wants to handle the rendering and events of the cell, false
     * otherwise.
     */
    public abstract boolean canHandle(DayItem data);
}
