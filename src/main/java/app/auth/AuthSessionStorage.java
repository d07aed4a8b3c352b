/*
 * Extends TokenStorage with one onUnauthorized callback that implementers must provide.
 */
package app.auth;

import app.auth3.TokenStorage;

public interface AuthSessionStorage extends TokenStorage {
    void onUnauthorized();
}
