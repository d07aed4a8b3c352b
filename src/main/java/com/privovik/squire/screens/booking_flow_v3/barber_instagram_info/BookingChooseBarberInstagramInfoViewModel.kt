/*
 * An MVI view model that builds the initial sheet state from the barber arguments and handles the
 * see-more message. Opening the view produces no effects. The single message yields an
 * OpenInstagramEffect only for a nickname that is not blank.
 */
package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info

import androidx.lifecycle.SavedStateHandle
import app.mvi.MviViewModel
import booking.instagram.OpenInstagramEffect
import javax.inject.Inject
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects

/**
 * Keeps at most six photos. Ten photos become the first six, which fill two rows of three in the
 * fragment's grid.
 */
class BookingChooseBarberInstagramInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseBarberInstagramInfo.Deps,
) : MviViewModel<
        BookingChooseBarberInstagramInfo.State,
        BookingChooseBarberInstagramInfo.Msg,
        BookingChooseBarberInstagramInfo.Deps>(
        BookingChooseBarberInstagramInfo.State(
            images = deps.args.barber.instagramImages.take(6),
            nickName = deps.args.barber.instagramNickName
        ).withEffects(emptySet()),
        { state ->
            state.withEffects(emptySet())
        },
        { msg, state ->
            when (msg) {
                is BookingChooseBarberInstagramInfo.Msg.Empty -> if (state.nickName.isNullOrBlank()) {
                    // A null or blank nickname returns the state unchanged with no effect, so the
                    // tap is ignored.
                    state.withEffects(emptySet())
                }
                else {
                    // After the isNullOrBlank check, the compiler treats nickName as non-null
                    // here.
                    state.withEffect(OpenInstagramEffect(state.nickName))
                }
            }
        },
        deps,
        savedStateHandle,
    )
