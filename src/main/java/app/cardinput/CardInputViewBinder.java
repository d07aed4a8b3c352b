/*
 * Shared single instance that inflates the item_outlined_card_input layout and builds a
 * CardInputBinding from it. It looks up six child views by ID: three card-brand icons, the "and
 * more" text, the card input and the title. Each missing view throws at once, and the layout root
 * is cast to MaterialCardView, so the layout must keep that root type and all six IDs.
 */
package app.cardinput;

import app.alerts.ViewInflateUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.privovik.squireui.inputs.SquireCardInput;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import ui.bindings2.CardInputBinding;

public final class CardInputViewBinder extends Lambda implements Function2 {
    public static final CardInputViewBinder INSTANCE;

    static {
        INSTANCE = new CardInputViewBinder();
    }

    public CardInputViewBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object inflater, Object root) {
        return this.invoke((LayoutInflater) inflater, (ViewGroup) root);
    }

    @NotNull
    public CardInputBinding invoke(@NotNull LayoutInflater inflater, @NotNull ViewGroup root) {
        // root is passed as the parent together with a false flag.
        View view = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root", com.privovik.SquireDapper.R.layout.item_outlined_card_input, root, false);
        // id always holds the ID being looked up, so the error message names the view that was not
        // found.
        int id = com.privovik.SquireDapper.R.id.amexIcon;
        ImageView amexIcon = (ImageView) ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.amexIcon);
        // Checks run in order and the first missing view throws, so the message names only one
        // view even if several are missing.
        if (amexIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = com.privovik.SquireDapper.R.id.andMoreText;
        TextView andMoreText = (TextView) ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.andMoreText);
        if (andMoreText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = com.privovik.SquireDapper.R.id.mastercardIcon;
        ImageView mastercardIcon = (ImageView) ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.mastercardIcon);
        if (mastercardIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = com.privovik.SquireDapper.R.id.squireCardInput;
        SquireCardInput squireCardInput = (SquireCardInput) ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.squireCardInput);
        if (squireCardInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // This ID comes from the Stripe library's R class, not from the app's own, so the layout
        // must use that same ID.
        id = com.stripe.android.R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, com.stripe.android.R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = com.privovik.SquireDapper.R.id.visaIcon;
        ImageView visaIcon = (ImageView) ViewBindings.findChildViewById(view, com.privovik.SquireDapper.R.id.visaIcon);
        if (visaIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The argument order must match the CardInputBinding constructor: root, then amex,
        // and-more text, mastercard, card input, title and visa.
        return new CardInputBinding((MaterialCardView) view, amexIcon, andMoreText, mastercardIcon, squireCardInput, title, visaIcon);
    }
}
