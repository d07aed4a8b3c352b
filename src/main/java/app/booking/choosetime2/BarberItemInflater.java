/*
 * Singleton that, for a parent ViewGroup, returns a LayoutInflater from that parent's context, so
 * views inflated with it use the parent's theme and resources. A null parent is rejected.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BarberItemInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BarberItemInflater INSTANCE;
    @Override
    public final Object invoke(Object parent) {
        ViewGroup group = (ViewGroup)parent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "parent");
        // Obtained from the parent each time instead of being cached, so a different parent
        // context yields its own inflater.
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }
    static {
        INSTANCE = new BarberItemInflater();
    }
    public BarberItemInflater() {
        super(1);
    }
}
