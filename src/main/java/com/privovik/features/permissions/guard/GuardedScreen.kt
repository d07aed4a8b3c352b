/*
 * Two runtime-retained DI qualifiers, GuardedScreen and PermissionsScreen, that tell apart
 * bindings of the same type.
 */
package com.privovik.features.permissions.guard

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GuardedScreen

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PermissionsScreen
