/*
 * Callback that receives a selected position as an int index.
 */
package app.ui.scroll;

public interface IndexCallback {
    void onPositionSelected(int i);
}
