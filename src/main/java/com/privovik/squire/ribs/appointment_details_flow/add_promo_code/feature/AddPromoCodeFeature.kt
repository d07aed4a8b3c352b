/*
 * Runs the promo-code step of the appointment details flow as an MVICore feature. Each Wish goes
 * to WishHandler, which emits Effects. Reducer folds those Effects into State, and OutputMapper
 * turns the success and dismiss Effects into Outputs for listeners. The state's appointmentInfo
 * decides whether Apply validates a draft or updates a stored appointment. SetAppointment can
 * replace appointmentInfo, which changes the branch the next Apply takes.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.Appointment
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import toothpick.InjectConstructor

/**
 * The starting state is built from the injected AppointmentForValidation. The repository is handed
 * to WishHandler for the network calls.
 */
@InjectConstructor
class AddPromoCodeFeature(
        appointmentForValidation: AppointmentForValidation,
        appointmentRepository: AppointmentRepository,
) : ActorReducerFeature<AddPromoCodeFeature.Wish,
        AddPromoCodeFeature.Effect,
        AddPromoCodeFeature.State,
        AddPromoCodeFeature.Output>(
        initialState = State(appointmentInfo = appointmentForValidation),
        bootstrapper = InitialEffects(),
        actor = WishHandler(appointmentRepository),
        reducer = Reducer(),
        newsPublisher = OutputMapper()
)
{
    /**
     * The bootstrapper emits no wishes, so nothing is requested until the first Wish arrives.
     */
    class InitialEffects : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.empty()
    }

    class WishHandler(private val appointmentRepository: AppointmentRepository) : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when(wish) {
            is Wish.Apply -> {
                val info = state.appointmentInfo
                if (info == null) {
                    // With no appointment info, no request is made and only this fixed Error
                    // effect is emitted.
                    Observable.just(Effect.Error("Something is wrong"))
                } else if (info.appointmentId.isNullOrBlank()) {
                    // No appointment yet: validate the draft with the promo code
                    val request = info.copy(promoCode = wish.code)
                    // startWith makes Loading the first effect. onErrorReturn turns a failed call
                    // into an Error effect, so the stream ends normally instead of erroring. A
                    // successful draft validation therefore gives Loading, then CodeApplied
                    // carrying the returned promoTotal.
                    appointmentRepository.api
                            .validateAppointment(request)
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map<Effect> { result -> Effect.CodeApplied(wish.code, result.promoTotal) }
                            .onErrorReturn { error -> Effect.Error(error.message ?: "Unexpected error") }
                            .startWith(Effect.Loading)
                } else {
                    // Existing appointment: attach the promo code to it
                    val request = mapOf("promoCode" to wish.code)
                    // An appointment id is present, so the code is sent as a one-entry map to
                    // update that appointment. The ofType call widens the mapped type to Effect so
                    // onErrorReturn can emit Effect.Error.
                    appointmentRepository.api
                            .updateAppointment(info.appointmentId, request)
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { appointment -> Effect.CodeAppliedAppt(appointment) }
                            .ofType(Effect::class.java)
                            .onErrorReturn { error -> Effect.Error(error.message ?: "Unexpected error") }
                            .startWith(Effect.Loading)
                }
            }
            is Wish.Dismiss -> Observable.just(Effect.Unchanged)
            is Wish.UpdateText -> Observable.just(Effect.Reset)
            is Wish.SetAppointment -> Observable.just(Effect.SetAppointment(wish.appointment))

        }
    }

    /**
     * Trace for a successful Apply: Loading sets isLoading true and clears errorMessage, then
     * CodeApplied sets isLoading false and isApplied true. On failure, Error stops loading and
     * stores the message but leaves isApplied as it was.
     */
    class Reducer : (State, Effect) -> State{
        override fun invoke(state: State, effect: Effect): State = when(effect){
            is Effect.Loading -> state.copy(isLoading = true, errorMessage = "")
            is Effect.CodeApplied -> state.copy(isLoading = false, isApplied = true, errorMessage = "")
            is Effect.CodeAppliedAppt -> state.copy(isLoading = false, isApplied = true, errorMessage = "")
            is Effect.Unchanged -> state
            is Effect.Error -> state.copy(isLoading = false, errorMessage = effect.message)
            is Effect.Reset -> state.copy(errorMessage = "")
            is Effect.SetAppointment -> state.copy(appointmentInfo = effect.appointment)
        }
    }

    /**
     * Returning null publishes no news, which happens for Loading, Error, Reset and
     * SetAppointment. Dismiss yields Unchanged, so listeners get NoOutput.
     */
    class OutputMapper : (Wish, Effect, State) -> Output? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? = when(effect) {
            is Effect.CodeApplied -> Output.CodeApplied(effect.code, effect.amount)
            is Effect.CodeAppliedAppt -> Output.CodeAppliedAppt(effect.appointment)
            is Effect.Unchanged -> Output.NoOutput
            else -> null
        }
    }

    sealed class Wish {
        data class Apply(val code: String): Wish()
        /**
         * The typed text is not kept. This wish only produces Reset, which clears any shown error.
         */
        data class UpdateText(val input: String): Wish()
        data class SetAppointment(val appointment: AppointmentForValidation): Wish()
        object Dismiss: Wish()
    }

    /**
     * Only Loading, CodeApplied, CodeAppliedAppt and Error come from network calls. The other
     * effects are emitted directly from a wish.
     */
    sealed class Effect {
        object Unchanged : Effect()
        object Loading : Effect()
        object Reset : Effect()
        data class CodeApplied(val code: String, val amount: Int) : Effect()
        data class CodeAppliedAppt(val appointment: Appointment) : Effect()
        data class Error(val message: String) : Effect()
        data class SetAppointment(val appointment: AppointmentForValidation) : Effect()
    }

    sealed class Output {
        object NoOutput : Output()
        data class CodeApplied(val code: String, val amount: Int) : Output()
        data class CodeAppliedAppt(val appointment: Appointment) : Output()
    }

    /**
     * appointmentInfo being null makes Apply fail at once. A blank appointmentId in it selects the
     * draft-validation request.
     */
    data class State(
            @JvmField
            val isLoading: Boolean = false,
            @JvmField
            val isApplied: Boolean = false,
            val code: String = "",
            @JvmField
            val errorMessage: String = "",
            val appointmentInfo: AppointmentForValidation? = null)
}
