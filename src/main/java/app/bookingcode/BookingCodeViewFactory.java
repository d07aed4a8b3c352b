/*
 * Turns a parent ViewGroup into a BookingCodeViewImpl. It inflates rib_booking_code without
 * attaching it to the parent, finds each required child by id and wraps them in a
 * FormScrollBinding for the view. The lookups are nested, so the first missing child stops the
 * chain and the error names its id. One shared INSTANCE serves as the view factory function.
 */
package app.bookingcode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.alerts.ViewInflateUtils;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import ui.bindings2.FormScrollBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingCodeViewFactory extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance serves every inflation.
     */
    public static final BookingCodeViewFactory INSTANCE = new BookingCodeViewFactory();

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ViewGroup rootView = (ViewGroup) it;
        // The false flag inflates against the parent without adding the view to it.
        View inflate = ViewInflateUtils.inflateView(rootView, R.layout.rib_booking_code, rootView, false);
        // i always holds the id being looked up, so when a lookup returns null the throw below
        // names that id; for example, if codeInput is absent the chain stops with i equal to
        // R.id.codeInput.
        int i = R.id.avatarPlaceholder;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.avatarPlaceholder);
        if (materialTextView != null) {
            i = R.id.background;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.background);
            if (frameLayout != null) {
                i = R.id.barberAvatar;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.barberAvatar);
                if (appCompatImageView != null) {
                    i = R.id.barberName;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.barberName);
                    if (materialTextView2 != null) {
                        i = R.id.close;
                        CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(inflate, R.id.close);
                        if (closeButton != null) {
                            i = R.id.codeInput;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.codeInput);
                            if (editText != null) {
                                i = R.id.enterPasscode;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.enterPasscode);
                                if (materialTextView3 != null) {
                                    i = R.id.overlayCard;
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.overlayCard);
                                    if (cardView != null) {
                                        i = R.id.progressIndicator;
                                        ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindings.findChildViewById(inflate, R.id.progressIndicator);
                                        if (processingIndicator != null) {
                                            // The inflated root is itself a FrameLayout and fills
                                            // two slots of the binding.
                                            FrameLayout frameLayout2 = (FrameLayout) inflate;
                                            i = R.id.unlockButton;
                                            PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(inflate, R.id.unlockButton);
                                            if (primaryButton != null) {
                                                // Arguments are positional, so their order decides
                                                // which binding field holds which view;
                                                // BookingCodeViewImpl casts those fields to fixed
                                                // types, so a different order breaks the view at
                                                // construction.
                                                FormScrollBinding formScrollBinding = new FormScrollBinding(frameLayout2, materialTextView, frameLayout, appCompatImageView, materialTextView2, closeButton, editText, materialTextView3, cardView, processingIndicator, frameLayout2, primaryButton);
                                                // A null relay with mask 2 makes the view create its
                                                // own relay for feature wishes.
                                                BookingCodeViewImpl bookingCodeViewImpl = new BookingCodeViewImpl(formScrollBinding, null, 2);
                                                return bookingCodeViewImpl;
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
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Arity one, matching the single ViewGroup argument.
     */
    public BookingCodeViewFactory() {
        super(1);
    }
}
