/*
 * Message, state and dependency types for the barber Instagram info sheet. The state holds the
 * photos and nickname to show and can be parcelled. The dependencies are injected and carry the
 * screen arguments, a router and an Instagram navigator.
 */
package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info

import android.os.Parcelable
import com.privovik.common.external.InstagramNavigator
import com.privovik.squire.data.features.common.InstagramPhoto
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseBarberInstagramInfoArgs
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router

object BookingChooseBarberInstagramInfo {
    sealed class Msg {
        /**
         * This is the only message. The view model turns it into an Instagram effect only when a
         * nickname is present.
         */
        object Empty: Msg()
    }

    @Parcelize
    data class State(
        val images: List<InstagramPhoto>,
        val nickName: String?
    ): Parcelable {
        // Derived from nickName, so it is neither parcelled nor part of equality.
        val hasNickName: Boolean = !(nickName == null || nickName.isBlank())
    }

    class Deps @Inject constructor(
        val args: BookingChooseBarberInstagramInfoArgs,
        val router: Router,
        val instagramNavigator: InstagramNavigator,
    )
}
