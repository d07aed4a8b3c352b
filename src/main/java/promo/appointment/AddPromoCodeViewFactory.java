/*
 * Inflates the promo code layout and looks up each required child in a fixed order. The children
 * are wrapped in a SwitchableFormBinding inside a new RequiredInfoView. If any child is missing, a
 * NullPointerException names the first missing view's resource.
 */
package promo.appointment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ui.bindings2.SwitchableFormBinding;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.alerts.ViewInflateUtils;

/**
 * Creates an instance of {@link AddPromoCodeView} when invoked.
 */
public final class AddPromoCodeViewFactory extends Lambda implements Function1 {
    /**
     * Shared instance; invoke keeps no state between calls.
     */
    public static final AddPromoCodeViewFactory FACTORY = new AddPromoCodeViewFactory();

    /**
     * Takes the parent ViewGroup as Object so it fits the raw Function1 signature.
     */
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View inflate = ViewInflateUtils.inflateView(viewGroup, R.layout.rib_add_promo_code, viewGroup, false);
        // id always holds the view being looked up at that moment, so when a lookup fails it names
        // the missing child. Example: if apply is absent, id is R.id.apply when its lookup returns
        // null, and control falls through to the throw.
        int id = R.id.addTip;
        TextView addTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.addTip);
        if (addTip != null) {
            id = R.id.apply;
            PrimaryButton apply = (PrimaryButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.apply);
            if (apply != null) {
                id = R.id.background;
                FrameLayout root = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.background);
                if (root != null) {
                    id = R.id.close;
                    CloseButton close = (CloseButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.close);
                    if (close != null) {
                        id = R.id.code_input;
                        LabeledInput labeledInput = (LabeledInput) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.code_input);
                        if (labeledInput != null) {
                            // The content card's id comes from com.stripe.android.R, not from this
                            // app's resources.
                            id = com.stripe.android.R.id.content;
                            CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.stripe.android.R.id.content);
                            if (cardView != null) {
                                id = R.id.processing;
                                ProcessingIndicator processing = (ProcessingIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.processing);
                                if (processing != null) {
                                    // The layout root must be a FrameLayout; any other root type
                                    // fails with ClassCastException.
                                    FrameLayout rootView = (FrameLayout) inflate;
                                    // The root view is passed both as the first and as the last
                                    // binding argument.
                                    return new RequiredInfoView(new SwitchableFormBinding(rootView, addTip, apply, root, close, labeledInput, cardView, processing, rootView), null, 2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AddPromoCodeViewFactory() {
        super(1);
    }
}
