/*
 * Defines a javax.inject qualifier, kept at runtime, that separates bindings of the same type.
 */
package com.privovik.squire.data.network.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlagshipV3
