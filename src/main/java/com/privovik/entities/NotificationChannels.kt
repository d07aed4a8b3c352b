/*
 * Per-event on/off flags for push, email and phone delivery.
 */
package com.privovik.entities

data class NotificationChannels(
    val push: Boolean,
    val email: Boolean,
    val phone: Boolean
){
    /**
     * True only when every flag is false.
     */
    val allChannelsDisabled: Boolean
        get() = !push && !email && !phone
}
