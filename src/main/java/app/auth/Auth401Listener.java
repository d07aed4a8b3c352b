/*
 * A listener with one callback, meant to be called when a request comes back unauthorized.
 */
package app.auth;

public interface Auth401Listener {
    void onUnauthorized();
}
