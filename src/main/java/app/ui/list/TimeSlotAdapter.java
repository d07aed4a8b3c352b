/*
 * Maps each item's class to a view type, builds the matching holder for that type and binds the
 * item at each position to it. Header, Category and SelectableTime are the only supported rows.
 * Any other TimeListItem, such as AppointmentItem, throws IllegalStateException as soon as its
 * type is asked for. Only the time holders get the click listener given at construction. The
 * nested listener interfaces let callers implement one named method, and onTimeClicked forwards
 * each click to it.
 */
package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.UUID;

import holders.BaseViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the choose-time list: headers and categories span the grid, time slots take one column.
 */
public final class TimeSlotAdapter extends RecyclerView.Adapter<BaseViewHolder<TimeListItem>> {
  public static final int TYPE_HEADER = 0;
  public static final int TYPE_CATEGORY = 1;
  public static final int TYPE_TIME = 2;

  public final OnTimeClickListener onTimeClickListener;

  /**
   * Replacing this list does not notify the adapter; callers refresh it after assigning.
   */
  public List<? extends TimeListItem> items = CollectionsKt.emptyList();

  /**
   * checkNotNullParameter throws at once if a Java caller passes null, instead of failing later on
   * a click.
   */
  public TimeSlotAdapter(OnTimeClickListener onTimeClickListener) {
    Intrinsics.checkNotNullParameter(onTimeClickListener, "onTimeClickListener");
    this.onTimeClickListener = onTimeClickListener;
  }

  @Override
  public int getItemCount() {
    // Reads the current list on every call, so the count follows the latest assignment to items.
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position) {
    TimeListItem item = this.items.get(position);
    if (item instanceof TimeListItem.Header) {
      return TYPE_HEADER;
    }
    if (item instanceof TimeListItem.Category) {
      return TYPE_CATEGORY;
    }
    if (item instanceof TimeListItem.SelectableTime) {
      return TYPE_TIME;
    }
    throw new IllegalStateException("Unknown view type: " + item);
  }

  @Override
  public BaseViewHolder<TimeListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // viewType only comes from getItemViewType, so the default branch is reached only for a value
    // that method never returns.
    switch (viewType) {
      case TYPE_HEADER:
        return new HeaderViewHolder(parent);
      case TYPE_CATEGORY:
        return new SubheaderViewHolder(parent);
      case TYPE_TIME:
        return new TimeViewHolder(parent, this.onTimeClickListener);
      default:
        throw new IllegalStateException("Unknown view type: " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(BaseViewHolder<TimeListItem> holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Uses the list as it is at bind time, so the position must still be valid in the current
    // items.
    holder.bind(this.items.get(position));
  }

  public interface OnTimeClickListener {
    void onTimeClicked(UUID time);
  }

  /**
   * Implementing onSlotClicked alone is enough, because the default onTimeClicked passes each
   * clicked UUID to it.
   */
  public interface OnSlotClickListener extends OnTimeClickListener {
    void onSlotClicked(UUID time);

    @Override
    default void onTimeClicked(UUID time) {
      onSlotClicked(time);
    }
  }

  /**
   * Same forwarding as OnSlotClickListener, with onTimeSelected as the target.
   */
  public interface Listener extends OnTimeClickListener {
    void onTimeSelected(UUID time);

    @Override
    default void onTimeClicked(UUID time) {
      onTimeSelected(time);
    }
  }
}
