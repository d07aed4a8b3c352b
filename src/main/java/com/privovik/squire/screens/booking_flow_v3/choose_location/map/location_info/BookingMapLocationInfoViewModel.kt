/*
 * MVI view model for the map's location info sheet. It starts with no shop and no user location
 * and subscribes to sheet inputs and user location updates. The reducer records location changes,
 * sets or clears the shown shop from incoming actions, and on confirmation emits
 * OnLocationSelected with the current shop. Each branch except a successful confirmation returns
 * the new state with no effects.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import androidx.lifecycle.SavedStateHandle
import app.location.sheet.SendOutputEffect
import app.location.sheet.SubscribeToInputsEffect
import app.location.sheet.SubscribeToUserLocationEffect
import logging.Logger
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withEffects
import com.privovik.common.utils.AssertionException
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import javax.inject.Inject

class BookingMapLocationInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingMapLocationInfo.Deps,
) : MviViewModel<BookingMapLocationInfo.State, BookingMapLocationInfo.Input, BookingMapLocationInfo.Deps>(
    BookingMapLocationInfo.State(false, null, null).withEffects(
        setOf(SubscribeToInputsEffect, SubscribeToUserLocationEffect),
    ),
    {
        /**
         * Re-attaches both subscription effects to a given state so that inputs and location
         * updates keep flowing.
         */
        it.withEffects(
            setOf(SubscribeToInputsEffect, SubscribeToUserLocationEffect),
        )
    },
    { input, orig ->
        when (input) {
            is BookingMapLocationInfo.Input.UserLocationChanged -> orig.copy(
                currentUserLocation = input.location,
            ).withEffects(emptySet())

            is BookingMapLocationInfo.Input.InputReceived -> when (val action = input.input) {
                is BookingMapLocationInfo.Action.ChangeShop -> {
                    // Builds shop info from the shop using the state's isFlagship flag, replacing
                    // any previously shown shop.
                    val shopInfo = BookingAboutLocation.createShopInfo(action.shop, orig.isFlagship)
                    orig.copy(shopInfo = shopInfo).withEffects(emptySet())
                }
                is BookingMapLocationInfo.Action.Reset -> {
                    // Clearing the shop makes the fragment's render collapse the sheet.
                    orig.copy(shopInfo = null).withEffects(emptySet())
                }
            }

            is BookingMapLocationInfo.Input.OnChooseConfirmed -> {
                // Confirming with no shop selected is treated as a failed requirement rather than
                // a valid input.
                val shopInfo = orig.shopInfo
                if (shopInfo == null) {
                    val error = AssertionException("Failed requirement")
                    // Assertions only throw outside of release builds; release builds just log them
                    if ("release" != "release") {
                        throw error
                    }
                    // Logs the error and returns the state unchanged with no effects, so nothing
                    // is emitted.
                    Logger.error(error)
                    orig.withEffects(emptySet())
                } else {
                    // State stays the same. The only result is the output carrying the chosen
                    // shop.
                    orig.withEffects(
                        setOf(SendOutputEffect(BookingMapLocationInfo.Output.OnLocationSelected(shopInfo.shop))),
                    )
                }
            }
        }
    },
    deps,
    savedStateHandle,
)
