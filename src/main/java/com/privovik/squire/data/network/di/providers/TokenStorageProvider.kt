/*
 * Wraps the injected AuthTokenStore in a TokenStorageAdapter, passing this provider so the adapter
 * can reach the store through the public authTokenStorage field.
 */
package com.privovik.squire.data.network.di.providers

import app.auth3.TokenStorage as ITokenStorage
import auth.AuthTokenStore
import app.auth.TokenStorageAdapter
import javax.inject.Inject
import javax.inject.Provider

class TokenStorageProvider @Inject constructor(@JvmField val authTokenStorage: AuthTokenStore) : Provider<ITokenStorage> {
    override fun get(): ITokenStorage = TokenStorageAdapter(this)
}
