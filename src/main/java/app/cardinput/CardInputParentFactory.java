/*
 * Shared single instance that turns a parent ViewGroup into a LayoutInflater through
 * ViewBindingFactory.inflaterFrom.
 */
package app.cardinput;

import app.alerts.ViewBindingFactory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CardInputParentFactory extends Lambda implements Function1 {
    public static final CardInputParentFactory INSTANCE;

    static {
        INSTANCE = new CardInputParentFactory();
    }

    public CardInputParentFactory() {
        super(1);
    }

    @NotNull
    public final LayoutInflater invoke(@NotNull ViewGroup parent) {
        return ViewBindingFactory.inflaterFrom(parent, "parent", "from(parent.context)");
    }

    @Override
    public Object invoke(Object parent) {
        // The bridge casts the argument to ViewGroup; any other type throws ClassCastException.
        return this.invoke((ViewGroup) parent);
    }
}
