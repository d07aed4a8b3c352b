/*
 * Holds a customer's notification settings as nested in a user response.
 */
package com.privovik.squire.data.network.responses

import com.privovik.entities.NotificationSettings

data class UserCustomer(val notifications: NotificationSettings)
