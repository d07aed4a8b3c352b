/*
 * Persists the auth token as a single string entry in the injected SharedPreferences, under one
 * fixed key.
 */
package com.privovik.squire.data.network.di.providers

import android.content.SharedPreferences
import androidx.core.content.edit
import auth.AuthTokenStore
import javax.inject.Inject

class SharedPreferencesAuthTokenStorage @Inject constructor(
    private val prefs: SharedPreferences
) : AuthTokenStore {
    override fun clearToken() {
        // The edit helper applies changes asynchronously by default, so the in-memory value
        // updates at once while the disk write may lag behind.
        prefs.edit {
            remove(TOKEN_KEY)
        }
    }

    override fun saveToken(token: String) {
        prefs.edit {
            putString(TOKEN_KEY, token)
        }
    }

    override fun getToken(): String? {
        // Returns null when no token has been saved, or after clearToken.
        return prefs.getString(TOKEN_KEY, null)
    }

    companion object {
        private const val TOKEN_KEY = "token"
    }
}
