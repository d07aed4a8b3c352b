/*
 * Moves the chooser's overlay card off screen when run; CardChooserView posts it as a one-shot
 * pre-draw action.
 */
package app.paymentselect;

import android.view.View;

import androidx.cardview.widget.CardView;

import bindings2.RibChooseCardSmallBinding;

import app.ui.scroll.DimensionUtils;

public final class OverlayHider implements Runnable {
    public final RibChooseCardSmallBinding binding;

    public OverlayHider(View view, RibChooseCardSmallBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Runs at pre-draw time, after layout has been done.
        CardView cardView = this.binding.overlayCard;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView, "overlayCard");
        DimensionUtils.translateOffScreen(cardView);
    }
}
