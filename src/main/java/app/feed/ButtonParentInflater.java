/*
 * Stateless function object that gives the processing-button delegate an inflater for a parent. It
 * casts the argument to ViewGroup and passes it, with its name labels, to
 * ViewBindingFactory.inflaterFrom.
 */
package app.feed;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ButtonParentInflater extends Lambda implements Function1 {
    /**
     * Keeps no state, so one shared instance is enough.
     */
    public static final ButtonParentInflater INSTANCE = new ButtonParentInflater();

    // Supplies the LayoutInflater of the parent's context.
    @Override
    public Object invoke(Object viewGroup) {
        return ViewBindingFactory.inflaterFrom((ViewGroup) viewGroup, "parent", "from(parent.context)");
    }

    public ButtonParentInflater() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
