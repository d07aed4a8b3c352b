/*
 * Inflates the main service card and builds a ServiceCardBinding from its ConstraintLayout root
 * plus four required children: a barrier view, a CardBorderLayout, a SquireCheckmarkView and a
 * ServiceWidget. The children are looked up in turn. The first one missing stops the chain and
 * raises an error naming its resource. MainServiceBinder and MainServiceSelectionUpdater later use
 * the resulting binding.
 */
package animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;
import com.privovik.squireui.widgets.CardBorderLayout;
import com.privovik.squireui.widgets.SquireCheckmarkView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ServiceCardBinding;

public final class MainServiceViewHolderFactory extends Lambda<ServiceCardBinding> implements Function2<LayoutInflater, ViewGroup, ServiceCardBinding> {
    public static final MainServiceViewHolderFactory INSTANCE = new MainServiceViewHolderFactory();

    public MainServiceViewHolderFactory() {
        super(2);
    }

    public final ServiceCardBinding invoke(LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false attaches nothing now; root only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.item_booking_choose_service_main_service, root, false);
        // id is updated before each lookup, so when a lookup fails it still holds the ID of the
        // view that was not found.
        int id = R.id.barrier_view;
        // The barrier is kept as a plain View, so its type is not checked.
        View barrierView = ViewBindings.findChildViewById(rootView, id);
        if (barrierView != null) {
            id = R.id.cardBorderLayout;
            CardBorderLayout cardBorderLayout = (CardBorderLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardBorderLayout != null) {
                id = R.id.selected_service_checkmark_view;
                SquireCheckmarkView squireCheckmarkView = (SquireCheckmarkView) ViewBindings.findChildViewById(rootView, id);
                if (squireCheckmarkView != null) {
                    id = R.id.selected_service_view;
                    ServiceWidget serviceWidget = (ServiceWidget) ViewBindings.findChildViewById(rootView, id);
                    if (serviceWidget != null) {
                        // Reached only when all four children were found. The casts assume each ID
                        // is on a view of the expected type and the root is a ConstraintLayout;
                        // otherwise ClassCastException is thrown.
                        return new ServiceCardBinding((ConstraintLayout) rootView, barrierView, cardBorderLayout, squireCheckmarkView, serviceWidget);
                    }
                }
            }
        }
        // Example: if the barrier and cardBorderLayout exist but the checkmark view does not, id
        // is R.id.selected_service_checkmark_view here and the message names that view's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
