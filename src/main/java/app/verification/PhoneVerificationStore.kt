/*
 * An MVICore ActorReducerFeature drives a phone code verification screen. WishHandler turns each
 * Wish into a stream of Effects, calling EmailVerifier for code requests and checks. StateReducer
 * folds those Effects into State, and NavigationMapper turns some of them into Navigation events.
 * A phone must be stored through UpdatePhone before any code request or check, or the resulting
 * stream fails with IllegalStateException.
 */
package app.verification

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.squireui.inputs.VerificationCodeTextfield
import com.privovik.squireui.inputs.VerificationCodeTextfield.VerificationState.Idle
import com.privovik.squireui.inputs.VerificationCodeTextfield.VerificationState.Invalid
import com.privovik.squireui.inputs.VerificationCodeTextfield.VerificationState.Processing
import com.privovik.squireui.inputs.VerificationCodeTextfield.VerificationState.Resent
import com.privovik.squireui.inputs.VerificationCodeTextfield.VerificationState.Valid
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.account.verification.EmailVerifier

/**
 * The starting State takes its title and description from the verifier. EmptyEffectsProvider is
 * the bootstrapper, so no wish runs until one is sent.
 */
class PhoneVerificationStore(verificator: EmailVerifier) :
        ActorReducerFeature<PhoneVerificationStore.Wish,
            PhoneVerificationStore.Effect,
            PhoneVerificationStore.State,
            PhoneVerificationStore.Navigation>(
        State(verificator.title,
                verificator.sentMessage),
        EmptyEffectsProvider(),
        WishHandler(verificator),
        StateReducer(),
        NavigationMapper()

) {
    /**
     * codeState is what the code field shows. requestingCode is true from RequestingCode until
     * ResentCodeEffect or RequestingCodeFailed arrives. phone stays null until the first
     * UpdatePhone wish.
     */
    data class State(val title: String,
                     @JvmField
                     val description: String,
                     val phone: String? = null,
                     val code: String = "",
                     @JvmField
                     val codeState: VerificationCodeTextfield.VerificationState = Idle,
                     @JvmField
                     val requestingCode: Boolean = false)

    sealed class Effect {
        data class UpdateCode(val code: String) : Effect()
        data class UpdatePhone(val phone: String) : Effect()
        data class UpdateDescription(val verificationText: String) : Effect()
        object RequestingCode : Effect()
        object ResentCodeEffect : Effect()
        data class RequestingCodeFailed(val throwable: Throwable) : Effect()
        object ProcessingCodeEffect : Effect()
        object CodeValidEffect : Effect()
        data class VerifyingCodeFailed(val throwable: Throwable) : Effect()
        object NoOpEffect : Effect()
    }

    sealed class Wish {
        object IdleWish : Wish()
        object CancelWish : Wish()
        data class CodeRequestError(val throwable: Throwable) : Wish()
        object ResendCodeWish : Wish()
        object RequestCodeWish : Wish()
        data class UpdateCode(val code: String) : Wish()
        data class UpdatePhone(val phone: String) : Wish()
        object VerifyStoredCodeWish : Wish()
    }

    sealed class Navigation {
        object NavigateBack : Navigation()
        object NavigateNext : Navigation()
        data class Error(val t: Throwable) : Navigation()
    }

    /**
     * The `when` is exhaustive over the sealed Effect, so any new Effect subclass must be handled
     * here before this compiles. Each branch returns a copy with only the named fields changed.
     */
    class StateReducer : ((State, Effect) -> State) {
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.UpdatePhone -> state.copy(phone = effect.phone)
                is Effect.UpdateCode -> state.copy(code = effect.code)
                is Effect.UpdateDescription -> state.copy(description = effect.verificationText)
                is Effect.NoOpEffect -> state
                is Effect.RequestingCode -> state.copy(requestingCode = true)
                is Effect.ResentCodeEffect -> state.copy(
                        codeState = Resent,
                        requestingCode = false
                )
                is Effect.RequestingCodeFailed -> state.copy(
                        codeState = Idle,
                        requestingCode = false
                )
                is Effect.ProcessingCodeEffect -> state.copy(codeState = Processing)
                is Effect.VerifyingCodeFailed -> state.copy(codeState = Invalid)
                is Effect.CodeValidEffect -> state.copy(codeState = Valid)
            }

        }
    }

    /**
     * Only three effects produce navigation: NoOpEffect goes back, CodeValidEffect goes next, and
     * VerifyingCodeFailed becomes an Error carrying its throwable. Every other effect yields null,
     * meaning no event.
     */
    class NavigationMapper : ((Wish, Effect, State) -> Navigation?) {
        override fun invoke(wish: Wish,
                            effect: Effect,
                            state: State): Navigation? = when (effect) {
            is Effect.NoOpEffect -> PhoneVerificationStore.Navigation.NavigateBack
            is Effect.CodeValidEffect -> PhoneVerificationStore.Navigation.NavigateNext
            is Effect.VerifyingCodeFailed -> PhoneVerificationStore.Navigation.Error(effect.throwable)
            else -> null
        }
    }

    class EmptyEffectsProvider : (() -> Observable<Wish>) {
        override fun invoke(): Observable<Wish> {
            return Observable.empty()
        }
    }

    class WishHandler(private val verificator: EmailVerifier) : ((State,
                                                                  Wish) -> Observable<Effect>) {

        /**
         * A null or empty phone fails at once instead of reaching the verifier. Otherwise the call
         * runs on the io scheduler and results arrive on the main thread. startWith comes before
         * onErrorReturn, so ProcessingCodeEffect is always emitted first. A failure becomes
         * VerifyingCodeFailed, so the stream ends normally rather than with an error.
         */
        private fun verifyCode(code: String, phone: String?): Observable<Effect> {
            return if (phone.isNullOrEmpty()) {
                Observable.error(IllegalStateException("Phone must not be null"))
            } else {
                verificator.verifyEmail(code, phone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .map<Effect> { Effect.CodeValidEffect }
                        .startWith(Effect.ProcessingCodeEffect)
                        .onErrorReturn { Effect.VerifyingCodeFailed(it) }
            }
        }


        override fun invoke(state: State,
                            wish: Wish): Observable<Effect> = when (wish) {
            is Wish.IdleWish -> Observable.empty()
            is Wish.UpdateCode -> verifyCode(wish.code, state.phone)
                    .startWith(Effect.UpdateCode(wish.code))

            is Wish.VerifyStoredCodeWish -> verifyCode(state.code, state.phone)
            is Wish.UpdatePhone -> {
                //keep only digits and '+'
                verificator.onEmailChanged(wish.phone.replace("[^\\d+]".toRegex(),
                        ""))
                // sentMessage is read after onEmailChanged, so the description reflects the new
                // number. The verifier gets the filtered number, for example "+1 (555) 12" becomes
                // "+155512". The state, however, stores the raw wish.phone unchanged.
                Observable.just(Effect.UpdateDescription(verificator.sentMessage),
                        Effect.UpdatePhone(wish.phone))
            }
            is Wish.CancelWish -> Observable.empty()
            is Wish.CodeRequestError -> Observable.just(Effect.RequestingCodeFailed(wish.throwable))
            is Wish.ResendCodeWish -> Observable.just(Effect.ResentCodeEffect)
            is Wish.RequestCodeWish -> {
                // Like verifyCode, this errors when no phone is stored; here that error is not
                // turned into an effect.
                if (state.phone.isNullOrEmpty()) {
                    Observable.error(IllegalStateException("Phone must not be null"))
                } else {
                    // The unfiltered state.phone is sent to the verifier here. The stream emits
                    // RequestingCode first, then ResentCodeEffect on success or
                    // RequestingCodeFailed on error. That pair is what clears requestingCode in
                    // the reducer.
                    verificator.changeEmail(state.phone)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map<Effect> { Effect.ResentCodeEffect }
                            .toObservable()
                            .onErrorReturn { Effect.RequestingCodeFailed(it) }
                            .startWith(Effect.RequestingCode)
                }

            }
        }

    }
}
