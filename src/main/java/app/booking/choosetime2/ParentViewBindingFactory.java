/*
 * Casts its argument to ViewGroup, so any other type throws ClassCastException. It returns what
 * ViewBindingFactory.layoutInflaterFrom gives for that group with two fixed strings.
 */
package app.booking.choosetime2;

import android.view.ViewGroup;
import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewBindingFactory extends Lambda implements Function1 {
    public static final ParentViewBindingFactory INSTANCE = new ParentViewBindingFactory();

    @Override
    public Object invoke(Object o) {
        return ViewBindingFactory.layoutInflaterFrom((ViewGroup) o, "parent", "from(parent.context)");
    }

    public ParentViewBindingFactory() {
        super(1);
    }
}
