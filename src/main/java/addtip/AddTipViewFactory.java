/*
 * Creates the add-tip view for a parent ViewGroup: it inflates the rib_add_tip layout, finds each
 * child view the screen needs by id, wraps them in a TipSelectBinding and returns a
 * TipSelectorView built on that binding. The lookups form one nested chain, and the first id that
 * is not found ends the chain with an exception naming that id. A layout edit that removes or
 * renames any of these views therefore fails as soon as the view is created, not later in use.
 */
package addtip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SelectButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;

import ui.bindings2.TipSelectBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.alerts.ViewInflateUtils;

/**
 * A stateless function object from a parent ViewGroup to a new TipSelectorView; it has no fields
 * besides INSTANCE, so one instance can serve every call.
 */
public final class AddTipViewFactory extends Lambda<TipSelectorView> implements Function1<ViewGroup, TipSelectorView> {
    public static final AddTipViewFactory INSTANCE = new AddTipViewFactory();

    public AddTipViewFactory() {
        super(1);
    }

    /**
     * Each call inflates a fresh view tree, so two calls never share views. The parent must be
     * non-null and is given to the inflation call as well.
     */
    @Override // kotlin.jvm.functions.Function1
    public TipSelectorView invoke(ViewGroup viewGroup) {
        ViewGroup parentViewGroup = viewGroup;
        Intrinsics.checkNotNullParameter(parentViewGroup, "it");
        View inflateView = ViewInflateUtils.inflateView(parentViewGroup, R.layout.rib_add_tip, parentViewGroup, false);
        // i holds the id of the lookup in progress and is set before each findChildViewById, so
        // the final throw can name exactly the view that was missing. Example: if apply_button is
        // absent, i is already R.id.apply_button when the chain falls through to the throw.
        int i = R.id.addTip;
        MaterialTextView materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.addTip);
        if (materialTextView != null) {
            i = R.id.apply_button;
            PrimaryButton primaryButton = (PrimaryButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.apply_button);
            if (primaryButton != null) {
                i = R.id.background;
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.background);
                if (frameLayout != null) {
                    i = R.id.close_button;
                    CloseButton closeButton = (CloseButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.close_button);
                    if (closeButton != null) {
                        // This id comes from the Stripe library's R class rather than the app's,
                        // so the CardView in the layout must carry that resource id.
                        i = com.stripe.android.R.id.content;
                        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.stripe.android.R.id.content);
                        if (cardView != null) {
                            i = R.id.custom_tip_input;
                            AppCompatEditText appCompatEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.custom_tip_input);
                            if (appCompatEditText != null) {
                                i = R.id.detailedTip;
                                MaterialTextView materialTextView2 = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.detailedTip);
                                if (materialTextView2 != null) {
                                    i = R.id.endGuideline;
                                    Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.endGuideline);
                                    if (guideline != null) {
                                        i = R.id.processing;
                                        ProcessingIndicator processingIndicator = (ProcessingIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.processing);
                                        if (processingIndicator != null) {
                                            // The inflated root itself is cast to FrameLayout, so
                                            // a layout whose root is another type throws
                                            // ClassCastException here instead of the missing-view
                                            // exception. The root needs no lookup, so i is not
                                            // updated for it.
                                            FrameLayout frameLayout2 = (FrameLayout) inflateView;
                                            i = R.id.rib_root;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.rib_root);
                                            if (constraintLayout != null) {
                                                i = R.id.startGuideline;
                                                Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.startGuideline);
                                                if (guideline2 != null) {
                                                    // The six SelectButtons (tip_1 to tip_4, tipCustom,
                                                    // tipNone) are checked in this order, so when
                                                    // several are missing only the first of them is
                                                    // reported.
                                                    i = R.id.tip_1;
                                                    SelectButton selectButton = (SelectButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.tip_1);
                                                    if (selectButton != null) {
                                                        i = R.id.tip_2;
                                                        SelectButton selectButton2 = (SelectButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.tip_2);
                                                        if (selectButton2 != null) {
                                                            i = R.id.tip_3;
                                                            SelectButton selectButton3 = (SelectButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.tip_3);
                                                            if (selectButton3 != null) {
                                                                i = R.id.tip_4;
                                                                SelectButton selectButton4 = (SelectButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.tip_4);
                                                                if (selectButton4 != null) {
                                                                    i = R.id.tipCustom;
                                                                    SelectButton selectButton5 = (SelectButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.tipCustom);
                                                                    if (selectButton5 != null) {
                                                                        i = R.id.tipNone;
                                                                        SelectButton selectButton6 = (SelectButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.tipNone);
                                                                        if (selectButton6 != null) {
                                                                            // Reached only when every lookup succeeded. The root
                                                                            // FrameLayout is passed twice, once as the binding
                                                                            // root and once in the slot after the processing
                                                                            // indicator, so both fields point to the same view.
                                                                            // Argument order must match the TipSelectBinding
                                                                            // constructor: several arguments share a type (two
                                                                            // MaterialTextViews, two Guidelines, six
                                                                            // SelectButtons), and a swap would still compile.
                                                                            TipSelectBinding binding = new TipSelectBinding(frameLayout2, materialTextView, primaryButton, frameLayout, closeButton, cardView, appCompatEditText, materialTextView2, guideline, processingIndicator, frameLayout2, constraintLayout, guideline2, selectButton, selectButton2, selectButton3, selectButton4, selectButton5, selectButton6);
                                                                            return new TipSelectorView(binding, null, 2);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its resource name for the message, and the exception leaves invoke, so view creation
        // fails for the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
