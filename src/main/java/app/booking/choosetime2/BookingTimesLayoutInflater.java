/*
 * Inflates a ShimmerRecyclerItemBinding from a LayoutInflater and a parent group. One shared
 * instance serves every caller because it keeps no state.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerRecyclerItemBinding;

public final class BookingTimesLayoutInflater extends Lambda implements Function2 {
    public static final BookingTimesLayoutInflater INSTANCE = new BookingTimesLayoutInflater();

    @Override
    public Object invoke(Object o, Object o1) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup root = (ViewGroup) o1;
        // attachToParent is false because RecyclerView attaches item views itself.
        return ShimmerRecyclerItemBinding.inflate(inflater, root, false);
    }

    public BookingTimesLayoutInflater() {
        super(2);
    }
}
