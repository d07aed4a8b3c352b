/*
 * Declares the messages of an add-tip Rib. Input values flow in as an appointment, as a reset, or
 * as validated appointment data paired with tip information. Effect values flow out for an applied
 * tip, a dismissal or a chosen tip. View2 produces the Input stream and consumes Effects. Config
 * holds the view factory and an optional routing transition handler.
 */
package addtip

import app.di2.AppScopeHolder
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import io.reactivex.ObservableSource
import com.privovik.entities.Appointment
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.appointment_details_flow.add_tip.AddTipRouter
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib

interface AddTipContract : Rib {
    sealed class Input {
        data class AppointmentInput(val appointment: Appointment) : Input()
        object Reset : Input()

        data class Data(val data: AppointmentForValidation, val tipInfo: TipInfo) :
            Input() {
            sealed class TipInfo {
                object NoTip : TipInfo()
                data class Data(val tipPercent: Int, val tipInCents: Int) : TipInfo()
            }
        }
    }

    sealed class Effect {
        data class TipApplied(val appointment: Appointment) : Effect()
        object Dismissed : Effect()
        data class CustomTipSelected(val tipInCents: Int) : Effect()
        data class TipPercentSelected(val tipPercent: Int) : Effect()
    }

    interface View2 : AppScopeHolder {
        fun inputs(): ObservableSource<Input>
        fun effects(): Consumer<Effect>
    }

    enum class TipMode {
        Normal, Embedded
    }

    class Config(
        @JvmField
        val viewFactory: AddTipViewModel.ViewFactory = AddTipView.DefaultViewFactory(),
        @JvmField
        val configuration: TransitionHandler<AddTipRouter.Configuration>? = null
    )
    {
        /**
         * Bit 1 of mask selects the default view factory, and bit 2 forces a null handler; marker
         * is ignored. With mask 3 both defaults apply. With mask 0 a non-null viewFactory is
         * required, because the !! throws otherwise.
         */
        constructor(viewFactory: AddTipViewModel.ViewFactory?, configuration: TransitionHandler<AddTipRouter.Configuration>?, mask: Int, marker: Any?) :
            this(if (mask and 1 != 0) AddTipView.DefaultViewFactory() else viewFactory!!, if (mask and 2 != 0) null else configuration)
    }
}
