package calendar;

import android.content.Context;

import model.CalendarItem;

import views.BaseViewHolder;

/**
 * Renders one kind of calendar cell; the adapter chooses among delegates with canHandle.
 */
public abstract class ItemDelegate<T extends EventWrapperEffect, V extends BaseViewHolder> {

    public abstract void createViewHolder(Context parent);

    /**
     * Binds data to ViewHolder
     *
     * @param viewHolder implementation of BaseViewHolder
     * @param item one calendar item
     * @param data this is the data which we're binding to ViewHolder
     */
    public abstract void bind(V viewHolder, CalendarItem item, T data);

    /**
     * Function used when we are choosing ItemDelegate to handle the rendering and events of the
     * cell.
     *
     * @param data data which we're using to decide whether the delegate should be a renderer for
     *             the cell
     * @return true if the delegate wants to handle the rendering and events of the cell, false
     * otherwise.
     */
    public abstract boolean canHandle(EventWrapperEffect data);
}
