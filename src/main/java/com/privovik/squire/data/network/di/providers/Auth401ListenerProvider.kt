/*
 * Builds an Unauthorized401Handler around this provider itself, so the handler can reach the
 * injected BooleanEventHolder through the public auth401Notifier field.
 */
package com.privovik.squire.data.network.di.providers

import app.auth.BooleanEventHolder
import app.auth.Unauthorized401Handler
import javax.inject.Inject
import javax.inject.Provider

class Auth401ListenerProvider @Inject constructor(@JvmField val auth401Notifier: BooleanEventHolder) : Provider<Unauthorized401Handler> {
    override fun get(): Unauthorized401Handler = Unauthorized401Handler(this)
}
