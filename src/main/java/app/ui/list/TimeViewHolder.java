/*
 * Binds a SelectableTime item to a selectable time button. The constructor stores the click
 * listener and caches the button; each bind copies the item's text, enabled and checked states and
 * dimming onto the button, then installs a fresh click handler for the bound item.
 */
package app.ui.list;

import android.view.ViewGroup;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.SelectButton;

import app.paymentselect.ClickDispatcher;

import holders.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TimeViewHolder extends BaseViewHolder<TimeListItem> {
  public static final int TYPE = 0;
  /**
   * A mutable static starting at TYPE's value, 0.
   */
  public static int initTrigger = TYPE;

  public final TimeSlotAdapter.OnTimeClickListener onClickListener;
  public final SelectButton timeView;

  public TimeViewHolder(ViewGroup parent, TimeSlotAdapter.OnTimeClickListener onClickListener) {
    super(parent.getContext(), parent, R.layout.item_time);
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
    this.onClickListener = onClickListener;
    this.timeView = (SelectButton) this.itemView.findViewById(com.stripe.android.R.id.title);
  }

  @Override
  public void bind(TimeListItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The cast assumes only SelectableTime items are routed here; other types throw.
    TimeListItem.SelectableTime time = (TimeListItem.SelectableTime) item;
    this.timeView.setText(time.text);
    // Unavailable slots are disabled, so they cannot be toggled.
    this.timeView.setEnabled(!time.unavailable);
    this.timeView.setChecked(time.selected);
    Intrinsics.checkNotNullExpressionValue(this.timeView, "timeView");
    ViewExtensionsKt.setDimmed(this.timeView, !time.unavailable);
    // The click handler is rebuilt on every bind with the current item, so a recycled row reports
    // the slot it now shows.
    this.itemView.setOnClickListener(new ClickDispatcher(this, time, 1));
  }
}
