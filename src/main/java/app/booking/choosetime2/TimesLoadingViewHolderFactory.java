/*
 * Singleton two-argument factory that inflates the times loading placeholder layout into a root
 * and wraps the resulting view in a SingleViewBinding. A null inflater or root is rejected.
 */
package app.booking.choosetime2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.bindings2.SingleViewBinding;

import com.privovik.SquireDapper.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TimesLoadingViewHolderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final static TimesLoadingViewHolderFactory INSTANCE;
    @Override
    public final Object invoke(Object inflater, Object root) {
        LayoutInflater inflater2 = (LayoutInflater)inflater;
        ViewGroup root2 = (ViewGroup)root;
        Intrinsics.checkNotNullParameter(inflater2, "inflater");
        Intrinsics.checkNotNullParameter(root2, "root");
        // With attachToRoot false, inflate returns the layout's own root view, and the caller adds
        // it to the parent.
        View view = inflater2.inflate(R.layout.item_booking_choose_time_times_item_loading, root2, false);
        Objects.requireNonNull(view, "rootView");
        return new SingleViewBinding(view);
    }
    static {
        INSTANCE = new TimesLoadingViewHolderFactory();
    }
    public TimesLoadingViewHolderFactory() {
        super(2);
    }
}
