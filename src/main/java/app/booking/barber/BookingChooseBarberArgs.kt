package app.booking.barber

import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs

/**
 * The flow arguments of the screen, for its Java module.
 */
internal val BookingChooseBarberFragment.flowArgs: BookingChooseBarberFlowArgs
    get() = chooseBarberArg
