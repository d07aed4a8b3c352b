/*
 * Two states, NoOverlay and HasOverlay, sent through OverlayStateFlow.
 */
package app.booking.toolbar;

public enum OverlayState {
    NoOverlay,
    HasOverlay;

    private OverlayState() {
    }
}
