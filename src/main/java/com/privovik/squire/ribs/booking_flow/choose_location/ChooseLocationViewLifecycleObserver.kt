/*
 * Calls the view's cleanup when the observed lifecycle reaches ON_DESTROY, logging the teardown
 * first.
 */
package com.privovik.squire.ribs.booking_flow.choose_location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.chooselocation.ChooseLocationView
import logging.Logger

class ChooseLocationViewLifecycleObserver(private val view: ChooseLocationView) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.log("Choose Locations view is being Destroyed")
        view.cleanup()
    }

}
