/*
 * Keeps a profile form of first name, last name and phone on MVICore's ActorReducerFeature. Each
 * wish goes to Actor, which turns it into zero or more effects. Reducer folds each effect into
 * State and recomputes readyToProceed. Publisher emits Continue news with the entered values
 * whenever a Proceed effect is reduced. The phone is validated with libphonenumber inside Actor,
 * and processingContinue blocks repeated continues until a Cancel or Back click clears it.
 */
package onboarding.profile

import io.reactivex.Observable
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableJust

class ProfileStore :
    ActorReducerFeature<ProfileStore.Wish, ProfileStore.Effect, ProfileStore.State, ProfileStore.News>(
        State(),
        Bootstrapper(),
        Actor(),
        Reducer(),
        Publisher()
    ) {
    /**
     * readyToProceed is derived by Reducer from the other fields, while processingContinue is set
     * by Proceed and cleared by Idle.
     */
    data class State(
        @JvmField
        val firstName: String = "",
        @JvmField
        val lastName: String = "",
        val phone: String = "",
        @JvmField
        val phoneError: Boolean = false,
        @JvmField
        val readyToProceed: Boolean = false,
        @JvmField
        val processingContinue: Boolean = false
    )

    sealed class Wish {
        data class SetFirstName(val name: String) : Wish()
        data class SetLastName(val lastName: String) : Wish()
        data class SetPhone(val phone: String) : Wish()
        object ContinueClick : Wish()
        object CancelClick : Wish()
        object BackClick : Wish()
        object NoOp : Wish()
    }

    sealed class Effect {
        data class SetFirstName(val firstName: String) : Effect()
        data class SetLastName(val lastName: String) : Effect()
        data class SetPhone(val phone: String) : Effect()
        data class SetPhoneCorrectness(val phoneValid: Boolean) : Effect()
        object Proceed : Effect()
        object Idle : Effect()
    }

    sealed class News {
        data class Continue(
            @JvmField
            val firstName: String,
            @JvmField
            val lastName: String,
            @JvmField
            val phone: String
        ) : News()
    }

    /**
     * Starts the feature with no wishes, so State begins with its defaults: empty fields and
     * nothing ready.
     */
    class Bootstrapper : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.empty()
    }

    class Actor : (State, Wish) -> Observable<Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            is Wish.SetFirstName -> ObservableJust<Effect>(Effect.SetFirstName(wish.name))
            is Wish.SetLastName -> ObservableJust<Effect>(Effect.SetLastName(wish.lastName))
            is Wish.SetPhone -> {
                val valid = run {
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    try {
                        // The "US" default region means input without a leading + and country code
                        // is read as a US number.
                        val number = phoneNumberUtil.parse(wish.phone, "US")
                        phoneNumberUtil.isValidNumber(number)
                    } catch (e: NumberParseException) {
                        false
                    }
                }
                // startWith makes SetPhoneCorrectness reach Reducer before SetPhone. Both
                // recompute readiness, so the state left after SetPhone reflects both the new text
                // and its validity.
                ObservableJust<Effect>(Effect.SetPhone(wish.phone)).startWith(Effect.SetPhoneCorrectness(valid))
            }
            is Wish.ContinueClick -> when {
                // A click during an in-progress continue yields no effect, so Continue news is
                // published once per Proceed until Idle resets the flag.
                state.processingContinue -> empty()
                state.readyToProceed -> Observable.just<Effect>(Effect.Proceed)
                else -> empty()
            }
            is Wish.CancelClick -> Observable.just<Effect>(Effect.Idle)
            is Wish.BackClick -> Observable.just<Effect>(Effect.Idle)
            is Wish.NoOp -> empty()
        }
    }

    /**
     * Proceed and Idle skip withReadiness, so readyToProceed keeps its last computed value across
     * them.
     */
    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.SetFirstName -> state.copy(
                firstName = effect.firstName
            ).withReadiness()
            is Effect.SetLastName -> state.copy(
                lastName = effect.lastName
            ).withReadiness()
            is Effect.SetPhone -> state.copy(
                phone = effect.phone
            ).withReadiness()
            is Effect.SetPhoneCorrectness -> state.copy(
                phoneError = !effect.phoneValid
            ).withReadiness()
            is Effect.Proceed -> state.copy(processingContinue = true)
            is Effect.Idle -> state.copy(processingContinue = false)
        }

        /**
         * isBlank treats whitespace-only text as missing. For example, a firstName of "  " keeps
         * the form invalid even when every other field is filled.
         */
        private val State.isFormValid: Boolean
            get() = !(firstName.isBlank() || lastName.isBlank() || phone.isBlank() || phoneError)

        // Readiness is evaluated on the already updated state.
        private fun State.withReadiness(): State = copy(readyToProceed = isFormValid)
    }

    class Publisher : (Wish, Effect, State) -> News? {
        /**
         * Publisher sees the state after Proceed is reduced; Proceed changes only
         * processingContinue, so the news carries the form's current values.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): News? = when (effect) {
            is Effect.Proceed -> News.Continue(state.firstName, state.lastName, state.phone)
            else -> null
        }
    }
}

// Shared empty stream, typed as a stream of effects.
@Suppress("UNCHECKED_CAST")
private fun empty(): Observable<ProfileStore.Effect> = ObservableEmpty.INSTANCE as Observable<ProfileStore.Effect>
