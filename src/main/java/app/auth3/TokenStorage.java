package app.auth3;

/**
 * A repository interface for a user's authentication token.
 * */
public interface TokenStorage {
    void setToken(String token);

    /**
     * Whether this may return null is left to implementations.
     */
    String getToken();

    void clear();
}
