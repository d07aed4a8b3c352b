/*
 * Creates the binding for a decorated row. It inflates that layout under the parent without
 * attaching it and wraps the root view in a SingleViewBinding; no child lookups are done.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;

import java.util.Objects;

import ui.bindings2.SingleViewBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DecoratedListInflater extends Lambda implements Function2 {
    public static final DecoratedListInflater INSTANCE = new DecoratedListInflater();

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup root = (ViewGroup) viewGroup;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both arguments are null-checked before inflation.
        Intrinsics.checkNotNullParameter(root, "root");
        // With false the RecyclerView does the attaching; root only supplies layout parameters.
        View inflate = inflater.inflate(R.layout.component_item_decorated, root, false);
        // The inflated view is checked for null before it is wrapped.
        Objects.requireNonNull(inflate, "rootView");
        // The second argument is passed as 0; its meaning lies in SingleViewBinding.
        return new SingleViewBinding(inflate);
    }

    public DecoratedListInflater() {
        super(2);
    }
}
