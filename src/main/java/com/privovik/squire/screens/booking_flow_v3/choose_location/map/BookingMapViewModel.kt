/*
 * Builds the booking map screen's view model by handing the MVI base an initial state, three
 * startup subscriptions, and the restore and update functions built around BookingMap. Each
 * construction gets a fresh random uid. The update function matches that uid against expand
 * effects, so only the map instance that asked to expand reacts to them.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map

import androidx.lifecycle.SavedStateHandle
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import apppermission.AppPermission
import app.effects.Update
import java.util.UUID
import javax.inject.Inject
import app.booking.location.SubscribeToInputs
import app.booking.location.SubscribeToLocationInfoOutputs
import app.booking.location.SubscribeToShopsUpdate
import app.mvi.MviViewModel
import permissions.PermissionStore
import permissions.PermissionState

class BookingMapViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  deps: BookingMap.Deps,
) : MviViewModel<BookingMap.State, BookingMap.Input, BookingMap.Deps>(
  Update(
    state = initialState(deps.args, deps.permissionManager),
    effects = setOf(
      SubscribeToShopsUpdate,
      SubscribeToInputs,
      SubscribeToLocationInfoOutputs,
    )
  ),
  RestoreFunctionRef(BookingMap),
  UpdateFunctionRef(BookingMap),
  deps,
  savedStateHandle
) {
  private companion object {

    /**
     * showCurrentLocation reflects the location permission only at creation time. JustOneShop
     * starts with HiddenAlways, so map moves never reveal the search-this-area button, while
     * AllShops starts Hidden and can show it later.
     */
    fun initialState(args: BookingMapArgs, permissionManager: PermissionStore) =
      BookingMap.State(
        uid = UUID.randomUUID().toString(),
        args = args,
        appearanceState = BookingMap.State.AppearanceState.Minimized,
        showCurrentLocation = permissionManager.getStatus(AppPermission.LOCATION) == PermissionState.GRANTED,
        searchThisAreaState = when (args) {
          is BookingMapArgs.JustOneShop -> BookingMap.SearchThisAreaState.HiddenAlways
          is BookingMapArgs.AllShops -> BookingMap.SearchThisAreaState.Hidden
        }
      )
  }
}
