/*
 * Extends views.HideableView with two no-argument callbacks, onHide and onShow.
 */
package app.ui.scroll;

public interface ScrollStateCallbacks extends views.HideableView {
    void onHide();

    void onShow();
}
