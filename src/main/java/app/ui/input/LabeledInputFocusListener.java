/*
 * Global focus listener that redraws the card's background on any focus change in its view tree,
 * whichever views lost or gained focus.
 */
package app.ui.input;

import android.view.View;
import android.view.ViewTreeObserver;

import com.privovik.squireui.inputs.LabeledInputCard;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledInputFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final LabeledInputCard card;

    public LabeledInputFocusListener(LabeledInputCard labeledInputCard) {
        this.card = labeledInputCard;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        LabeledInputCard card = this.card;
        int styleResId = LabeledInputCard.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(card, "this$0");

        // Refreshes on every change, whether or not the card's own views are involved.
        card.refreshBackground();
    }
}
