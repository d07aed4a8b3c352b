/*
 * Binds a card layout whose root is a MaterialCardView and exposes the card input inside it.
 */
package ui.bindings2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privovik.squireui.inputs.SquireCardInput;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardInputBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final SquireCardInput cardInput;
    public final SquireCardInput squireCardInput;

    /**
     * cardInput and squireCardInput both take the fifth argument, so they always refer to the same
     * SquireCardInput. getRoot returns the card view.
     */
    public CardInputBinding(MaterialCardView materialCardView, ImageView imageView, TextView textView, ImageView imageView2, SquireCardInput squireCardInput, TextView textView2, ImageView imageView3) {
        this.cardView = materialCardView;
        this.cardInput = squireCardInput;
        this.squireCardInput = squireCardInput;
        
    }

    @Override
    public View getRoot() {
        return this.cardView;
    }
}
