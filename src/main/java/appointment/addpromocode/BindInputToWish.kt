/*
 * Passes appointment input from the promo code node's incoming action flow to the promo code
 * feature. It collects that flow and maps each action to an optional wish, sending only non-null
 * wishes to the feature. Dismissed and Retry actions are dropped on this path.
 */
package appointment.addpromocode

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.mvu.AddPromoCodeViewModel
import kotlinx.coroutines.flow.FlowCollector
import promo.appointment.PromoAction

/**
 * Forwards promo code input to the feature as wishes
 */
class BindInputToWish(private val viewModel: AddPromoCodeViewModel) {

    /**
     * Suspends for as long as the input flow keeps emitting, so it must run in a coroutine whose
     * cancellation ends the binding.
     */
    suspend fun bindInputToWish() {
        viewModel.deps.ribInputs.collect(
            InputToWishCollector(viewModel)
        )
    }

    /**
     * Each emitted action goes through emit in order, one at a time.
     */
    private class InputToWishCollector(private val viewModel: AddPromoCodeViewModel) :
        FlowCollector<PromoAction> {

        override suspend fun emit(value: PromoAction) {
            // A null result means the action has no matching wish, and it is skipped instead of
            // being sent.
            when (val wish = value.toWish()) {
                null -> Unit
                else -> viewModel.deps.ribFeature.accept(wish)
            }
        }

        /**
         * This when is an expression with no else branch, so it must cover every PromoAction case.
         */
        private fun PromoAction.toWish(): AddPromoCodeFeature.Wish? = when (this) {
            is PromoAction.AppointmentInput -> {
                // The appointment is converted to the validation form before being sent to the
                // feature.
                AddPromoCodeFeature.Wish.SetAppointment(
                    AppointmentForValidation.fromAppointment(appointment)
                )
            }
            is PromoAction.Dismissed -> {
                // A dismissal produces no wish here.
                null
            }
            is PromoAction.Retry -> {
                // A retry is not forwarded to the feature on this path either.
                null
            }
        }
    }
}
