/*
 * View factory for the marketing consent screen. Given a parent ViewGroup, it inflates
 * rib_marketing_consent without attaching it, finds each required child by ID, and wraps them in a
 * RibMarketingConsentBinding that is handed to a new ConsentPagerView. The lookups are nested in a
 * fixed order, and the first missing child ends the search; viewId tracks the ID being looked up,
 * so the NullPointerException names that view. The root view fills two places in the binding: the
 * root itself and a named child slot.
 */
package app.consent.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SecondaryButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.RibMarketingConsentBinding;

public final class MarketingConsentBinder
        extends Lambda implements Function1 {
    public static final MarketingConsentBinder INSTANCE = new MarketingConsentBinder();

    public MarketingConsentBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View view = ViewInflateUtils.inflateView(viewGroup, R.layout.rib_marketing_consent, viewGroup, false);

        // Tracks the ID being looked up so a missing view can be reported by name.
        int viewId = R.id.background;

        // viewId already matches this lookup, so a failure here reports background.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.background);
        if (frameLayout != null) {

            viewId = R.id.cardContent;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cardContent);
            if (constraintLayout != null) {

                viewId = R.id.closeBig;
                CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(view, R.id.closeBig);
                if (closeButton != null) {

                    viewId = R.id.indicators;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.indicators);
                    if (linearLayout != null) {

                        viewId = R.id.list;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.list);
                        if (viewPager2 != null) {

                            viewId = R.id.overlayCard;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.overlayCard);
                            if (cardView != null) {

                                viewId = R.id.promptSkip;
                                SecondaryButton secondaryButton = (SecondaryButton) ViewBindings.findChildViewById(view, R.id.promptSkip);
                                if (secondaryButton != null) {

                                    viewId = R.id.promptYes;
                                    PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(view, R.id.promptYes);
                                    if (primaryButton != null) {
                                        // The inflated root must be a FrameLayout, or this cast
                                        // throws ClassCastException.
                                        FrameLayout frameLayout2 = (FrameLayout) view;

                                        // Unlike the earlier lookups, this one passes viewId
                                        // itself and takes its title ID from a different R class.
                                        viewId = com.stripe.android.R.id.title;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
                                        if (materialTextView != null) {
                                            RibMarketingConsentBinding binding = new RibMarketingConsentBinding(
                                                    frameLayout2, frameLayout, constraintLayout, closeButton, linearLayout, viewPager2, cardView,
                                                    secondaryButton, primaryButton, frameLayout2, materialTextView
                                            );
                                            // The screen view is built only when all nine lookups
                                            // have succeeded.
                                            return new ConsentPagerView(binding, null, 2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any failed lookup; viewId holds that lookup's ID, for example promptYes when
        // only that button is absent.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
