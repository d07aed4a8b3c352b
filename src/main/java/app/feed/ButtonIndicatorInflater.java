/*
 * Builds the binding for a row with a button and a progress indicator. It inflates the layout
 * under the parent, looks up the button and then the progress view by id, and wraps both with the
 * LinearLayout root. If a child is missing, it throws a NullPointerException that names the id
 * that was not found.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

import app.alerts.ViewInflateUtils;
import databinding.ComponentPrimaryButtonIndicatorBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ButtonIndicatorInflater extends Lambda implements Function2 {
    public static final ButtonIndicatorInflater INSTANCE = new ButtonIndicatorInflater();

    @Override
    public Object invoke(Object from, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) from;
        ViewGroup root = (ViewGroup) parent;
        // The parameter-name strings travel with the inflater and root, and false keeps the new
        // view unattached from root.
        View inflateChecked = ViewInflateUtils.inflateChecked(layoutInflater, "inflater", root, "root", R.layout.component_primary_button_indicator, root, false);
        // Id of the child currently looked up, reported if it is missing.
        int missingId = R.id.button;
        // The lookup searches inside the inflated view; the cast fails if the id belongs to a view
        // of another type.
        PrimaryButton button = (PrimaryButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateChecked, R.id.button);
        if (button != null) {
            // Example: if the button is found but the progress view is not, missingId now holds
            // progress_view, so the message names that id rather than the button.
            missingId = R.id.progress_view;
            ProcessingIndicator progressView = (ProcessingIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflateChecked, R.id.progress_view);
            if (progressView != null) {
                // The root cast requires the layout root to be a LinearLayout.
                return new ComponentPrimaryButtonIndicatorBinding((LinearLayout) inflateChecked, button, progressView);
            }
        }
        // Reached only when a lookup returned null; missingId then names the first child that was
        // absent.
        String resourceName = inflateChecked.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ButtonIndicatorInflater() {
        super(2);
    }
}
