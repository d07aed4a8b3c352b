/*
 * Listener implementation whose start and stop callbacks have empty bodies.
 */
package callback;

public final class NoOpListener implements Listener {
    @Override
    public void onStart() {}

    @Override
    public void onStop() {}
}
