package com.badoo.mvicore.binder

import com.badoo.mvicore.binder.lifecycle.Lifecycle
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

class BinderTest {

    @Test
    fun aConnectionDeliversMappedValuesOnlyWhileTheLifecycleIsActive() {
        val events = BehaviorSubject.create<Lifecycle.Event>()
        val lifecycle = object : Lifecycle, ObservableSource<Lifecycle.Event> by events {}
        val source = PublishSubject.create<Int>()
        val received = mutableListOf<String>()
        val binder = Binder(lifecycle)
        binder.bind((source as ObservableSource<Int>) to Consumer<String> { received.add(it) } using { it.takeIf { n -> n > 0 }?.toString() })
        source.onNext(1)
        events.onNext(Lifecycle.Event.BEGIN)
        source.onNext(2)
        source.onNext(-3)
        events.onNext(Lifecycle.Event.END)
        source.onNext(4)
        assertEquals(listOf("2"), received)
    }
}
