/*
 * Declares two no-argument callbacks, onStart and onStop, for implementers.
 */
package callback;

public interface Listener {
    void onStart();

    void onStop();
}
