/*
 * Bridges lifecycle events to a FragmentDelegate host. On ON_CREATE it asks the host's
 * rootProvider for the root and passes it to host.init. On ON_DESTROY it calls host.onViewCreated,
 * and every other event is ignored.
 */
package com.privovik.common.presentation.fragments.delegates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.retryerror.FragmentDelegate as FragmentViewDelegate

class FragmentDelegateObserver(
    private val host: FragmentViewDelegate<*>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                with(
                    host.rootProvider.invoke()
                ) {
                    host.init(this)
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                host.onViewCreated()
            }
            else -> {
                // do nothing
            }
        }
    }
}
