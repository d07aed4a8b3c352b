/*
 * Resolves a parent ViewGroup into a layout inflater for its context; it holds no fields, so a
 * single shared INSTANCE is reused for every call.
 */
package app.priviza;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;

public final class ParentInflaterThree extends kotlin.jvm.internal.Lambda<LayoutInflater> implements kotlin.jvm.functions.Function1<ViewGroup, LayoutInflater> {
    public static final ParentInflaterThree INSTANCE = new ParentInflaterThree();

    public ParentInflaterThree() {
        // Arity one, matching Function1 with the parent as its argument.
        super(1);
    }

    // Supplies the layout inflater of the parent's context.
    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return ViewBindingFactory.layoutInflaterFrom(viewGroup, "parent", "from(parent.context)");
    }
}
