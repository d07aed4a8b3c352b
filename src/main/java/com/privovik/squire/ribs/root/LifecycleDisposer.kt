package com.privovik.squire.ribs.root

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

//A simple lifecycle observer that call the subscriptions cancel method
internal class LifecycleDisposer(private val first: Disposable, private val second: Disposable) : LifecycleObserver {

    /**
     * Called once the observed lifecycle reaches ON_DESTROY. Both subscriptions are disposed,
     * first then second.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        first.dispose()
        second.dispose()
    }

}
