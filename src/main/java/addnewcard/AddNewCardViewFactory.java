/*
 * Inflates rib_add_new_card, finds each required child by ID, and wraps them in a
 * RibAddNewCardBinding for a new AddNewCardView. The lookups are nested, so a null result skips
 * the rest while i still holds the ID that failed. The code after the nest turns that ID into a
 * resource name for the exception. On success the method returns from inside the nest and never
 * reaches that code.
 */
package addnewcard;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInputCard;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.RibAddNewCardBinding;

public final class AddNewCardViewFactory extends Lambda<AddCardContract> implements Function1<ViewGroup, AddCardContract> {
    /**
     * Shared instance with no state; each invoke still inflates and returns a new view.
     */
    public static final AddNewCardViewFactory INSTANCE = new AddNewCardViewFactory();

    public AddNewCardViewFactory() {
        super(1);
    }

    @Override
    public AddCardContract invoke(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The returned root is cast to FrameLayout further down, so the layout's root element must
        // be one.
        View inflate = ViewInflateUtils.inflateView(it, R.layout.rib_add_new_card, it, false);
        // i is set to each ID just before its lookup, so after any failure it names the view that
        // was missing.
        int i = R.id.add_card;
        PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(inflate, i);
        if (primaryButton != null) {
            i = R.id.background;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
            if (frameLayout != null) {
                i = R.id.card;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i);
                if (cardView != null) {
                    i = R.id.card_input;
                    LabeledInputCard labeledInputCard = (LabeledInputCard) ViewBindings.findChildViewById(inflate, i);
                    if (labeledInputCard != null) {
                        i = R.id.card_make_defaul;
                        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, i);
                        if (appCompatCheckBox != null) {
                            i = R.id.cardTitle;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                            if (materialTextView != null) {
                                i = R.id.close;
                                CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(inflate, i);
                                if (closeButton != null) {
                                    i = R.id.endGuideline;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, i);
                                    if (guideline != null) {
                                        i = R.id.minimize;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (appCompatImageView != null) {
                                            i = R.id.ribChooseCardSmall;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (constraintLayout != null) {
                                                // The root needs no lookup. It is cast here and
                                                // passed to the binding twice, as the root and as
                                                // the rootLayout entry.
                                                FrameLayout frameLayout2 = (FrameLayout) inflate;
                                                // startGuideline is checked last, after the root
                                                // cast, so a layout missing only it reports
                                                // startGuideline.
                                                i = R.id.startGuideline;
                                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, i);
                                                if (guideline2 != null) {
                                                    // The arguments must follow the binding
                                                    // constructor's order. Swapping two views of the
                                                    // same type, such as the two FrameLayouts or the two
                                                    // Guidelines, would still compile but wire the wrong
                                                    // widget.
                                                    RibAddNewCardBinding chooseTimeBinding = new RibAddNewCardBinding(frameLayout2, primaryButton, frameLayout, cardView, labeledInputCard, appCompatCheckBox, materialTextView, closeButton, guideline, appCompatImageView, constraintLayout, frameLayout2, guideline2);
                                                    // Passing null for the relay relies on the value 2
                                                    // making AddNewCardView create its own relay, so
                                                    // each view built here has its own relay.
                                                    return new AddNewCardView(chooseTimeBinding, null, 2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without the close view
        // leaves i at R.id.close, and the message becomes the text "Missing required view with ID:
        // " followed by that ID's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
