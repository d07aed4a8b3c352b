/*
 * Inflates a ShimmerRecyclerItemBinding for the given LayoutInflater and parent group, the same
 * work as BookingTimesLayoutInflater. The one shared instance holds no state.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerRecyclerItemBinding;

public final class ItemLayoutInflater extends Lambda implements Function2 {
    public static final ItemLayoutInflater INSTANCE = new ItemLayoutInflater();

    @Override
    public Object invoke(Object o, Object o1) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        // Passing false leaves the attaching to RecyclerView.
        return ShimmerRecyclerItemBinding.inflate(inflater, parent, false);
    }

    public ItemLayoutInflater() {
        super(2);
    }
}
