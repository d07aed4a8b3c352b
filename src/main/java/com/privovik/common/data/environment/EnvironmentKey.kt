/*
 * Qualifier kept at runtime that tells apart injected values of one type.
 */
package com.privovik.common.data.environment

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EnvironmentKey
