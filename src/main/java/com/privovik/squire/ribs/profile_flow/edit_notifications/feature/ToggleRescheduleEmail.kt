/*
 * Returns a copy of the settings' reschedule channels with only the email flag inverted, so true
 * becomes false; other channel flags carry over.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings

object ToggleRescheduleEmail : (NotificationSettings) -> NotificationChannels {

    override fun invoke(state: NotificationSettings): NotificationChannels {
        with(state) {
            return reschedule.copy(email = !reschedule.email)
        }
    }
}
