/*
 * Inflates the available-service row and wraps it in a ServiceItemBinding. The layout's root must
 * itself be the ServiceWidget, because the binding holds only that view. AvailableServiceBinder
 * and AvailableServiceBindingInitializer reach the widget through the binding's serviceWidget
 * field.
 */
package animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ServiceItemBinding;

public final class AvailableServiceViewHolderFactory extends Lambda<ServiceItemBinding> implements Function2<LayoutInflater, ViewGroup, ServiceItemBinding> {
    public static final AvailableServiceViewHolderFactory INSTANCE = new AvailableServiceViewHolderFactory();

    public AvailableServiceViewHolderFactory() {
        super(2);
    }

    public final ServiceItemBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false attaches nothing now; root only supplies layout parameters.
        View view = inflater.inflate(R.layout.item_booking_choose_service_available_service, root, false);
        View view2 = view;
        Objects.requireNonNull(view2, "rootView");
        // The cast throws ClassCastException if the root view is not a ServiceWidget.
        return new ServiceItemBinding((ServiceWidget) view2);
    }
}
