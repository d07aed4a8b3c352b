/*
 * Holds the MVU side of the add-promo-code screen: an injectable dependency bundle, an empty
 * state, a message type and the update function the view model runs. The state carries nothing,
 * and update returns it unchanged with no effects, so the screen's behaviour comes from the
 * feature in Deps rather than from this loop.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code.mvu

import app.util.Effects
import app.effects.Update
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature
import kotlinx.coroutines.flow.Flow
import promo.appointment.PromoAction
import promo.appointment.PromoResult
import javax.inject.Inject

object MvuAddPromoCode {
    /**
     * Injected as one unit. ribInputs is tagged with RibAddPromoCode, so it resolves to the flow
     * bound under that qualifier and not to any other Flow.
     */
    class Deps @Inject constructor(
        val ribFeature: AddPromoCodeFeature,
        val parentListener: ParentListener,
        @RibAddPromoCode val ribInputs: Flow<PromoAction>
    )

    class State
    sealed class Msg

    interface ParentListener{
        fun onOutput(output: PromoResult)
    }

    /**
     * Starts from a new empty State and schedules no effects.
     */
    val initialState: Update<State, Msg, Deps> = Effects.upd(State(), emptySet())

    // Messages never change the state and produce no effects
    fun update(msg: Msg, state: State): Update<State, Msg, Deps> = Effects.upd(state, emptySet())

}
