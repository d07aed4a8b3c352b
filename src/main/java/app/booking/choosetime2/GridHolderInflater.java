/*
 * A single-instance factory that null-checks the inflater and parent. It then inflates a
 * ShimmerRecyclerItemBinding into that parent without attaching it. It builds the same binding
 * type in the same way as GridHolderInflaterAlt, so either can serve a delegate that expects this
 * binding.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import ui.bindings2.ShimmerRecyclerItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridHolderInflater extends Lambda<ShimmerRecyclerItemBinding> implements Function2<LayoutInflater, ViewGroup, ShimmerRecyclerItemBinding> {

    public static final GridHolderInflater INSTANCE = new GridHolderInflater();

    public GridHolderInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public ShimmerRecyclerItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        LayoutInflater layoutInflater2 = layoutInflater;
        Intrinsics.checkNotNullParameter(layoutInflater2, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        ShimmerRecyclerItemBinding gholderBinding = ShimmerRecyclerItemBinding.inflate(layoutInflater2, viewGroup, false);
        return gholderBinding;
    }
}
