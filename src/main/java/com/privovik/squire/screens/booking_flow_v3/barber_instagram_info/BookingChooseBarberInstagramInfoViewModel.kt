package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info

import androidx.lifecycle.SavedStateHandle
import app.mvi.MviViewModel
import booking.instagram.OpenInstagramEffect
import javax.inject.Inject
import mvu.withEffect
import mvu.withEffects

class BookingChooseBarberInstagramInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseBarberInstagramInfo.Deps,
) : MviViewModel<
        BookingChooseBarberInstagramInfo.State,
        BookingChooseBarberInstagramInfo.Msg,
        BookingChooseBarberInstagramInfo.Deps>(
        initialState = BookingChooseBarberInstagramInfo.State(
            images = deps.args.barber.instagramPhotos.take(6),
            nickName = deps.args.barber.instagramNickName
        ).withEffects(emptySet()),
        persistableState = { state ->
            state.withEffects(emptySet())
        },
        update = { msg, state ->
            when (msg) {
                is BookingChooseBarberInstagramInfo.Msg.Empty -> if (state.nickName.isNullOrBlank()) {
                    state.withEffects(emptySet())
                }
                else {
                    // The smart cast from the null check lets the non-null nickname be passed.
                    state.withEffect(OpenInstagramEffect(state.nickName))
                }
            }
        },
        deps = deps,
        savedStateHandle = savedStateHandle,
    )
