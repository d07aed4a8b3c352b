/*
 * Wraps a two-argument inflater function as a function that returns a ViewBinding. It checks that
 * the LayoutInflater and the root are not null before passing them on.
 */
package app.cardinput;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CardInputInflaterAdapter extends Lambda implements Function2 {
    public final Function2 inflater;

    public CardInputInflaterAdapter(Function2 inflater) {
        super(2);
        this.inflater = inflater;
    }

    @Override
    public Object invoke(Object layoutInflater, Object root) {
        return this.invoke((LayoutInflater) layoutInflater, (ViewGroup) root);
    }

    @NotNull
    public ViewBinding invoke(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // A result that is not a ViewBinding throws ClassCastException here.
        return (ViewBinding) this.inflater.invoke(layoutInflater, root);
    }
}
