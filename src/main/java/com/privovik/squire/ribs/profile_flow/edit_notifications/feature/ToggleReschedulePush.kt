/*
 * Returns the reschedule channel set with only the push flag inverted; Actor uses it as channelsOf
 * for ToggleRescheduleChannel.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings

internal object ToggleReschedulePush : (NotificationSettings) -> NotificationChannels {
    override fun invoke(settings: NotificationSettings): NotificationChannels {
        return settings.reschedule.copy(push = !settings.reschedule.push)
    }
}
