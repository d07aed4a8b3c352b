/*
 * Binds a layout where a ConstraintLayout holds a ServiceWidget, exposing both the root and the
 * widget.
 */
package ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;
import com.privovik.squireui.widgets.CardBorderLayout;
import com.privovik.squireui.widgets.SquireCheckmarkView;

public final class ServiceCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ServiceWidget widget;
    public final ServiceWidget serviceWidget;

    /**
     * widget and serviceWidget both receive the last argument, so they are two names for one
     * ServiceWidget. The first argument is the root that getRoot returns.
     */
    public ServiceCardBinding(
            ConstraintLayout constraintLayout,
            View view,
            CardBorderLayout cardBorderLayout,
            SquireCheckmarkView squireCheckmarkView,
            ServiceWidget serviceWidget) {
        this.rootLayout = constraintLayout;
        this.widget = serviceWidget;
        this.serviceWidget = serviceWidget;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
