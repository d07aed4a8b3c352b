package com.privovik.squire.ribs.booking_flow.choose_barber

import android.os.Parcelable
import com.privovik.entities.Barber
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import app.bookingcode.BookingCodeBuilder

/**
 * Starts on Content.Default; a non-null initialConfig takes the place of that starting state.
 */
class ChooseBarberRouter(
    buildParams: i9.b_2,
    private val bookingCodeBuilder: BookingCodeBuilder,
    initialConfig: s9.e_2<ChooseBarberRouter.Configuration>? = null
) : h9.h_2<ChooseBarberRouter.Configuration>(
    buildParams,
    ChooseBarberRouter.Configuration.Content.Default,
    emptyList(),
    initialConfig
) {

    sealed class Configuration : Parcelable {

        sealed class Overlay : Configuration()

        sealed class Content : Configuration() {

            @Parcelize
            object Default : Content()

            /**
             * Barber is marked RawValue, so it is written to the parcel without a Parcelable of
             * its own.
             */
            @Parcelize
            data class BookingCode(val barber: @RawValue Barber) : Content()
        }
    }

    /**
     * Default gets the j9.b_2 result; only BookingCode builds a child from the chosen barber.
     */
    override fun a(configuration: Configuration): j9.c_2 =
        when (configuration) {
            is Configuration.Content.Default,
            -> j9.b_2()

            is Configuration.Content.BookingCode -> j9.a_2.c.a { bookingCodeBuilder.build(it, configuration.barber) }
        }
}
