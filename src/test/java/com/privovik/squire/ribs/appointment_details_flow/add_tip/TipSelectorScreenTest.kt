package com.privovik.squire.ribs.appointment_details_flow.add_tip

import addtip.AddTipBuilder
import addtip.AddTipContract
import addtip.TipSelectorView
import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import app.profile.awaitMain
import app.profile.openAppScope
import com.badoo.ribs.core.builder.BuildContext
import com.badoo.ribs.core.builder.BuildParams
import com.privovik.squire.data.repositories.AppointmentRepository
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.time.ZonedDateTime
import java.util.concurrent.CopyOnWriteArrayList
import localbackend.Bookings
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

/**
 * The tip selector of the appointment details (TipMode.Normal): a chosen tip is added to the
 * appointment when the apply button is pressed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TipSelectorScreenTest {

    private val backend = LocalBackend.start()

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    @Test
    fun theApplyButtonAddsTheChosenTip() {
        Bookings.customer(backend, "customer-1")
        Bookings.appointment(backend, "appointment-1", "customer-1", ZonedDateTime.now().plusDays(3))
        val appScope = openAppScope(RuntimeEnvironment.getApplication(), backend)
        val inputs = PublishSubject.create<AddTipContract.Input>()
        val effects = CopyOnWriteArrayList<AddTipContract.Effect>()
        val dependency = object : AddTipContract.View2 {
            override fun getScope(): Scope = appScope
            override fun inputs(): ObservableSource<AddTipContract.Input> = inputs
            override fun effects(): Consumer<AddTipContract.Effect> = Consumer { effects += it }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val node = AddTipBuilder(dependency).build(BuildParams(AddTipContract.TipMode.Normal, BuildContext.root(null)))
        node.onAttach()
        node.attachToView(FrameLayout(activity))
        node.onStart()
        val view = node.view as TipSelectorView
        val appointment = appScope.getInstance(AppointmentRepository::class.java).fetchAppointment("appointment-1").blockingGet()

        inputs.onNext(AddTipContract.Input.AppointmentInput(appointment))
        view.binding.thirdTip.performClick()
        awaitMain { view.binding.thirdTip.isChecked }
        view.binding.confirmButton.performClick()
        awaitMain { effects.any { it is AddTipContract.Effect.TipApplied } }

        val tip = (effects.last { it is AddTipContract.Effect.TipApplied } as AddTipContract.Effect.TipApplied).appointment.tipAmount
        assertEquals(tip.toLong(), backend.appointments.getValue("appointment-1").tip)
        assertTrue(tip > 0)
    }
}
