/*
 * Inflates the fake choose-location layout into the given parent and wraps it in a
 * ChooseLocationView. The required children (the close button, the nearby and search buttons, and
 * the title text) are looked up in turn. Only when all four exist is a BottomSheetBinding built
 * and passed, with the stored ConfigProvider, to the view. A missing child ends the chain, and the
 * method reports which id was absent.
 */
package app.chooselocation;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.google.android.material.textview.MaterialTextView;

import remoteconfig.ConfigProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.BottomSheetBinding;
import viewutils.ViewInflater;

public final class FakeViewBuilder extends Lambda implements Function1 {
    public final ConfigProvider dependencies;

    public FakeViewBuilder(ConfigProvider configProvider) {
        super(1);
        this.dependencies = configProvider;
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        View view = ViewInflater.inflate(viewGroup, R.layout.rib_choose_location_fake, viewGroup, false);
        // i tracks the id being checked, so the exception below names the first missing view. For
        // example, if close exists but nearby does not, it reports nearby.
        int i = R.id.close;
        CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(view, R.id.close);
        if (closeButton != null) {
            i = R.id.nearby;
            OutlineButton outlineButton = (OutlineButton) ViewBindings.findChildViewById(view, R.id.nearby);
            if (outlineButton != null) {
                i = R.id.search;
                OutlineButton outlineButton2 = (OutlineButton) ViewBindings.findChildViewById(view, R.id.search);
                if (outlineButton2 != null) {
                    i = com.stripe.android.R.id.title;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view,
                            com.stripe.android.R.id.title);
                    if (materialTextView != null) {
                        // The layout's root must be a ConstraintLayout; any other root makes this
                        // cast throw ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        BottomSheetBinding binding = new BottomSheetBinding(layout, closeButton, outlineButton, outlineButton2, materialTextView, 1);
                        ConfigProvider dependencies = this.dependencies;
                        return new ChooseLocationView(viewGroup, binding, null, dependencies, 4);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
