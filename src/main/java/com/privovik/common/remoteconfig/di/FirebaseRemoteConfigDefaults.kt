/*
 * Qualifier for the default-values map given to the Firebase remote config provider; Kotlin's
 * default retention keeps it visible at runtime.
 */
package com.privovik.common.remoteconfig.di

import javax.inject.Qualifier

@Qualifier
@Retention
annotation class FirebaseRemoteConfigDefaults
