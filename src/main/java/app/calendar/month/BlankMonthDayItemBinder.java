/*
 * Binds a WeekDayItem into a day cell's BindingHolder. The optional cell image is turned into a
 * drawable with the view's context, started if it is animated, and shown with no padding. The text
 * color is resolved, and the optional bottom image is drawn under the text. The CalendarDay
 * argument is only null-checked and is otherwise unused.
 */
package app.calendar.month;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import adapter.BindingHolder;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.kizitonwose.calendarview.model.CalendarDay;

public final class BlankMonthDayItemBinder extends Lambda implements Function3 {
    public static final BlankMonthDayItemBinder INSTANCE = new BlankMonthDayItemBinder();

    public BlankMonthDayItemBinder() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These casts throw ClassCastException if the caller passes any other holder, payload or
        // item type.
        BindingHolder bindingHolder = (BindingHolder) obj;
        CalendarDay payload = (CalendarDay) obj2;
        WeekDayItem weekDayItem = (WeekDayItem) obj3;
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$bind");
        Intrinsics.checkNotNullParameter(payload, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(weekDayItem, "item");
        Context context = bindingHolder.itemView.getContext();
        Image image = weekDayItem.cellImage;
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
        // Padding is set to zero every time, so this cell image never keeps padding the view held
        // before.
        bindingHolder.image.setPadding(0, 0, 0, 0);
        TextView textView = bindingHolder.text;
        Color color = weekDayItem.textColor;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(color.resolve(context));
        Image image2 = weekDayItem.bottomImage;
        Drawable drawable2 = image2 != null ? image2.toDrawable(context) : null;
        // The top padding equals the bottom drawable's height to keep the text centred; a 12px
        // drawable below gives 12px of padding above, and no drawable gives 0.
        bindingHolder.text.setPadding(0, drawable2 != null ? drawable2.getIntrinsicHeight() : 0, 0, 0);
        // Passing a null drawable here clears any bottom drawable left on the text view.
        bindingHolder.text.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, drawable2);
        return Unit.INSTANCE;
    }
}
