/*
 * Qualifier annotation kept at runtime, so injectors can see it by reflection when telling apart
 * bindings.
 */
package com.privovik.squire.utils.mvu

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlowNavigation
