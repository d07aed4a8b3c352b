/*
 * Inflates the reserve-and-pay layout for a given parent, finds every child view the card-entry
 * binding needs, and returns a ReserveFormView built from those views and the captured
 * dependencies. The lookups run in a fixed order, and each one runs only after the previous view
 * was found. A running id records which lookup is in progress. When a view is missing, control
 * falls out of the nested checks and throws an exception naming that view.
 */
package app.payment3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.alerts.ViewInflateUtils;

import app.main.BooleanSource;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.LabeledInputCard;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.CardEntryBinding;

public final class WelteMexViewFactory extends Lambda implements Function1 {

    /**
     * Passed unchanged to every ReserveFormView this factory makes.
     */
    public final BooleanSource dependencies;

    public WelteMexViewFactory(BooleanSource booleanSource) {
        super(1);
        this.dependencies = booleanSource;
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        BooleanSource dependencies = this.dependencies;
        // Inflation happens once per call, before any lookup. Every lookup therefore searches this
        // fresh hierarchy, and each invoke yields a new view tree and a new form view.
        View inflateView = ViewInflateUtils.inflateView(viewGroup, com.privovik.SquireDapper.R.layout.rib_reserve_and_pay, viewGroup, false);
        // id of the view being looked up, reported if it is missing
        int id = com.privovik.SquireDapper.R.id.cardInput;
        // Each step sets id before its lookup, so when a lookup returns null, id still names that
        // view for the code after the nest. For example, if the pay button is absent, id holds the
        // pay id when the exception is built.
        LabeledInputCard labeledInputCard = (LabeledInputCard) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.cardInput);
        // A null here skips every later lookup, so only the first missing view in lookup order is
        // reported, even if several are absent.
        if (labeledInputCard != null) {
            id = com.privovik.SquireDapper.R.id.close;
            CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.close);
            if (closeButton != null) {
                id = com.privovik.SquireDapper.R.id.emailInput;
                LabeledInput labeledInput = (LabeledInput) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.emailInput);
                if (labeledInput != null) {
                    id = com.privovik.SquireDapper.R.id.firstNameInput;
                    LabeledInput labeledInput2 = (LabeledInput) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.firstNameInput);
                    if (labeledInput2 != null) {
                        // The label is looked up with an id from the entities R class, so a view
                        // with that id must exist somewhere in this inflated hierarchy.
                        id = com.privovik.entities.R.id.label;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflateView, com.privovik.entities.R.id.label);
                        if (materialTextView != null) {
                            id = com.privovik.SquireDapper.R.id.lastNameInput;
                            LabeledInput labeledInput3 = (LabeledInput) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.lastNameInput);
                            if (labeledInput3 != null) {
                                id = com.privovik.SquireDapper.R.id.linearLayout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.linearLayout);
                                if (constraintLayout != null) {
                                    id = com.privovik.SquireDapper.R.id.pay;
                                    PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.pay);
                                    if (primaryButton != null) {
                                        id = com.privovik.SquireDapper.R.id.phone;
                                        PhoneInput phoneInput = (PhoneInput) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.phone);
                                        if (phoneInput != null) {
                                            id = com.privovik.SquireDapper.R.id.phoneTouchView;
                                            // The touch view and the space are kept as plain View
                                            // and need no cast. The other lookups are cast to
                                            // their widget types, and a view of another type
                                            // throws ClassCastException instead of being reported
                                            // as missing.
                                            View findViewById = ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.phoneTouchView);
                                            if (findViewById != null) {
                                                id = com.privovik.SquireDapper.R.id.progress_indicator;
                                                ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.progress_indicator);
                                                if (processingIndicator != null) {
                                                    id = com.privovik.SquireDapper.R.id.welteMexTerms;
                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.welteMexTerms);
                                                    if (materialTextView2 != null) {
                                                        // The root must be a FrameLayout. It is passed to
                                                        // the binding twice, first as the root and again
                                                        // just before the scroll view.
                                                        FrameLayout frameLayout = (FrameLayout) inflateView;
                                                        // The scroll view and title ids come from the Stripe
                                                        // library's R class; the lookup only needs some view
                                                        // in this hierarchy to carry that id.
                                                        id = com.stripe.android.R.id.scrollView;
                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflateView, com.stripe.android.R.id.scrollView);
                                                        if (scrollView != null) {
                                                            id = com.privovik.SquireDapper.R.id.showMoreTerms;
                                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.showMoreTerms);
                                                            if (materialTextView3 != null) {
                                                                id = com.privovik.SquireDapper.R.id.space;
                                                                View findViewById2 = ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.space);
                                                                if (findViewById2 != null) {
                                                                    id = com.privovik.SquireDapper.R.id.terms;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.terms);
                                                                    if (textView != null) {
                                                                        id = com.stripe.android.R.id.title;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateView, com.stripe.android.R.id.title);
                                                                        if (textView2 != null) {
                                                                            // The binding constructor takes the views by
                                                                            // position, in lookup order with the root inserted
                                                                            // first and again before the scroll view, so any
                                                                            // change to the lookups must keep these arguments in
                                                                            // the same order.
                                                                            return new ReserveFormView(dependencies, new CardEntryBinding(frameLayout, labeledInputCard, closeButton, labeledInput, labeledInput2, materialTextView, labeledInput3, constraintLayout, primaryButton, phoneInput, findViewById, processingIndicator, materialTextView2, frameLayout, scrollView, materialTextView3, findViewById2, textView, textView2), null, 4);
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
        // Reached only when some lookup returned null. getResourceName turns the recorded id into
        // its full resource name, and it throws Resources.NotFoundException itself if the id is
        // unknown.
        String resourceName = inflateView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example the pay button's full
        // resource name when it is the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
