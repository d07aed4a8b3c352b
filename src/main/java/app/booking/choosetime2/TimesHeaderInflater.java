/*
 * Creates the binding for times rows by inflating ShimmerRecyclerItemBinding under the given root,
 * detached, because RecyclerView attaches rows itself. The class holds no state, and null
 * arguments fail the parameter checks before anything is inflated.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.bindings2.ShimmerRecyclerItemBinding;

public final class TimesHeaderInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final TimesHeaderInflater instance = new TimesHeaderInflater();

    public TimesHeaderInflater() {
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
