/*
 * Binds a day cell by showing the drawable held in a shared reference, with zero padding and empty
 * text. The CalendarDay and BlankDayItem arguments are only null-checked and otherwise ignored.
 */
package app.calendar.month;

import android.graphics.drawable.Drawable;

import com.kizitonwose.calendarview.model.CalendarDay;
import calendar.DayViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DayBinder extends Lambda implements Function3 {
    public final ObjectRef<Drawable> $drawable;

    public DayBinder(ObjectRef<Drawable> objectRef) {
        super(3);
        this.$drawable = objectRef;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        DayViewHolder dayViewHolder = (DayViewHolder) obj;
        Intrinsics.checkNotNullParameter(dayViewHolder, "$this$bind");
        Intrinsics.checkNotNullParameter((CalendarDay) obj2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((BlankDayItem) obj3, "<anonymous parameter 1>");
        // element is read at bind time, so the cell shows whatever DrawableInitializer stored
        // during init. If init has not yet run, element is still null and no image is shown.
        dayViewHolder.imageView.setImageDrawable(this.$drawable.element);
        dayViewHolder.imageView.setPadding(0, 0, 0, 0);
        dayViewHolder.textView.setText("");
        return Unit.INSTANCE;
    }
}
