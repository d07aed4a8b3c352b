/*
 * Returns a copy of the settings' confirm channels with only the phone flag inverted; the caller
 * must put the result back into the settings.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationChannels
import com.privovik.entities.NotificationSettings

object ToggleConfirmPhone : (NotificationSettings) -> NotificationChannels {

    override fun invoke(state: NotificationSettings): NotificationChannels {
        with(state) {
            return confirm.copy(phone = !confirm.phone)
        }
    }
}
