/*
 * Links the location search reducer to a view model: initial gives the starting state and effect,
 * update handles each message, and Deps is injected.
 */
package com.privovik.squire.ribs.booking_flow.location_search.mvu

import app.belnevan.ViewModelBase
import javax.inject.Inject

class LocationSearchViewModel
@Inject
constructor(deps:
            MvuLocationSearch.Deps)
    : ViewModelBase< MvuLocationSearch.State, MvuLocationSearch.MvuMsg, MvuLocationSearch.Deps>
    (MvuLocationSearch.initial,
    MvuLocationSearch::update,
    deps)
