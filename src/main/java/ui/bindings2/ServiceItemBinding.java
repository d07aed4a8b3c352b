/*
 * Binds a layout made of a single ServiceWidget, which is both the root returned by getRoot and
 * the bound field.
 */
package ui.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;

public final class ServiceItemBinding implements ViewBinding {
    public final ServiceWidget serviceWidget;
    
    public ServiceItemBinding(ServiceWidget serviceWidget) {
        this.serviceWidget = serviceWidget;
    }

    @Override
    public View getRoot() {
        return this.serviceWidget;
    }
}
