/*
 * Wraps a NotificationSettings value in a single notifications field for an update request.
 */
package com.privovik.squire.data.network.requests

import com.privovik.entities.NotificationSettings

data class UpdateNotificationsRequest(
    val notifications: NotificationSettings
)
