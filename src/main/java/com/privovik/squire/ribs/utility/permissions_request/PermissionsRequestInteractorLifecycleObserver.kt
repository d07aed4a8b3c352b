/*
 * A lifecycle observer that links a PermissionsRequestInteractor to the resume event; attaching it
 * to a lifecycle is up to the caller.
 */
package com.privovik.squire.ribs.utility.permissions_request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.permissions.rib.PermissionsRequestInteractor

/**
 * Calls ```interactor.requestPermissions()``` whenever the observed lifecycle resumes.
 */
class PermissionsRequestInteractorLifecycleObserver(
        val interactor: PermissionsRequestInteractor
) : LifecycleObserver {
    /**
     * The annotated callback fires on every ON_RESUME, so each resume repeats the request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeCycleEvent() {
        interactor.requestPermissions()
    }
}
