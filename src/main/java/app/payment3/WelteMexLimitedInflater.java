/*
 * Builds the limited reserve-and-pay screen for a parent container. It inflates the layout, then
 * looks up each required child by ID in a fixed order. Only when all are found does it wrap them
 * in a WelteMexBinding and a WelteMexView that uses the stored dependencies. The first missing
 * view stops the build with an exception naming that ID.
 */
package app.payment3;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alerts.ViewInflateUtils;
import app.main.BooleanSource;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.rows.RowInput;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.WelteMexBinding;

public final class WelteMexLimitedInflater extends Lambda<PaymentScreen> implements Function1<ViewGroup, PaymentScreen> {
    /**
     * Passed to every screen this function creates, so each container invoked gets a view sharing
     * the same dependencies.
     */
    public final BooleanSource deps;

    public WelteMexLimitedInflater(BooleanSource dependencies) {
        super(1);
        this.deps = dependencies;
    }

    @Override
    public PaymentScreen invoke(ViewGroup viewGroup) {
        ViewGroup it = viewGroup;
        Intrinsics.checkNotNullParameter(it, "it");
        BooleanSource deps = this.deps;
        View inflateView = ViewInflateUtils.inflateView(it, com.privovik.SquireDapper.R.layout.rib_reserve_and_pay_limited, it, false);
        // i is reassigned just before each lookup, so it always holds the ID that failed. For
        // example, a layout without the pay button ends with that resource's name in the message.
        int i = com.privovik.SquireDapper.R.id.close;
        CloseButton closeButton = (CloseButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.close);
        if (closeButton != null) {
            i = com.privovik.SquireDapper.R.id.email;
            RowInput rowInput = (RowInput) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.email);
            if (rowInput != null) {
                i = com.privovik.SquireDapper.R.id.fullName;
                RowInput rowInput2 = (RowInput) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.fullName);
                if (rowInput2 != null) {
                    // This ID comes from a different module's R class than the rest, but it is
                    // searched in the same inflated tree.
                    i = com.privovik.entities.R.id.header;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.entities.R.id.header);
                    if (linearLayout != null) {
                        i = com.privovik.SquireDapper.R.id.pay;
                        PrimaryButton primaryButton = (PrimaryButton) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.pay);
                        if (primaryButton != null) {
                            i = com.privovik.SquireDapper.R.id.paymentType;
                            MaterialTextView materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.paymentType);
                            if (materialTextView != null) {
                                i = com.privovik.SquireDapper.R.id.phone;
                                RowInput rowInput3 = (RowInput) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.phone);
                                if (rowInput3 != null) {
                                    i = com.privovik.SquireDapper.R.id.progress_indicator;
                                    ProcessingIndicator processingIndicator = (ProcessingIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.progress_indicator);
                                    if (processingIndicator != null) {
                                        i = com.privovik.SquireDapper.R.id.reserveTerms;
                                        MaterialTextView materialTextView2 = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.reserveTerms);
                                        if (materialTextView2 != null) {
                                            // The inflated root must be a ConstraintLayout, or
                                            // this cast throws. The same root is later passed
                                            // twice, once as the binding root and once as a named
                                            // layout field.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflateView;
                                            i = com.privovik.SquireDapper.R.id.terms;
                                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.terms);
                                            if (textView != null) {
                                                i = com.privovik.SquireDapper.R.id.userInfo;
                                                CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.userInfo);
                                                if (cardView != null) {
                                                    return new WelteMexView(deps, new WelteMexBinding(constraintLayout, closeButton, rowInput, rowInput2, linearLayout, primaryButton, materialTextView, rowInput3, processingIndicator, materialTextView2, (ConstraintLayout) inflateView, textView, cardView), null, 4);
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
        // Reached only when a lookup returned null. getResourceName turns the ID held in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
