/*
 * Inflates the calendar loading layout and wraps it in a DualShimmerBinding. The layout's root
 * must itself be a shimmer layout, because that one view fills both slots of the binding. A shared
 * stateless instance serves every caller.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.squireui.indicators.SquireShimmerLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.DualShimmerBinding;

import java.util.Objects;

public final class CalendarLoadingInflater extends Lambda implements Function2 {
    public static final CalendarLoadingInflater instance = new CalendarLoadingInflater();

    public CalendarLoadingInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // The view is not attached to root; the parent is used only for layout parameters.
        View inflate = layoutInflater.inflate(com.privovik.SquireDapper.R.layout.item_booking_choose_time_calendar_loading, viewGroup, false);
        // Fails with the message "rootView" if inflation produced null, before the casts below.
        Objects.requireNonNull(inflate, "rootView");
        // Both binding fields refer to the same root view. The cast throws if the layout's root is
        // any other type.
        return new DualShimmerBinding((SquireShimmerLayout) inflate, (SquireShimmerLayout) inflate);
    }
}
