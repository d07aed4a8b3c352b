/*
 * Wraps the customer; notificationSettings reads its notifications without an extra step.
 */
package com.privovik.squire.data.network.responses

data class UserResponse(val customer: UserCustomer) {
    val notificationSettings get() = customer.notifications
}
