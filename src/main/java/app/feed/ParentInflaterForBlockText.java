/*
 * Stateless function object that gives the text-block delegate an inflater for a parent. It casts
 * the argument to ViewGroup and forwards it, with name labels, to ViewBindingFactory.inflaterFrom.
 */
package app.feed;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentInflaterForBlockText extends Lambda implements Function1 {
    /**
     * Keeps no state, so one shared instance is used.
     */
    public static final ParentInflaterForBlockText INSTANCE = new ParentInflaterForBlockText();

    // Supplies the LayoutInflater of the parent's context.
    @Override
    public Object invoke(Object viewGroup) {
        return ViewBindingFactory.inflaterFrom((ViewGroup) viewGroup, "parent", "from(parent.context)");
    }

    public ParentInflaterForBlockText() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
