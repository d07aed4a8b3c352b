package auth

/**
 * Keeps the session's token between launches.
 */
interface AuthTokenStore {
    fun clearToken()

    fun saveToken(token: String)

    fun setToken(token: String) = saveToken(token)

    fun getToken(): String?
}
