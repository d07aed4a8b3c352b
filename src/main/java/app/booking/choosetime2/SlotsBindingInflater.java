/*
 * Two-argument binding factory that inflates a ShimmerRecyclerItemBinding, the row that holds a
 * nested list, from a LayoutInflater and a parent ViewGroup.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.bindings2.ShimmerRecyclerItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlotsBindingInflater extends Lambda implements Function2 {
    public static final SlotsBindingInflater INSTANCE = new SlotsBindingInflater();

    @Override
    public Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false keeps the new row detached from root, since RecyclerView adds item views
        // itself and refuses ones that already have a parent.
        return ShimmerRecyclerItemBinding.inflate(inflater, root, false);
    }

    public SlotsBindingInflater() {
        super(2);
    }
}
