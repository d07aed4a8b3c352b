/*
 * Creates the binding for a loading row by inflating ShimmerRecyclerItemBinding under the given
 * root without attaching it, since RecyclerView attaches rows itself. Both arguments must be
 * non-null, because a null fails the Kotlin parameter check before inflation.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.bindings2.ShimmerRecyclerItemBinding;

public final class LoadingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LoadingInflater instance = new LoadingInflater();

    public LoadingInflater() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "root");
        ShimmerRecyclerItemBinding inflate = ShimmerRecyclerItemBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }
}
