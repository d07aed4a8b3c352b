package com.privovik.squire.ribs.home_screen.main.appointments

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.privovik.SquireDapper.R
import app.profile.awaitMain
import app.profile.openAppScope
import appointments.AppointmentsBuilder
import appointments.AppointmentsView2
import appointments.ReservationContract
import com.badoo.ribs.core.builder.BuildParams
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import java.time.ZonedDateTime
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

/**
 * With more than two appointments the main flow's list ends in a "view more" row; tapping it hands
 * the whole list to the parent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewMoreAppointmentsTest {

    private val backend = LocalBackend.start()

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    @Test
    fun theViewMoreRowOpensTheAppointmentList() {
        Bookings.customer(backend, "customer-1")
        for (day in 1..4) {
            Bookings.appointment(backend, "appointment-$day", "customer-1", ZonedDateTime.now().plusDays(day.toLong()))
        }
        val appScope = openAppScope(RuntimeEnvironment.getApplication(), backend)
        val inputs = PublishSubject.create<ReservationContract.Input>()
        val effects = CopyOnWriteArrayList<ReservationContract.Effect>()
        val model = object : ReservationContract.Model {
            override fun getScope(): Scope = appScope
            override fun inputs(): ObservableSource<ReservationContract.Input> = inputs
            override fun effects(): Consumer<ReservationContract.Effect> = Consumer { effects += it }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(ContextThemeWrapper(activity, R.style.MainTheme))
        activity.setContentView(container)
        val node = AppointmentsBuilder(model).build(BuildParams.Empty())
        node.onAttach()
        node.attachToView(container)
        node.onStart()
        val view = node.view as AppointmentsView2

        inputs.onNext(ReservationContract.Input.ReservationCode("C-appointment-1"))
        awaitMain { view.adapter.appointments.size > 2 && view.binding.recyclerView.findViewHolderForAdapterPosition(2) != null }
        view.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        awaitMain { effects.any { it is ReservationContract.Effect.ViewAppointments } }

        val shown = effects.filterIsInstance<ReservationContract.Effect.ViewAppointments>().single()
        assertEquals(view.adapter.appointments.map { it.id }, shown.appointments.map { it.id })
    }
}
