/*
 * A single-instance function from a parent ViewGroup to an untyped object. The object is produced
 * by ViewBindingFactory.create, which receives the parent along with two fixed string arguments.
 * This class adds no null check or cast of its own.
 */
package app.booking.choosetime2;

import android.view.ViewGroup;
import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewBinder extends Lambda<Object> implements Function1<ViewGroup, Object> {

    public static final ParentViewBinder INSTANCE = new ParentViewBinder();

    public ParentViewBinder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;

        Object inflater = ViewBindingFactory.create(viewGroup2, "parent", "from(parent.context)");
        return inflater;
    }
}
