/*
 * Callbacks a view receives when it is hidden and when it is shown again.
 */
package views;

public interface HideableView {
    void onHide();

    void onShow();
}
