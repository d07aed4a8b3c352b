/*
 * Inflates the prompt screen layout for the given parent and looks up each required child view in
 * a fixed order. It wraps the views in a RibDorteRaBinding and returns a DorteRaView2 built from
 * that binding. The id variable always holds the view being looked up, so when any lookup returns
 * null the exception names that missing view.
 */
package app.agreement;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.RibDorteRaBinding;

public final class DorteRaViewFactory extends Lambda  implements Function1 {
    /**
     * The factory keeps no state, so this one shared instance serves every call.
     */
    public static final DorteRaViewFactory INSTANCE = new DorteRaViewFactory();

    public DorteRaViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View inflateView = ViewInflateUtils.inflateView(viewGroup, com.privovik.SquireDapper.R.layout.rib_agreement_prompts, viewGroup, false);
        // id is updated before each lookup. For example, if cardContent is found but close is
        // missing, id still holds the close id when control falls through to the throw.
        int id = com.privovik.SquireDapper.R.id.activePromptContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.activePromptContainer);
        if (frameLayout != null) {
            id = com.privovik.SquireDapper.R.id.agreedPrompts;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.agreedPrompts);
            if (linearLayout != null) {
                id = com.privovik.SquireDapper.R.id.background;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.background);
                if (frameLayout2 != null) {
                    id = com.privovik.SquireDapper.R.id.cardContent;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.cardContent);
                    if (linearLayout2 != null) {
                        id = com.privovik.SquireDapper.R.id.close;
                        CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.close);
                        if (closeButton != null) {
                            id = com.privovik.SquireDapper.R.id.overlayCard;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.overlayCard);
                            if (cardView != null) {
                                id = com.privovik.SquireDapper.R.id.promptAgree;
                                PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.promptAgree);
                                if (primaryButton != null) {
                                    // The inflated root itself is cast to FrameLayout and passed
                                    // in two positions of the binding.
                                    FrameLayout frameLayout3 = (FrameLayout) inflateView;
                                    // toolbar_big is the last lookup; the binding is built only
                                    // when this and every earlier view were found.
                                    id = com.privovik.SquireDapper.R.id.toolbar_big;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflateView, com.privovik.SquireDapper.R.id.toolbar_big);
                                    if (linearLayout3 != null) {
                                        RibDorteRaBinding binding = new RibDorteRaBinding(frameLayout3, frameLayout, linearLayout, frameLayout2, linearLayout2, closeButton, cardView, primaryButton, frameLayout3, linearLayout3);
                                        return new DorteRaView2(binding, null, 2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing view falls through every nested if to here, and getResourceName turns the id
        // held at that point into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(id)));
    }
}
