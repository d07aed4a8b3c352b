/*
 * Turns the parent ViewGroup into a LayoutInflater for that parent's context, through
 * ViewBindingFactory.layoutInflaterFrom. The class has no fields, so one shared instance can be
 * reused for any number of rows.
 */
package app.booking.choosetime2;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;

public final class CalendarParentInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final CalendarParentInflater instance = new CalendarParentInflater();

    public CalendarParentInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        return ViewBindingFactory.layoutInflaterFrom(viewGroup, "parent", "from(parent.context)");
    }
}
