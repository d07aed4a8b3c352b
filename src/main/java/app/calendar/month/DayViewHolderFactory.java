/*
 * Stateless singleton function that builds a day-cell view holder by wrapping the given non-null
 * View in a new BindingHolder each time it is called.
 */
package app.calendar.month;

import android.view.View;

import adapter.BindingHolder;
import calendar.DayViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayViewHolderFactory extends Lambda implements Function1 {
    public static final DayViewHolderFactory INSTANCE = new DayViewHolderFactory();

    public DayViewHolderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        return new BindingHolder(view);
    }
}
