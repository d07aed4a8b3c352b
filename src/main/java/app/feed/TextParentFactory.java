/*
 * Derives the LayoutInflater for a new two-column text row from its parent ViewGroup via
 * ViewBindingFactory.inflaterFrom; the single stateless INSTANCE is shared.
 */
package app.feed;

import android.view.ViewGroup;

import app.alerts.ViewBindingFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextParentFactory extends Lambda implements Function1 {
    public static final TextParentFactory INSTANCE = new TextParentFactory();

    public TextParentFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        return ViewBindingFactory.inflaterFrom((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
