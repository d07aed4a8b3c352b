/*
 * Contract for a review sheet view with a minimized height, a shown flag, reset and show; clear
 * defaults to show().
 */
package app.review.effects;

public interface ReviewSheetView {
    Integer getMinimizedHeight();

    boolean isShown();

    void reset();

    void setMinimizedHeight(int height);

    void show();

    default void clear() {
        show();
    }
}
