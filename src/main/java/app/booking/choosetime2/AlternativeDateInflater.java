/*
 * A Kotlin one-argument function object, shared through INSTANCE, that returns whatever
 * ViewBindingFactory.create produces for a parent view.
 */
package app.booking.choosetime2;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Supplies the LayoutInflater of the parent's context.
public final class AlternativeDateInflater extends Lambda implements Function1 {
    public static final AlternativeDateInflater INSTANCE = new AlternativeDateInflater();

    public AlternativeDateInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object parent) {
        // An argument that isn't a ViewGroup fails the cast with ClassCastException; the two
        // strings go to create unchanged.
        return ViewBindingFactory.create((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
