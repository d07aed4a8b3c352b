package app.root;

import relay.StateRelay;

/**
 * Shared flag recording whether a root overlay is showing.
 */
public final class OverlayVisibility {
    public final StateRelay<Boolean> overlayVisible = new StateRelay<>();

}
