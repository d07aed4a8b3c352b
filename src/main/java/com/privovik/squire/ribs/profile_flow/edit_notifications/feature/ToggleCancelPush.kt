/*
 * Returns the cancel channel set with only the push flag inverted; Actor uses it as channelsOf for
 * ToggleCancelSms.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings

internal object ToggleCancelPush : (NotificationSettings) -> NotificationChannels {
    override fun invoke(settings: NotificationSettings): NotificationChannels {
        return settings.cancel.copy(push = !settings.cancel.push)
    }
}
