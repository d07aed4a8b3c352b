package com.privovik.squire.data.network.di.providers

import app.auth.AuthTokenStorage
import app.auth.TokenStorageAdapter
import javax.inject.Inject
import javax.inject.Provider

/**
 * Adapts AuthTokenStorage to ITokenStorage so both views share one stored token.
 */
class TokenStorageProvider @Inject constructor(private val authTokenStorage: AuthTokenStorage) : Provider<ITokenStorage> {
    override fun get(): ITokenStorage = TokenStorageAdapter(authTokenStorage)
}
