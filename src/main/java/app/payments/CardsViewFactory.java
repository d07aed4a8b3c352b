/*
 * Inflates the cards layout against a given parent, looks up each required child view by id, and
 * wraps them all in a RecyclerListBinding. That binding feeds a new PaymentSelectionView with its
 * own PublishRelay. The nested checks stop at the first child that is not found, and the variable
 * i records which id was last tried so the thrown error can name it.
 */
package app.payments;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.ViewInflateUtils;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.RecyclerListBinding;

public final class CardsViewFactory extends Lambda implements Function1 {
    /**
     * The factory keeps no state, so this one shared instance can serve any number of parents.
     */
    public static final CardsViewFactory INSTANCE = new CardsViewFactory();

    public CardsViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "it");

        View view = ViewInflateUtils.inflateView(viewGroup, com.privovik.SquireDapper
                .R.layout.rib_cards, viewGroup, false);
        // i is set before each lookup, so if that lookup returns null the exception below reports
        // that exact id's resource name.
        int i = com.privovik.SquireDapper.R.id.addNewCard;
        MaterialTextView materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.addNewCard);
        if (materialTextView != null) {
            i = com.privovik.SquireDapper.R.id.cardsList;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.cardsList);
            if (recyclerView != null) {
                i = com.privovik.SquireDapper.R.id.close;
                CloseButton closeButton = (CloseButton) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.close);
                if (closeButton != null) {
                    i = com.privovik.SquireDapper.R.id.endGuideline;
                    Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.endGuideline);
                    if (guideline != null) {
                        i = com.privovik.SquireDapper.R.id.paymentMethodsLabel;
                        MaterialTextView materialTextView2 = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.paymentMethodsLabel);
                        if (materialTextView2 != null) {
                            i = com.privovik.SquireDapper.R.id.progressIndicator;
                            ProcessingIndicator processingIndicator = (ProcessingIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.progressIndicator);
                            if (processingIndicator != null) {
                                i = com.privovik.SquireDapper.R.id.startGuideline;
                                Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.startGuideline);
                                if (guideline2 != null) {
                                    // The title is looked up with the id from
                                    // com.stripe.android.R, not the app's R, so the layout must
                                    // contain a view with that id or this check fails.
                                    i = com.stripe.android.R.id.title;
                                    MaterialTextView titleTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.stripe.android.R.id.title);
                                    if (titleTextView != null) {
                                        // The root itself is cast to ConstraintLayout; a different
                                        // root type throws ClassCastException here instead of the
                                        // NullPointerException below.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        // The binding keeps the root plus the eight children, in
                                        // the order they were checked.
                                        RecyclerListBinding binding = new RecyclerListBinding(layout, materialTextView, recyclerView, closeButton, guideline, materialTextView2, processingIndicator, guideline2, titleTextView);
                                        // Each call creates a fresh PublishRelay, so two views
                                        // from this factory never share events. A PublishRelay
                                        // also keeps no past values for late subscribers.
                                        return new PaymentSelectionView(binding, PublishRelay.create());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if cardsList is absent, i holds
        // R.id.cardsList and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
