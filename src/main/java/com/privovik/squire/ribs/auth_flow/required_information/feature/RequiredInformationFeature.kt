/*
 * Runs a customer-information form (first name, last name, phone, email) as an MVICore
 * actor-reducer feature. At startup, InitialWish sends the build params in as one pre-fill wish.
 * WishToEffect turns each wish into effects, checking the phone with libphonenumber and the email
 * with isValidEmail. StateReducer applies each effect to State and recomputes readyToProceed after
 * every change. OutputEmitter turns only ProceedEffect and FinishEffect into Continue and Exit
 * outputs, and Continue carries the field values from the reduced state.
 */
package com.privovik.squire.ribs.auth_flow.required_information.feature

import com.privovik.common.utils.isValidEmail
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.Observable
import io.reactivex.Observable.just
import toothpick.InjectConstructor

/**
 * The superclass arguments are, in order, the initial state, the bootstrapper, the actor, the
 * reducer and the news publisher. The initial State starts empty and is filled in by the
 * bootstrapper's first wish.
 */
@InjectConstructor
class RequiredInformationFeature(
    requiredInformationBuildParams: RequiredInformationBuildParams
) : com.badoo.mvicore.feature.ActorReducerFeature<RequiredInformationFeature.Wish, RequiredInformationFeature.Effect, RequiredInformationFeature.State, RequiredInformationFeature.Output>(
    State(),
    InitialWish(requiredInformationBuildParams),
    WishToEffect(),
    StateReducer(),
    OutputEmitter()
) {
    /**
     * The *Enabled flags are written only by the pre-fill path. The error flags default to false,
     * so a field that has never been validated does not block proceeding on its error clause
     * alone.
     */
    data class State(
        val firstName: String = "",
        val firstNameEnabled: Boolean = true,
        val lastName: String = "",
        val lastNameEnabled: Boolean = true,
        val phone: String = "",
        val phoneEnabled: Boolean = true,
        val phoneError: Boolean = false,
        @JvmField
        val email: String = "",
        val emailEnabled: Boolean = true,
        val emailError: Boolean = false,
        val readyToProceed: Boolean = false
    )

    sealed class Wish {
        data class SetCustomerInfoFromInput(
            val firstName: String,
            val lastName: String,
            val phone: String,
            val email: String
        ) : Wish()

        data class SetFirstName(val firstName: String): Wish()
        data class SetLastName(val lastName: String): Wish()
        data class SetPhone(val phone: String): Wish()
        data class SetEmail(val email: String): Wish()
        object Continue: Wish()
        object Exit : Wish()
    }

    /**
     * Execute wraps wishes that need no validation, and the reducer then switches on the wrapped
     * wish. The other effects carry values that WishToEffect has already checked.
     */
    sealed class Effect {
        data class Execute(val wish: Wish) : Effect()
        data class SetPhone(val phone: String): Effect()
        data class SetPhoneCorrectness(val phoneValid: Boolean): Effect()
        data class SetEmail(val email: String): Effect()
        data class SetEmailCorrectness(val emailValid: Boolean): Effect()
        object ProceedEffect : Effect()
        object FinishEffect : Effect()
    }

    sealed class Output {
        data class Continue(
            val firstName: String,
            val lastName: String,
            val phone: String,
            val email: String
        ) : Output()
        object Exit : Output()
    }

    class InitialWish(
        val buildParams: RequiredInformationBuildParams
    )  : () -> Observable<Wish> {
        /**
         * Emits exactly one wish and then completes, so the pre-fill runs once, before any user
         * wish is reduced.
         */
        override fun invoke(): Observable<Wish> = buildParams.run {
            just(Wish.SetCustomerInfoFromInput(firstName, lastName, phone, email))
        }
    }

    class WishToEffect : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.SetCustomerInfoFromInput -> just(Effect.Execute(wish))
            is Wish.SetFirstName -> just(Effect.Execute(wish))
            is Wish.SetLastName -> just(Effect.Execute(wish))
            is Wish.SetPhone -> wish.phone.run {
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                // Numbers without a country code are read as US numbers
                val number = try {
                    // Input that cannot be parsed throws NumberParseException, which is caught and
                    // turned into null. Input that parses can still fail isValidNumber.
                    phoneNumberUtil.parse(this, "US")
                } catch (e: NumberParseException) {
                    null
                }
                val isValid = number != null && phoneNumberUtil.isValidNumber(number)
                // startWith puts the correctness effect before the value effect. For example,
                // "abc" gives SetPhoneCorrectness(false) and then SetPhone("abc"). readyToProceed
                // is recomputed after each effect, so it is final only once SetPhone is reduced.
                just<Effect>(Effect.SetPhone(this)).startWith(Effect.SetPhoneCorrectness(isValid))
            }
            is Wish.SetEmail -> wish.email.run {
                val isValid = isValidEmail(this)
                val observable = just<Effect>(Effect.SetEmail(this))
                // The two branches differ only in the flag they pass. In both, the correctness
                // effect is emitted before SetEmail, in the same order as for the phone.
                when (isValid) {
                    true -> observable.startWith(Effect.SetEmailCorrectness(true))
                    else -> observable.startWith(Effect.SetEmailCorrectness(false))
                }
            }
            is Wish.Continue -> when (state.readyToProceed) {
                // The check reads readyToProceed from the state the actor receives. When it is
                // false, the empty observable yields no effect, so no reducer step or output
                // follows.
                true ->  Observable.just(Effect.ProceedEffect)
                else -> Observable.empty<Effect>()
            }
            is Wish.Exit ->  Observable.just(Effect.FinishEffect)
        }
    }


    class StateReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {

            // If we're wiring in the data to be pre-populated, initialize all the string data and enable editing only for the empty fields.
            is Effect.Execute -> {
                // WishToEffect only wraps SetCustomerInfoFromInput, SetFirstName and SetLastName
                // in Execute. Any other wrapped wish falls through to else and leaves the state
                // unchanged.
                when(val wish = effect.wish) {
                    is Wish.SetCustomerInfoFromInput -> {
                        wish.run {
                            // Only SetCustomerInfoFromInput sets the enabled flags; the other
                            // reducers never touch them, so a field pre-filled here stays
                            // disabled. readyToProceed is recomputed here from the pre-filled
                            // values.
                            state.copy(
                                firstName = firstName,
                                firstNameEnabled = firstName.isEmpty(),
                                lastName = lastName,
                                lastNameEnabled = lastName.isEmpty(),
                                phone = phone,
                                phoneEnabled = phone.isEmpty(),
                                email = email,
                                emailEnabled = email.isEmpty()
                            ).run {
                                // For example, pre-filling firstName "Ann" with the other fields
                                // empty disables only the first-name field. readyToProceed stays
                                // false because lastName is blank.
                                copy(readyToProceed = isReadyToProceed(this))
                            }
                        }
                    }
                    is Wish.SetFirstName -> {
                        wish.run {
                            // The first-name and last-name wishes store their value without
                            // validation, because only blankness is checked for these fields.
                            state.copy(firstName = firstName).run {
                                copy(readyToProceed = isReadyToProceed(this))
                            }
                        }
                    }
                    is Wish.SetLastName -> {
                        wish.run {
                            state.copy(lastName = lastName).run {
                                copy(readyToProceed = isReadyToProceed(this))
                            }
                        }
                    }
                    else -> state
                }
            }
            is Effect.SetPhone -> {
                effect.run {
                    state.copy(phone = phone).run {
                        copy(readyToProceed = isReadyToProceed(this))
                    }
                }

            }
            is Effect.SetPhoneCorrectness -> {
                effect.run {
                    // The reducer stores the negation, so a valid number clears the error and an
                    // invalid one sets it. readyToProceed is recomputed right away.
                    state.copy(phoneError = !phoneValid).run {
                        copy(readyToProceed = isReadyToProceed(this))
                    }
                }
            }
            is Effect.SetEmail -> {
                effect.run {
                    state.copy(email = email).run {
                        copy(readyToProceed = isReadyToProceed(this))
                    }
                }
            }
            is Effect.SetEmailCorrectness -> {
                effect.run {
                    state.copy(emailError = !emailValid).run {
                        copy(readyToProceed = isReadyToProceed(this))
                    }
                }
            }
            is Effect.ProceedEffect -> state
            is Effect.FinishEffect -> state
        }

        // An invalid phone or email only blocks proceeding while the field can still be edited
        fun isReadyToProceed(state:State) = state.run {
            // isBlank treats a whitespace-only value such as "  " as missing. All six clauses must
            // hold. For example, a phone with phoneError true and phoneEnabled false still passes
            // its clause.
            !firstName.isBlank()
                    && !lastName.isBlank()
                    && !phone.isBlank()
                    && (!phoneError || !phoneEnabled)
                    && !email.isBlank()
                    && (!emailError || !emailEnabled)
        }
    }

    class OutputEmitter : (Wish, Effect, State) -> Output? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? {
            // The emitter runs after the effect is reduced, so Continue holds the state values at
            // the moment ProceedEffect is handled. All other effects produce no output.
            return when (effect) {
                is Effect.ProceedEffect -> Output.Continue(state.firstName, state.lastName, state.phone, state.email)
                is Effect.FinishEffect -> Output.Exit
                else -> null
            }
        }
    }
}
