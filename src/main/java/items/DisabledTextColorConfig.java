package items;

import calendar.DayViewHolder;
import com.privovik.resources.Color;
import dayview.SquireDayDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up day cells that show only their day of month, in the given text colour.
 */
public final class DisabledTextColorConfig extends Lambda implements Function1 {
    public final Color $textColor;

    public DisabledTextColorConfig(Color color) {
        super(1);
        this.$textColor = color;
    }

    @Override
    public Object invoke(Object obj) {
        SquireDayDelegate squireDayDelegate = (SquireDayDelegate) obj;
        Intrinsics.checkNotNullParameter(squireDayDelegate, "$this$squireDayDelegate");
        squireDayDelegate.bind((holder, day, item) -> {
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            dayViewHolder.imageView.setImageDrawable(null);
            dayViewHolder.imageView.setPadding(0, 0, 0, 0);
            dayViewHolder.textView.setPadding(0, 0, 0, 0);
            dayViewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            dayViewHolder.textView.setTextColor(this.$textColor.resolve(dayViewHolder.view.getContext()));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
