/*
 * Connects the add-promo-code feature to its parent screen inside a view model whose own MVU state
 * is empty. The MVICore feature from the dependencies acts as the store. Its news is mapped
 * one-to-one to promo results and handed to the parent listener. A coroutine tied to the view
 * model's scope runs the input binding for as long as the view model lives.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code.mvu

import androidx.lifecycle.viewModelScope
import appointment.addpromocode.BindInputToWish
import app.belnevan.FeatureViewModel
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature
import com.badoo.mvicore.feature.BaseFeature
import kotlinx.coroutines.launch
import promo.appointment.PromoResult
import javax.inject.Inject

/**
 * The Wish type fills both the wish and the action slots, matching the BaseFeature that getStore
 * returns.
 */
class AddPromoCodeViewModel @Inject constructor(
    val deps: MvuAddPromoCode.Deps
) : FeatureViewModel<MvuAddPromoCode.State, MvuAddPromoCode.Msg, MvuAddPromoCode.Deps, AddPromoCodeFeature.Wish, AddPromoCodeFeature.Wish, AddPromoCodeFeature.Effect, AddPromoCodeFeature.State, AddPromoCodeFeature.Output>(
    MvuAddPromoCode.initialState,
    MvuAddPromoCode::update,
    deps,
) {
    init {
        // Forwards the feature's news to the parent as a promo result
        observeNews { output ->
            when (output) {
                is AddPromoCodeFeature.Output.NoOutput -> {
                    // NoOutput still reaches the parent, as Unapplied, rather than being dropped.
                    PromoResult.Unapplied
                }
                is AddPromoCodeFeature.Output.CodeAppliedAppt -> {
                    PromoResult.CodeAppliedAppt(output.appointment)
                }
                is AddPromoCodeFeature.Output.CodeApplied -> {
                    // Only the code and amount are forwarded. The when is an expression with no
                    // else branch, so each new Output subtype needs its own branch here before the
                    // code compiles.
                    PromoResult.CodeApplied(output.code, output.amount)
                }
            }.let(deps.parentListener::onOutput)
        }

        // viewModelScope is cancelled when the view model is cleared, which ends this binding
        // coroutine with it.
        viewModelScope.launch {
            BindInputToWish(this@AddPromoCodeViewModel).bindInputToWish()
        }
    }

    /**
     * Returns the injected feature itself, so the news observed in init comes from this same
     * instance.
     */
    override fun getStore(): BaseFeature<AddPromoCodeFeature.Wish, AddPromoCodeFeature.Wish, AddPromoCodeFeature.Effect, AddPromoCodeFeature.State, AddPromoCodeFeature.Output> =
        deps.ribFeature
}
