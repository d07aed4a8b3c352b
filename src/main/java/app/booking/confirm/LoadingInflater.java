/*
 * Creates the loading row's binding from the payment-method loading layout, whose root view is
 * itself the shimmer layout. A single stateless instance is shared by every call.
 */
package app.booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerPairBinding;

public final class LoadingInflater extends Lambda<ShimmerPairBinding> implements Function2<LayoutInflater, ViewGroup, ShimmerPairBinding> {
    public static final LoadingInflater instance;

    public LoadingInflater() {
        super(2);
    }

    static {
        LoadingInflater loadingInflater;
        loadingInflater = new LoadingInflater();
        instance = loadingInflater;
    }

    public final ShimmerPairBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Inflated without attaching, so the parent only lends layout parameters and the adapter
        // adds the view later.
        View inflate = inflater.inflate(R.layout.item_booking_confirm_payment_method_loading, root, false);
        Objects.requireNonNull(inflate, "rootView");
        // The cast requires the layout's root to be a SquireShimmerLayout. The same view is passed
        // for both constructor arguments, so both views in the binding are this one shimmer
        // layout.
        SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) inflate;
        return new ShimmerPairBinding(squireShimmerLayout, squireShimmerLayout);
    }
}
