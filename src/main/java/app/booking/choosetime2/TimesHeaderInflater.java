package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.bindings2.ShimmerRecyclerItemBinding;

/**
 * Inflates the header as a shimmer item, so it can show a placeholder before text arrives.
 */
public final class TimesHeaderInflater extends ty.k_2 implements sy.p_2 {

    public static final TimesHeaderInflater instance = new TimesHeaderInflater();

    public TimesHeaderInflater() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        ty.i_2.e(layoutInflater, "inflater");
        ty.i_2.e(viewGroup, "root");
        // Not attached to root, since the list attaches it.
        ShimmerRecyclerItemBinding inflate = ShimmerRecyclerItemBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }
}
