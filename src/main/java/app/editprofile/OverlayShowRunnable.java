/*
 * Runs once before the overlay card's first draw and cross-fades the card in, which the container
 * view had left invisible; only the binding is kept for this.
 */
package app.editprofile;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.ui.scroll.DimensionUtils;

import ui.bindings2.EditProfileContainerBinding;

public final class OverlayShowRunnable implements Runnable {

    public final EditProfileContainerBinding binding;


    public OverlayShowRunnable(View view, EditProfileContainerBinding editProfileContainerBinding) {
        this.binding = editProfileContainerBinding;
    }

    @Override
    public final void run() {
        // The card is read from the binding when the runnable runs.
        final CardView overlayCard = binding.overlayCard;
        View overlayView = overlayCard;
        DimensionUtils.crossFadeIn(overlayView);
    }
}
