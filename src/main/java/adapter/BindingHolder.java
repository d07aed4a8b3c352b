package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import calendar.DayViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of one calendar day cell as the day delegates bind it: the cell view, its image and its
 * date text.
 */
public class BindingHolder extends DayViewHolder {
    public final View itemView;
    public final ImageView image;
    public final TextView text;

    public BindingHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemView = view;
        this.image = this.imageView;
        this.text = this.textView;
    }
}
