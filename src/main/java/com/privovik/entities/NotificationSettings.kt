/*
 * Groups channel choices for cancel, confirm and reschedule events.
 */
package com.privovik.entities

data class NotificationSettings(
    val cancel: NotificationChannels,
    val confirm: NotificationChannels,
    val reschedule: NotificationChannels
)
