/*
 * A DI qualifier annotation, kept at runtime so the injector can read it.
 */
package com.privovik.splash.forceupdate

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceUpdate
