/*
 * Builds the appointments node from a model whose inputs come from a subject the test controls and
 * whose effects are discarded. It then runs attach, view attachment and start by hand. Pushing a
 * reservation code makes the node load from the local backend, and the test polls the view's
 * adapter for the appointment. A second test calls the feature's effect reducer directly, with no
 * node or backend.
 */
package com.privovik.squire.ribs.home_screen.main.appointments

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import app.profile.awaitMain
import app.profile.openAppScope
import appointments.AppointmentsBuilder
import appointments.AppointmentsView2
import appointments.ReservationContract
import com.badoo.ribs.core.builder.BuildParams
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.time.ZonedDateTime
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

/**
 * The appointments screen of the main flow, built by its builder: a reservation code from a link
 * loads its appointment, and the screen lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationCodeScreenTest {

    private val backend = LocalBackend.start()

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    @Test
    fun aReservationCodeShowsItsAppointment() {
        Bookings.customer(backend, "customer-1")
        Bookings.appointment(backend, "appointment-1", "customer-1", ZonedDateTime.now().plusDays(2))
        val appScope = openAppScope(RuntimeEnvironment.getApplication(), backend)
        // A PublishSubject passes on only items sent after subscription, so the code is pushed
        // once the node has started.
        val inputs = PublishSubject.create<ReservationContract.Input>()
        val model = object : ReservationContract.Model {
            override fun getScope(): Scope = appScope
            override fun inputs(): ObservableSource<ReservationContract.Input> = inputs
            override fun effects(): Consumer<ReservationContract.Effect> = Consumer { }
        }
        val node = AppointmentsBuilder(model).build(BuildParams.Empty())
        node.onAttach()
        node.attachToView(FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get()))
        node.onStart()
        val view = node.view as AppointmentsView2

        // The code is sent as it stands. The test expects it to bring up the seeded appointment-1
        // and nothing else.
        inputs.onNext(ReservationContract.Input.ReservationCode("C-appointment-1"))

        awaitMain { view.adapter.appointments.isNotEmpty() }
        assertEquals(listOf("appointment-1"), view.adapter.appointments.map { it.id })
    }

    @Test
    fun aResponseWithoutAnAppointmentEndsTheLoading() {
        // The response has id "none", an empty second field, a COMPLETE profile state with an
        // empty list, and null for every remaining argument.
        val response = ApptByConfirmationResponse("none", "", ApptByConfirmationResponse.ProfileState(
            ApptByConfirmationResponse.ProfileState.Code.COMPLETE, emptyList(), null), null, null, null, null, null)

        // The reducer is called as a function of state and effect. Starting from processing = true
        // shows that a Loaded effect carrying this response switches processing off.
        val state = AppointmentsFeature.EffectReducer()(
            AppointmentsFeature.State(processing = true), AppointmentsFeature.Effect.Loaded(response))

        assertFalse(state.processing)
    }
}
