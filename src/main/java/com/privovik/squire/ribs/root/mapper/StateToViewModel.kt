/*
 * Maps a booking flow store State to the root view's ViewModel, carrying over only whether the
 * rib's view is visible.
 */
package com.privovik.squire.ribs.root.mapper

import javax.inject.Inject
import app.account.BookingFlowStore.State
import app.root.ViewContract.ViewModel

class StateToViewModel @Inject constructor() : (State) -> ViewModel {

    override fun invoke(state: State): ViewModel {
        return ViewModel(
            viewVisible = state.ribViewVisible
        )
    }
}
