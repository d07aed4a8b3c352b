/*
 * Runtime-retained qualifier; its class name picks a separate Router binding for the unlock sheet.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BookingOverlay
