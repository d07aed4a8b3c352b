/*
 * Returns the confirm channel set with only the email flag inverted; Actor uses it as channelsOf
 * for ToggleConfirmChannels.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings

internal object ToggleConfirmEmail : (NotificationSettings) -> NotificationChannels {
    override fun invoke(settings: NotificationSettings): NotificationChannels {
        return settings.confirm.copy(email = !settings.confirm.email)
    }
}
