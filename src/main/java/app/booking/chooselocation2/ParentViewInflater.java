/*
 * Stateless singleton function that takes a list's parent ViewGroup and returns what
 * ViewBindingFactory.inflate produces for it. The argument must be a ViewGroup, or the cast
 * throws.
 */
package app.booking.chooselocation2;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewInflater extends Lambda implements Function1 {
    public static final ParentViewInflater INSTANCE = new ParentViewInflater();

    public ParentViewInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return ViewBindingFactory.inflate((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
