package app.auth;

import tokenauth.TokenStorage;

/**
 * Token storage that is also told when a request came back unauthorized.
 */
public interface AuthSessionStorage extends TokenStorage {
    void onUnauthorized();
}
