package com.privovik.squire.ribs.root.mapper

import javax.inject.Inject
import rootfeature.RootFeature.State
import rootview.RootView.ViewModel

/**
 * Maps the root feature state to its view model; only the rib view visibility is carried over.
 */
class StateToViewModel @Inject constructor() : (State) -> ViewModel {

    override fun invoke(state: State): ViewModel {
        return ViewModel(
            ribViewVisible = state.ribViewVisible
        )
    }
}
