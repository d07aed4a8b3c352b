/*
 * Callback from the card widget on each input change that keeps SquireCardInput's stored card
 * params in step with validity, then forwards the validity flag to its cardValidListener.
 */
package app.ui.input;

import com.privovik.squireui.inputs.SquireCardInput;
import com.stripe.android.view.CardValidCallback;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CardValidityListener implements CardValidCallback {
    public final SquireCardInput cardInput;

    public CardValidityListener(SquireCardInput squireCardInput) {
        super();
        this.cardInput = squireCardInput;
    }

    @Override
    public final void onInputChanged(boolean valid, Set<? extends CardValidCallback.Fields> fieldSet) {
        SquireCardInput squireCardInput = this.cardInput;
        int i = SquireCardInput.DEFAULT_OPTIONS;
        Intrinsics.checkNotNullParameter(squireCardInput, "this$0");
        Intrinsics.checkNotNullParameter(fieldSet, "<anonymous parameter 1>");

        // Valid input stores the widget's current card params and invalid input clears them to
        // null; this runs before the listener call, so the listener sees params that match the
        // flag.
        squireCardInput.cardParams = valid ? squireCardInput.binding2.cardInputWidget.getCardParams() : null;
        squireCardInput.cardValidListener.invoke(valid);
    }
}
