/*
 * Inflates the small card-chooser layout into a parent ViewGroup and turns it into a
 * CardChooserView. The single shared instance is handed out as a one-argument function. Invoking
 * it inflates the layout, looks up each required child by ID in a fixed order, and packs them into
 * a RibChooseCardSmallBinding. The first child that cannot be found stops the chain and is named
 * in the thrown exception. When all are found, the binding goes to a CardChooserView that creates
 * its own event relay.
 */
package app.paymentselect;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bindings2.RibChooseCardSmallBinding;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

public final class CardChooserInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so one instance serves every inflation.
     */
    public static final CardChooserInflater instance = new CardChooserInflater();

    @Override
    public Object invoke(Object obj) {
        // The argument must be the parent ViewGroup; a failed cast, or a null caught on the next
        // line, ends the call before anything is inflated.
        ViewGroup viewGroup = (ViewGroup) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        // The last argument false keeps the new view detached; the parent is passed only so the
        // root gets matching layout params, and attaching is left to the caller.
        View inflateView = ViewInflateUtils.inflateView(viewGroup, R.layout.rib_choose_card_small, viewGroup, false);
        // missingId is set to each ID just before that ID is looked up, so when a lookup returns
        // null it still holds the failing ID. For example, if addCardContainer and addNewCard are
        // found but background is not, it is R.id.background when the throw is reached.
        int missingId = R.id.addCardContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflateView, R.id.addCardContainer);
        if (frameLayout != null) {
            missingId = R.id.addNewCard;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflateView, R.id.addNewCard);
            if (materialTextView != null) {
                missingId = R.id.background;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflateView, R.id.background);
                if (frameLayout2 != null) {
                    missingId = R.id.cardTitle;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflateView, R.id.cardTitle);
                    if (materialTextView2 != null) {
                        missingId = R.id.cardsList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflateView, R.id.cardsList);
                        if (recyclerView != null) {
                            missingId = R.id.close;
                            CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(inflateView, R.id.close);
                            if (closeButton != null) {
                                missingId = R.id.dividerAddPayment;
                                View dividerAddPayment = ViewBindings.findChildViewById(inflateView, R.id.dividerAddPayment);
                                if (dividerAddPayment != null) {
                                    missingId = R.id.endGuideline;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflateView, R.id.endGuideline);
                                    if (guideline != null) {
                                        missingId = R.id.overlayCard;
                                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflateView, R.id.overlayCard);
                                        if (cardView != null) {
                                            missingId = R.id.ribChooseCardSmall;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflateView, R.id.ribChooseCardSmall);
                                            if (constraintLayout != null) {
                                                // The inflated root itself must be a ScrollView; it
                                                // fills both the root slot and the scroll view slot
                                                // of the binding, while ribChooseCardSmall is a
                                                // child ConstraintLayout inside it.
                                                ScrollView scrollView = (ScrollView) inflateView;
                                                missingId = R.id.select;
                                                PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(inflateView, R.id.select);
                                                if (primaryButton != null) {
                                                    missingId = R.id.startGuideline;
                                                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflateView, R.id.startGuideline);
                                                    if (guideline2 != null) {
                                                        // Passing null for the relay with mask 2 makes the
                                                        // CardChooserView constructor create a fresh
                                                        // PublishRelay, so each inflated view has its own
                                                        // event stream.
                                                        return new CardChooserView(new RibChooseCardSmallBinding(scrollView, frameLayout, materialTextView, frameLayout2, materialTextView2, recyclerView, closeButton, dividerAddPayment, guideline, cardView, constraintLayout, scrollView, primaryButton, guideline2), null, 2);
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
        // Reached only when a lookup returned null; getResourceName turns the ID into its full
        // name, in the form package:id/name, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(missingId)));
    }

    public CardChooserInflater() {
        // Arity 1 matches invoke taking the single parent argument.
        super(1);
    }
}
