/*
 * Lets a day delegate be set up by storing two optional callbacks, which the ItemDelegate hooks
 * then replay. init and bind only take effect if they are called before the hooks run. A block
 * that was never set is skipped, and setting one again replaces the earlier block.
 */
package adapter;

import android.content.Context;

import calendar.DayItem;
import calendar.DayViewHolder;
import calendar.ItemDelegate;
import com.kizitonwose.calendarview.model.CalendarDay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Day delegate built with a DSL: init runs once with the calendar's Context, bind runs for every
 * day cell after the cell shows its day of month.
 */
public abstract class DelegateBuilder<T extends DayItem> extends ItemDelegate<T, DayViewHolder> {
    /**
     * Null until init is called; until then createViewHolder only checks its argument and returns.
     */
    private Function1<? super Context, Unit> initBlock;
    /**
     * Null until bind(block) is called; only the most recent block is kept.
     */
    private Function3<? super DayViewHolder, ? super CalendarDay, ? super T, Unit> bindBlock;

    public final void init(Function1<? super Context, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.initBlock = block;
    }

    public final void bind(Function3<? super DayViewHolder, ? super CalendarDay, ? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.bindBlock = block;
    }

    @Override
    public void createViewHolder(Context parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Read into a local so the null check and the call see the same value.
        Function1<? super Context, Unit> block = this.initBlock;
        if (block != null) {
            block.invoke(parent);
        }
    }

    @Override
    public void bind(DayViewHolder viewHolder, CalendarDay item, T data) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(data, "data");
        // The day of month is written before the custom block runs, so the block can overwrite it;
        // a date on the 7th shows "7", and a holder without a textView skips this step.
        if (viewHolder.textView != null) {
            viewHolder.textView.setText(String.valueOf(item.date.getDayOfMonth()));
        }
        Function3<? super DayViewHolder, ? super CalendarDay, ? super T, Unit> block = this.bindBlock;
        if (block != null) {
            block.invoke(viewHolder, item, data);
        }
    }
}
