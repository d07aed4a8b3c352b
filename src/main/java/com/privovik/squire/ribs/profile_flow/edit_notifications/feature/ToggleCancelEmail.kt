/*
 * Returns the cancel channel set with only the email flag inverted; Actor uses it as channelsOf
 * for ToggleEmailChannels.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings

internal object ToggleCancelEmail : (NotificationSettings) -> NotificationChannels {
    override fun invoke(settings: NotificationSettings): NotificationChannels {
        return settings.cancel.copy(email = !settings.cancel.email)
    }
}
