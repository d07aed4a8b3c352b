package app.ui.scroll;

/**
 * Callbacks for hiding and showing, typically in response to scrolling.
 */
public interface ScrollStateCallbacks {
    void onHide();

    void onShow();
}
