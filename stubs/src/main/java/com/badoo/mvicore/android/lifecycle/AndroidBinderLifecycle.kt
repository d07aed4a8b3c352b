// Stand-in for badoo MVICore (1.2, early 2020), which Maven does not serve here.
package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.LifecycleEventObserver
import com.badoo.mvicore.binder.lifecycle.Lifecycle
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

abstract class AndroidBinderLifecycle(
    androidLifecycle: androidx.lifecycle.Lifecycle,
    mapEvent: (androidx.lifecycle.Lifecycle.Event) -> Lifecycle.Event?
) : Lifecycle {

    private val events = BehaviorSubject.create<Lifecycle.Event>()

    init {
        androidLifecycle.addObserver(LifecycleEventObserver { _, event ->
            mapEvent(event)?.let { events.onNext(it) }
        })
    }

    override fun subscribe(observer: Observer<in Lifecycle.Event>) {
        events.subscribe(observer)
    }
}

class CreateDestroyBinderLifecycle(androidLifecycle: androidx.lifecycle.Lifecycle) :
    AndroidBinderLifecycle(androidLifecycle, {
        when (it) {
            androidx.lifecycle.Lifecycle.Event.ON_CREATE -> Lifecycle.Event.BEGIN
            androidx.lifecycle.Lifecycle.Event.ON_DESTROY -> Lifecycle.Event.END
            else -> null
        }
    })

class StartStopBinderLifecycle(androidLifecycle: androidx.lifecycle.Lifecycle) :
    AndroidBinderLifecycle(androidLifecycle, {
        when (it) {
            androidx.lifecycle.Lifecycle.Event.ON_START -> Lifecycle.Event.BEGIN
            androidx.lifecycle.Lifecycle.Event.ON_STOP -> Lifecycle.Event.END
            else -> null
        }
    })

class ResumePauseBinderLifecycle(androidLifecycle: androidx.lifecycle.Lifecycle) :
    AndroidBinderLifecycle(androidLifecycle, {
        when (it) {
            androidx.lifecycle.Lifecycle.Event.ON_RESUME -> Lifecycle.Event.BEGIN
            androidx.lifecycle.Lifecycle.Event.ON_PAUSE -> Lifecycle.Event.END
            else -> null
        }
    })
