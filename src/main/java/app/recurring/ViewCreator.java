/*
 * Inflates the recurring-selection layout into a parent and wraps it as a
 * RecurringSelectionViewImpl. Each required child is looked up by id in a fixed order. A binding
 * is built only when all eight are found, and a missing one ends in an exception that names it.
 * RecurringSelectionViewFactory returns the single INSTANCE, so screens of this kind are created
 * through this invoke.
 */
package app.recurring;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.ConstrainedHeightRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import databinding.RecurringSelectionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewCreator extends Lambda implements Function1 {
    public static final ViewCreator INSTANCE = new ViewCreator();

    @Override
    public Object invoke(Object o) {
        ViewGroup parent = (ViewGroup) o;
        Intrinsics.checkNotNullParameter(parent, "it");
        View view = ViewInflateUtils.inflateView(parent, R.layout.rib_recurring_selection, parent, false);
        // id always holds the last id looked up, so when a lookup returns null the exception after
        // the chain names exactly that child. For example, if progressIndicator is missing, id is
        // still R.id.progressIndicator when the nesting falls through.
        int id = R.id.alphaMask;
        View alphaMask = ViewBindings.findChildViewById(view, id);
        if (alphaMask != null) {
            id = R.id.close;
            CloseButton close = (CloseButton) ViewBindings.findChildViewById(view, id);
            if (close != null) {
                id = R.id.progressIndicator;
                ProcessingIndicator progressIndicator = (ProcessingIndicator) ViewBindings.findChildViewById(view, id);
                if (progressIndicator != null) {
                    id = R.id.promptTitle;
                    MaterialTextView promptTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (promptTitle != null) {
                        // The inflated root itself is cast to FrameLayout, so a layout whose root
                        // is another type fails here with a ClassCastException.
                        FrameLayout frame = (FrameLayout) view;

                        id = R.id.repeatItems;
                        ConstrainedHeightRecyclerView repeatItems = (ConstrainedHeightRecyclerView) ViewBindings.findChildViewById(view, id);
                        if (repeatItems != null) {
                            id = R.id.repeatSave;
                            PrimaryButton repeatSave = (PrimaryButton) ViewBindings.findChildViewById(view, id);
                            if (repeatSave != null) {
                                id = R.id.rib_agreement_prompts;
                                LinearLayout ribDorteRa = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (ribDorteRa != null) {
                                    id = R.id.toolbar_small;
                                    LinearLayout toolbarSmall = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (toolbarSmall != null) {
                                        // The root FrameLayout is passed in two positions of the
                                        // binding, so both of those fields refer to the same view.
                                        RecurringSelectionBinding binding = new RecurringSelectionBinding(
                                                frame,
                                                alphaMask,
                                                close,
                                                progressIndicator,
                                                promptTitle,
                                                frame,
                                                repeatItems,
                                                repeatSave,
                                                ribDorteRa,
                                                toolbarSmall
                                        );
                                        // Returned as the RibView the node uses; a fresh relay is
                                        // made inside because flags is 2.
                                        return new RecurringSelectionViewImpl(binding, null, 2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup failed; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ViewCreator() {
        super(1);
    }
}
