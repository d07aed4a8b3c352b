/*
 * Runnable that closes the topmost overlay by calling popOverlay on the interactor's router each
 * time it runs.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;

public final class HideOverlayRunnable implements Runnable {
    public final RootInteractor interactor;

    @Override
    public final void run() {
        interactor.getRouter().popOverlay();
    }

    public HideOverlayRunnable(RootInteractor interactor
    ) {
        this.interactor = interactor;
    }
}
