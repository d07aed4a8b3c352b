/*
 * Builds the appointments-list node through its builder. Its inputs never emit, and its outputs
 * are collected into a list. The test runs the node's lifecycle by hand, clicks the close button
 * from the view's binding, and waits on the main looper for Close to appear among the outputs.
 */
package com.privovik.squire.ribs.home_screen.appointments_list

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.profile.awaitMain
import app.profile.openAppScope
import appointments.list.AppointmentsListBuilder
import appointments.list.AppointmentsListComponent
import appointments.list.AppointmentsListViewImpl
import com.badoo.ribs.core.builder.BuildParams
import com.privovik.SquireDapper.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import java.util.concurrent.CopyOnWriteArrayList
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

/**
 * The appointments list as the root shows it: its close button hands the parent Close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentsListScreenTest {

    /**
     * The backend starts when the test instance is constructed, which JUnit does for every test
     * method, so each test gets its own backend for stop to shut down.
     */
    private val backend = LocalBackend.start()

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    @Test
    fun theCloseButtonClosesTheList() {
        Bookings.customer(backend, "customer-1")
        val appScope = openAppScope(RuntimeEnvironment.getApplication(), backend)
        // The wait at the end reads this list repeatedly while the node's output consumer appends
        // to it.
        val outputs = CopyOnWriteArrayList<AppointmentsListComponent.Output>()
        val dependencies = object : AppointmentsListComponent.Dependencies {
            override fun getScope(): Scope = appScope
            override val inputs: ObservableSource<AppointmentsListComponent.Input> = Observable.never()
            override val outputs: Consumer<AppointmentsListComponent.Output> = Consumer { outputs += it }
        }
        // The view is attached to a container whose context is a set-up activity wrapped in
        // MainTheme.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val node = AppointmentsListBuilder(dependencies).build(BuildParams.Empty())
        // The node goes through onAttach, attachToView and onStart in that order before node.view
        // is read and cast to the concrete view class.
        node.onAttach()
        node.attachToView(FrameLayout(ContextThemeWrapper(activity, R.style.MainTheme)))
        node.onStart()
        val view = node.view as AppointmentsListViewImpl

        view.binding.closeButton.performClick()

        awaitMain { AppointmentsListComponent.Output.Close in outputs }
    }
}
