package app.booking.choosetime

import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs

/**
 * The flow arguments of the screen, for its Java module.
 */
internal val BookingChooseTimeScreen.flowArgs: BookingChooseTimeFlowArgs
    get() = chooseTimeArgs
