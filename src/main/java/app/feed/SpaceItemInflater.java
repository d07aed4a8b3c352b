/*
 * Inflates the item_space layout for SpaceItem rows and wraps only its root view in a
 * SingleViewBinding, after rejecting a null inflater or root.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;

import ui.bindings2.SingleViewBinding;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaceItemInflater extends Lambda implements Function2 {
    public static final SpaceItemInflater INSTANCE = new SpaceItemInflater();

    public SpaceItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // The root supplies layout parameters only; attaching is left to the RecyclerView, so
        // attachToRoot is false.
        View inflate = inflater.inflate(R.layout.item_space, root, false);
        Objects.requireNonNull(inflate, "rootView");
        return new SingleViewBinding(inflate);
    }
}
