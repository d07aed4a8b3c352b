/*
 * Holds one day cell's image view and date text view, each looked up once by id from the given
 * view. It also holds the day data that CalendarAdapter writes on every bind.
 */
package calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privovik.SquireDapper.R;

import com.kizitonwose.calendarview.model.CalendarDay;

import kotlin.jvm.internal.Intrinsics;

import com.kizitonwose.calendarview.ui.ViewContainer;

public class DayViewHolder extends ViewContainer {
    /**
     * Mutable, and null until the first bind.
     */
    public CalendarDay item;
    public DayItem day;
    public final ImageView imageView;
    public final TextView textView;

    public DayViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.imageView = view.findViewById(R.id.image);
        this.textView = view.findViewById(R.id.date);
    }
}
