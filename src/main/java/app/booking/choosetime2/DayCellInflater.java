/*
 * Two-argument binding factory that inflates a TimeSlotButtonBinding from a LayoutInflater and a
 * parent, the form DslViewBindingListAdapterDelegate takes as its first argument.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.bindings2.TimeSlotButtonBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayCellInflater extends Lambda implements Function2 {
    public static final DayCellInflater INSTANCE = new DayCellInflater();

    @Override
    public Object invoke(Object inflaterArg, Object rootArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // false leaves the view detached; RecyclerView attaches item views itself and rejects ones
        // that are already attached.
        return TimeSlotButtonBinding.inflate(inflater, root, false);
    }

    public DayCellInflater() {
        super(2);
    }
}
