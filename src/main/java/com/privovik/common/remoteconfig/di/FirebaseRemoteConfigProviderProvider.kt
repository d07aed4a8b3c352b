/*
 * Builds a FirebaseRemoteConfigProvider from the remote config held by FirebaseServices and the
 * defaults map bound under the FirebaseRemoteConfigDefaults qualifier, creating a new instance on
 * each get call.
 */
package com.privovik.common.remoteconfig.di

import firebase.FirebaseServices
import remoteconfig.FirebaseRemoteConfigProvider
import javax.inject.Inject
import javax.inject.Provider

class FirebaseRemoteConfigProviderProvider @Inject constructor(private val firebaseServicesHolder: FirebaseServices, @FirebaseRemoteConfigDefaults private val defaults: Map<String, Any?>) : Provider<FirebaseRemoteConfigProvider> {

    override fun get(): FirebaseRemoteConfigProvider {
        return FirebaseRemoteConfigProvider(firebaseServicesHolder.remoteConfig, defaults)
    }
}
