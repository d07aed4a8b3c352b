/*
 * Binds a MonthDayItem into a day cell's BindingHolder. The optional cell image is shown, and
 * started if it is an AnimatedVectorDrawable. It gets even padding taken from a dimension
 * resource. The text gets its resolved color, a left padding that depends on the length of the
 * text already on the view, and an optional bottom image whose height is also used as top padding.
 * The CalendarDay argument is only null-checked.
 */
package app.calendar.month;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import adapter.BindingHolder;
import com.privovik.SquireDapper.R;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.kizitonwose.calendarview.model.CalendarDay;
import app.ui.scroll.DimensionUtils;

public final class MonthDayItemBinder extends Lambda implements Function3 {
    public static final MonthDayItemBinder INSTANCE = new MonthDayItemBinder();

    public MonthDayItemBinder() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BindingHolder bindingHolder = (BindingHolder) obj;
        CalendarDay payload = (CalendarDay) obj2;
        MonthDayItem monthDayItem = (MonthDayItem) obj3;
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$bind");
        Intrinsics.checkNotNullParameter(payload, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(monthDayItem, "item");
        Context context = bindingHolder.itemView.getContext();
        Image image = monthDayItem.cellImage;
        Drawable drawable;
        if (image != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            drawable = image.toDrawable(context);
        } else {
            drawable = null;
        }
        bindingHolder.image.setImageDrawable(drawable);
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        }
        View v = bindingHolder.image;
        Integer num = monthDayItem.cellImagePadding;
        // A null padding id gives 0; otherwise the dimension resource is converted to pixels, and
        // the same value is applied to all four sides.
        int dimensionPixelSize = num != null ? context.getResources().getDimensionPixelSize(num.intValue()) : 0;
        v.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        TextView textView = bindingHolder.text;
        Color color = monthDayItem.textColor;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(color.resolve(context));
        Image image2 = monthDayItem.bottomImage;
        Drawable drawable2 = image2 != null ? image2.toDrawable(context) : null;
        TextView textView2 = bindingHolder.text;
        Resources resources = textView2.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "date.resources");
        // This code does not set the text, so the length check reads whatever the view already
        // holds. Text longer than one character, such as "12", gets grid_0_25 of left padding, and
        // a single character such as "5" gets grid_0_125. The top padding equals the bottom
        // drawable's height, or 0 if there is none.
        textView2.setPadding(DimensionUtils.getGridSize(resources, bindingHolder.text.getText().length() > 1 ? R.dimen.grid_0_25 : R.dimen.grid_0_125), drawable2 != null ? drawable2.getIntrinsicHeight() : 0, 0, 0);
        // A null bottom image clears the compound drawable, so none is left from the view's
        // earlier state.
        bindingHolder.text.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, drawable2);
        return Unit.INSTANCE;
    }
}
