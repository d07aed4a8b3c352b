/*
 * Holds the state of the add-tip screen as an MVICore feature: each Wish goes to WishActor, which
 * turns it into one or more Effects, and StateReducer folds each Effect into an immutable State.
 * OutputMapper then looks at the wish, effect and new state to publish Outputs such as the chosen
 * percentage, a custom amount, the applied appointment or a close signal. The appointment must be
 * set, by SetAppointment or SetAppointmentAndTipInfo, before tip selection or submission can do
 * useful work. Tip choices are read from the appointment's availableTips and priced from its
 * serviceCost.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_tip.feature

import addtip.AddTipViewModel.TipOption
import app.main.ErrorReporter
import com.privovik.SquireDapper.R
import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.entities.Appointment
import com.privovik.entities.Tip
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Starts from an empty State, so tipSelected is null and no appointment is known until a wish
 * supplies one.
 */
class AddTipFeature @Inject constructor(
    appointmentRepository: AppointmentRepository,
    errorShower: ErrorReporter
) : ActorReducerFeature<AddTipFeature.Wish, AddTipFeature.Effect, AddTipFeature.State, AddTipFeature.Output>(
    State(),
    EmptyEffectsSupplier(),
    WishActor(appointmentRepository),
    StateReducer(errorShower),
    OutputMapper())
{

    /**
     * Bootstrapper that emits nothing, so the feature does nothing until the first wish arrives.
     */
    class EmptyEffectsSupplier : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> {
            return Observable.empty()
        }
    }

    /**
     * Maps each Wish to a stream of Effects. Only SubmitWish does asynchronous work; every other
     * branch emits its effects at once.
     */
    class WishActor(private val appointmentRepository: AppointmentRepository) :
        (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> {
            return when (wish) {
                is Wish.SelectTip -> {
                    Observable.just(
                        Effect.SelectTip(
                            selected = wish.selected
                        )
                    )
                }
                is Wish.SetAppointment -> {
                    Observable.just(
                        Effect.SetAppointment(wish.appointment))
                }
                is Wish.UpdateCustomTip -> {
                    Observable.just(
                        Effect.UpdateCustomTip(wish.value)
                    )
                }
                is Wish.SetAppointmentAndTipInfo -> {
                    // Data restores a saved tip right after the appointment is set. NoTipInfo sets
                    // isLoading instead, and it stays true until a SetTipInfo, Error, TipApplied
                    // or CancelledEffect effect is reduced.
                    when (val tipInfo = wish.tipInfo) {
                        is Wish.SetAppointmentAndTipInfo.TipInfo.Data -> {
                            Observable.just(
                                Effect.SetAppointment(wish.appointment),
                                Effect.SetTipInfo(tipInfo.tipPercent, tipInfo.tipInCents)
                            )
                        }
                        Wish.SetAppointmentAndTipInfo.TipInfo.NoTipInfo -> {
                            Observable.just(
                                Effect.SetAppointment(wish.appointment),
                                Effect.LoadingStarted
                            )
                        }

                    }

                }
                is Wish.SubmitWish -> {
                    // Submission reads the amount from the current state, so tipInCents must
                    // already have been set by a selection or a custom amount.
                    if (state.appointment == null) {
                        Observable.just(
                            Effect.Error("Can't find your appointment")
                        )
                    } else {
                        // Sends the tip to the backend, emitting LoadingStarted first
                        appointmentRepository.addTip(state.appointment.appointmentId ?: "",
                            state.tipInCents)
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map {
                                Effect.TipApplied(it)
                            }
                            .cast(Effect::class.java)
                            .onErrorReturn {
                                // Failures become an Error effect instead of ending the stream.
                                // The reducer ignores the message and shows a generic error
                                // string.
                                Effect.Error(it.message ?: "Unexpected error")
                            }
                            .startWith(
                                Effect.LoadingStarted
                            )
                    }

                }
                is Wish.CancelWish -> {
                    Observable.just(Effect.CancelledEffect)
                }
            }

        }
    }

    /**
     * Folds effects into State. It also reports errors to the user as a side effect when reducing
     * Error.
     */
    class StateReducer(private val errorShower: ErrorReporter) :
        (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            when (effect) {
                is Effect.SetAppointment -> {
                    return state.copy(
                        appointment = effect.appointment
                    )
                }
                is Effect.SelectTip -> {
                    // Preset options FIRST to FORTH take index 0 to 3 of availableTips. A missing
                    // entry or a missing appointment falls back to a default Tip().
                    return when (effect.selected) {
                        TipOption.FIRST -> {
                            withTip(
                                state.appointment?.availableTips?.getOrNull(0) ?: Tip(),
                                effect.selected,
                                state
                            )
                        }
                        TipOption.SECOND -> {
                            withTip(
                                state.appointment?.availableTips?.getOrNull(1) ?: Tip(),
                                effect.selected,
                                state
                            )
                        }
                        TipOption.THIRD -> {
                            withTip(
                                state.appointment?.availableTips?.getOrNull(2) ?: Tip(),
                                effect.selected,
                                state
                            )
                        }
                        TipOption.FORTH -> {
                            withTip(
                                state.appointment?.availableTips?.getOrNull(3) ?: Tip(),
                                effect.selected,
                                state
                            )

                        }
                        // NONE zeroes both the percentage and the amount, because 0 percent of any
                        // cost is 0 cents.
                        TipOption.NONE -> {
                            withTipPercent(0, effect.selected, state)
                        }
                        // CUSTOM keeps the current percentage and recomputes the cents from the
                        // service cost.
                        TipOption.CUSTOM -> {
                            withTipPercent(state.tipPercent, effect.selected, state)
                        }

                    }
                }
                is Effect.Error -> {
                    errorShower.showErrorRes(R.string.error_generic)
                    return state.copy(
                        isLoading = false
                    )
                }
                is Effect.TipApplied -> {
                    return state.copy(isLoading = false)
                }
                is Effect.CancelledEffect -> {
                    return state.copy(isLoading = false, isCancelled = true)
                }
                is Effect.UpdateCustomTip -> {
                    // A zero or missing cost leaves state unchanged, which avoids dividing by
                    // zero. Example: amount 1000 with cost 4000 gives 1000/4000*100 = 25 percent,
                    // and the fraction is truncated by toInt.
                    val cost = state.appointment?.serviceCost ?: 0
                    if (cost == 0) {
                        Timber.d("Zero appointment cost: %s", state.appointment)
                        return state
                    } else {
                        return state.copy(
                            tipPercent = ((effect.amount.toDouble() / cost) *  100).toInt(),
                            tipInCents = effect.amount,
                            tipSelected = TipOption.CUSTOM
                        )
                    }
                }
                is Effect.LoadingStarted -> {
                    return state.copy(isLoading = true)
                }
                is Effect.SetTipInfo -> {
                    // Picks the preset option whose percentage matches, otherwise custom or none
                    val tippOption = if (effect.tipPercent == 0 && effect.tipInCents == 0 ) {
                        // A saved tip of zero keeps CUSTOM if the user already chose it, so
                        // clearing a custom field does not flip the option to NONE.
                        if (state.tipSelected == TipOption.CUSTOM)
                            TipOption.CUSTOM else TipOption.NONE
                    } else if (state.appointment?.availableTips?.getOrNull(0)?.percentage == effect.tipPercent) {
                        // getOrNull returns null for absent presets, and null never equals an Int,
                        // so a missing preset can't match. Example: percentages [15, 20, 25] with
                        // tipPercent 20 give SECOND.
                        TipOption.FIRST
                    } else if (state.appointment?.availableTips?.getOrNull(1)?.percentage == effect.tipPercent) {
                        TipOption.SECOND
                    } else if (state.appointment?.availableTips?.getOrNull(2)?.percentage == effect.tipPercent) {
                        TipOption.THIRD
                    } else if (state.appointment?.availableTips?.getOrNull(3)?.percentage == effect.tipPercent) {
                        TipOption.FORTH
                    } else if (effect.tipInCents != 0) {
                        // No preset matches but money is set, for example 18 percent with 900
                        // cents, so the tip counts as custom. 18 percent with 0 cents falls
                        // through to NONE.
                        TipOption.CUSTOM
                    } else {
                        TipOption.NONE
                    }

                    // The saved values are stored as given, not recomputed from serviceCost, and
                    // loading ends here.
                    return state.copy(
                        tipPercent = effect.tipPercent,
                        tipInCents = effect.tipInCents,
                        isLoading = false,
                        tipSelected = tippOption,
                    )

                }
            }
        }

        /**
         * Copies a preset's percentage and cent amount into state as is, without checking them
         * against serviceCost.
         */
        fun withTip(
            tip: Tip,
            tipSelected: TipOption,
            state: State
        ): State {
            return state.copy(
                tipPercent = tip.percentage,
                tipInCents = tip.amount,
                tipSelected = tipSelected
            )
        }

        /**
         * Derives cents from the percentage with integer division, truncating. Example: cost 999
         * at 15 percent gives 14985/100 = 149 cents. With no appointment the cost is 0, so the
         * amount is 0.
         */
        fun withTipPercent(
            percent: Int,
            tipSelected: TipOption,
            state: State
        ): State {
            val cost = state.appointment?.serviceCost ?: 0
            return state.copy(
                tipPercent = percent,
                tipInCents = cost * percent / 100,
                tipSelected = tipSelected
            )
        }

    }

    /**
     * Decides which news to publish after each effect. It returns null for effects that the parent
     * does not need to hear about.
     */
    class OutputMapper : (Wish, Effect, State) -> Output? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? {
            // The wish is checked first, so any effect of a CancelWish yields ClosedOutput.
            if (wish is Wish.CancelWish) {
                return Output.ClosedOutput
            } else if (effect is Effect.SelectTip) {
                // Reads tipSelected from the state passed in, which already reflects this
                // SelectTip effect. Custom selections report cents; presets and NONE report the
                // percentage.
                return if (state.tipSelected == TipOption.CUSTOM) {
                    Output.CustomTipSelected(state.tipInCents)

                } else {
                    Output.TipPercentSelected(state.tipPercent)
                }
            } else if (effect is Effect.UpdateCustomTip) {
                return Output.CustomTipSelected(effect.amount)
            } else if (effect is Effect.TipApplied) {
                return Output.TipApplied(effect.appointment)
            }
            return null
        }

    }

    data class State(
        @JvmField
        val appointment: AppointmentForValidation? = null,
        @JvmField
        val tipPercent: Int = 0,
        @JvmField
        val tipInCents: Int = 0,
        @JvmField
        val isLoading: Boolean = false,
        @JvmField
        val tipSelected: TipOption? = null,
        @JvmField
        val isCancelled: Boolean = false
    )

    /**
     * User intents accepted by the feature. They are turned into effects only by WishActor.
     */
    sealed class Wish {
        data class SelectTip(val selected: TipOption) : Wish()
        data class SetAppointment(val appointment: AppointmentForValidation) : Wish()
        /**
         * Sets the appointment together with any previously chosen tip. The nested TipInfo tells
         * whether that tip is known.
         */
        data class SetAppointmentAndTipInfo(
            val appointment: AppointmentForValidation,
            val tipInfo: TipInfo
        ) : Wish() {
            sealed class TipInfo {
                data class Data(
                    val tipPercent: Int,
                    val tipInCents: Int
                ) : TipInfo()

                object NoTipInfo : TipInfo()
            }
        }
        data class UpdateCustomTip(val value: Int) : Wish()
        /**
         * The instance field lets Java code reach the singleton through a field, and CancelWish
         * below does the same.
         */
        object SubmitWish : Wish()
        {
            @JvmField
            val instance: SubmitWish = this
        }
        object CancelWish : Wish()
        {
            @JvmField
            val instance: CancelWish = this
        }
    }

    /**
     * Internal results of wishes, consumed by StateReducer and OutputMapper. LoadingStarted and
     * SetTipInfo are the only ones that change isLoading without ending the flow.
     */
    sealed class Effect {
        data class SelectTip(val selected: TipOption) : Effect()
        data class SetAppointment(val appointment: AppointmentForValidation) :
            Effect()
        object LoadingStarted : Effect()
        data class SetTipInfo(
            val tipPercent: Int,
            val tipInCents: Int
        ) : Effect()
        data class TipApplied(val appointment: Appointment) : Effect()
        object CancelledEffect : Effect()
        data class UpdateCustomTip(val amount: Int) : Effect()
        data class Error(val message: String) : Effect()
    }

    /**
     * News published to the parent. TipApplied carries the appointment that the repository
     * returned after the tip was added.
     */
    sealed class Output {
        object ClosedOutput : Output()
        data class TipPercentSelected(val tipPercent: Int) : Output()
        data class CustomTipSelected(val tipInCents: Int) : Output()
        data class TipApplied(val appointment: Appointment): Output()
    }

}
