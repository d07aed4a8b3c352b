/*
 * Runtime-retained injection qualifier that separates bindings of the same type.
 */
package com.privovik.squire.ribs.booking_flow.add_new_card.feature

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RibAddNewCardParam
