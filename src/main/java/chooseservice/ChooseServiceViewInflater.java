/*
 * Inflates the choose-service layout under the given parent and binds its required children into a
 * DrawerScreenBinding, then returns a ChooseServiceView3 around it. Children are looked up one at
 * a time in a fixed order: confirm button, empty placeholder, progress indicator, category
 * selector, service list, title bar and toolbar. The root view serves as the layout root and fills
 * two slots of the binding. The first child that cannot be found ends the lookup and raises an
 * exception that names it.
 */
package chooseservice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.SelectItemWidget;
import com.google.android.material.appbar.AppBarLayout;

import ui.bindings2.DrawerScreenBinding;
import app.alerts.ViewInflateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChooseServiceViewInflater extends Lambda implements Function1 {
    public static final ChooseServiceViewInflater INSTANCE = new ChooseServiceViewInflater();

    public ChooseServiceViewInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ViewGroup parent = (ViewGroup) o;
        View view = ViewInflateUtils.inflateView(parent, com.privovik.SquireDapper.R.layout.rib_choose_service, parent, false);
        // id always holds the resource ID of the child being looked up, because it is updated
        // before each findChildViewById call. When a lookup returns null, the message after the
        // nested checks therefore names exactly that child.
        int id = com.stripe.android.R.id.confirm_button;
        SquareButton confirmButton = (SquareButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                com.stripe.android.R.id.confirm_button);
        if (confirmButton != null) {
            id = com.privovik.SquireDapper.R.id.empty_placeholder;
            LinearLayout emptyPlaceholder = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                    com.privovik.SquireDapper.R.id.empty_placeholder);
            if (emptyPlaceholder != null) {
                id = com.privovik.SquireDapper.R.id.progress_indicator;
                ProcessingIndicator progressIndicator = (ProcessingIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        com.privovik.SquireDapper.R.id.progress_indicator);
                if (progressIndicator != null) {
                    // The root is cast without a check, so a layout whose root is not a
                    // ConstraintLayout throws ClassCastException here and not the missing-view
                    // exception.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    id = com.privovik.SquireDapper.R.id.selectCategory;
                    SelectItemWidget selectCategory = (SelectItemWidget) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            com.privovik.SquireDapper.R.id.selectCategory);
                    if (selectCategory != null) {
                        id = com.privovik.SquireDapper.R.id.service_list;
                        RecyclerView serviceList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                com.privovik.SquireDapper.R.id.service_list);
                        if (serviceList != null) {
                            id = com.stripe.android.R.id.title;
                            AppBarLayout title = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    com.stripe.android.R.id.title);
                            if (title != null) {
                                id = com.privovik.entities.R.id.toolbar;
                                Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        com.privovik.entities.R.id.toolbar);
                                if (toolbar != null) {
                                    // Built only when all seven children were found; rootLayout is
                                    // passed as both the first and the fifth argument.
                                    DrawerScreenBinding binding = new DrawerScreenBinding(rootLayout, confirmButton, emptyPlaceholder,
                                            progressIndicator, rootLayout, selectCategory, serviceList, title, toolbar);
                                    return new ChooseServiceView3(binding, null, 2);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null. For example, if the service list is missing, id
        // still holds its ID, and getResourceName puts that resource's full name into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
