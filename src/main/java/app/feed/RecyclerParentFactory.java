/*
 * Turns the parent ViewGroup of a new nested-list row into the LayoutInflater used to create the
 * row, by delegating to ViewBindingFactory.inflaterFrom.
 */
package app.feed;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecyclerParentFactory extends Lambda implements
        Function1 {
    /**
     * Single shared instance, since the class keeps no state.
     */
    public static final RecyclerParentFactory INSTANCE = new RecyclerParentFactory();

    public RecyclerParentFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        return ViewBindingFactory.inflaterFrom((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
