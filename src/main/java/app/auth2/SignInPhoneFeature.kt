/*
 * Runs a phone sign-in screen as an MVICore feature. Each wish goes to SignInActor, which turns it
 * into a stream of effects from API calls, timers or immediate values. StateReducer folds each
 * effect into State, and OutputMapper emits outputs only for Execute effects that wrap certain
 * wishes. ShowCodeSupplier sends RequestCode once at start when the first page is skipped.
 * ProceedSendCode sends state.code, which only DidEnterCode's delayed Execute sets, so the code
 * must be entered before it is sent.
 */
package app.auth2

import com.privovik.squire.data.network.responses.AuthResponse
import com.privovik.entities.Customer
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature
import com.privovik.squireui.inputs.VerificationCodeTextfield.VerificationState
import consent.api.ResponseStateMapper
import consent.api.StateMapper
import java.util.concurrent.TimeUnit

/**
 * The initial State has showCode false even when skipFirstPage is true; the bootstrapped
 * RequestCode then sets it true through its Execute. allowAccountRestoration is read from
 * usersRepository once, when the feature is built.
 */
class SignInPhoneFeature(authBuildParams: SignInPhoneBuildParams,
                         signInApi: SignInApi,
                         usersRepository: UsersRepository)
    : com.badoo.mvicore.feature.ActorReducerFeature<SignInPhoneFeature.WISH, SignInPhoneFeature.Effect, SignInPhoneFeature.State, SignInPhoneFeature.OUTPUT>(
        State(
            showCode = false,
            phoneNumber = authBuildParams.phone,
            customerId = authBuildParams.customerId,
            skipFirstPage = authBuildParams.skipFirstPage,
            allowAccountRestoration = usersRepository.canDeleteUser()
        ),
        ShowCodeSupplier(showCode = authBuildParams.skipFirstPage),
        SignInActor(signInApi = signInApi),
        StateReducer(),
        OutputMapper(),
) {

    /**
     * State of the store,
     */
    data class State(val allowAccountRestoration: Boolean,
                     val showCode: Boolean = false,
                     val alreadyShowingCode: Boolean = false,
                     val phoneNumber: String = "",
                     val customerId: String = "",
                     val customer: Customer? = null,
                     val codeState: VerificationState = VerificationState.Idle,
                     val skipFirstPage: Boolean = false,
                     val isFirstLaunch: Boolean = true,
                     val token: String? = null,
                     val requestingCode: Boolean = false,
                     val code: String = "")

    /**
     * Wish are the instructions that will spawn effects that will change the state.
     */
    sealed class WISH {
        object RequestCode : WISH()
        object Dismiss : WISH()
        object WaitForRetry : WISH()
        data class ConfirmShowCode(val showing: Boolean) : WISH()
        object ResetCode : WISH()
        object ResendCode: WISH()
        data class SetPhoneNumber(val number: String) : WISH()
        data class DidEnterCode(val code: String): WISH()
        /**
         * All three fields default to null and go into the sign-in request together with the
         * customerId and code already held in State.
         */
        data class ProceedSendCode(val lastName: String? = null, val phone: String? = null, val email: String? = null) : WISH()
        data class NotifyAccountIsDisabled(val disabledCustomer: DisabledCustomer) : WISH()
    }

    /**
     * Effects are all of the steps we want to be done and effect how we want the [State] to be.
     */
    sealed class Effect {
        /**
         * Wraps a wish so the reducer and the output mapper react only after the actor's delay or
         * immediate emission. It is the only effect OutputMapper looks at.
         */
        data class Execute(val wish: WISH) : Effect()
        data class SetPhone(val phone: String): Effect()
        /**
         * The reducer stores token and user from this effect, and the WaitForRetry output later
         * reads them back.
         */
        data class SucceedValidation(val token: String, val user: Customer) : Effect()
        object CodeValid : Effect()
        object CodeInvalid : Effect()
        object SigningIn: Effect()

        /**
         * The reducer ignores both fields; it only clears requestingCode and may mark the code as
         * Resent.
         */
        data class RequestCodeSuccess(val customerId: String, val phone: String) : Effect()

        object RequestingCode : Effect()
        /**
         * The reducer resets codeState to Idle and clears requestingCode; the throwable is not
         * kept.
         */
        data class RequestingCodeFailed(val throwable: Throwable) : Effect()
        object CodeReset : Effect()
    }

    /**
     * Wrapper of the data we will let out of the store, example is [SignInPhoneorized] and [AccountIsDisabled]
     */
    sealed class OUTPUT {
        data class SignInPhoneorized(val token: String, val customer: Customer) : OUTPUT()
        data class AccountIsDisabled(val disabledCustomer: DisabledCustomer) : OUTPUT()
        object CodeEntered: OUTPUT()
    }

    /**
     * The first wish parameter is ignored; only the wish inside an Execute effect decides the
     * output.
     */
    internal class OutputMapper : (WISH, Effect, State) -> OUTPUT? {

        override fun invoke(wish: WISH, effect: Effect, state: State): OUTPUT? {
            return when {
                effect is Effect.Execute -> {
                    val wish = effect.wish
                    when {
                        // Requires token and customer to be set, normally by an earlier
                        // SucceedValidation. Otherwise the !! throws a NullPointerException.
                        wish is WISH.WaitForRetry ->
                            OUTPUT.SignInPhoneorized(token = state.token!!, customer = state.customer!!)
                        // Emitted when the delayed Execute(DidEnterCode) arrives, which is 300 ms
                        // after the code is entered.
                        wish is WISH.DidEnterCode -> OUTPUT.CodeEntered
                        wish is WISH.NotifyAccountIsDisabled -> OUTPUT.AccountIsDisabled(disabledCustomer = wish.disabledCustomer)
                        else -> null
                    }
                }
                else -> null
            }
        }
    }


    /**
     * Bootstrap some [WISH] to the [State]
     */
    internal class ShowCodeSupplier(val showCode: Boolean) : () -> io.reactivex.Observable<WISH> {
        /**
         * Emits RequestCode once when showCode is true. Otherwise it completes without emitting
         * anything.
         */
        override fun invoke(): io.reactivex.Observable<WISH> {
            // the shared empty observable is untyped
            return if (showCode) io.reactivex.Observable.just(WISH.RequestCode) else io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<WISH>
        }
    }

    /**
     * Takes the [WISH] and the [State] and creates the observables that emit each [Effect].
     */
    internal class SignInActor(val signInApi: SignInApi) : ((State, WISH) -> io.reactivex.Observable<Effect>) {

        /**
         * Wraps a wish in Execute after delay milliseconds, delivered on the scheduler from
         * io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
         */
        fun delayedWish(wish: WISH, delay: Long): io.reactivex.Observable<Effect> {
            // The timer emits once after delay milliseconds, so DidEnterCode with 300 produces a
            // single Execute(DidEnterCode) on the main thread 300 ms later.
            return io.reactivex.Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map { Effect.Execute(wish = wish) }
        }

        /**
         * Builds the request from the customerId and phoneNumber held in State, runs it on the io
         * scheduler and delivers the result on the main thread.
         */
        fun requestCode(state: State): io.reactivex.Observable<Effect> {
            val requested = signInApi
                    .requestAuthCodeByPhone(SignInApi.RequestCodeByPhoneRequest(customerId = state.customerId, phone = state.phoneNumber))
                    .toObservable()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            // Emits RequestingCode first, then the response mapped by StateMapper.authPhone. An
            // error is turned into one value from ResponseStateMapper.paymentError instead of
            // ending the stream with an error.
            return io.reactivex.internal.operators.observable.ObservableOnErrorReturn(io.reactivex.internal.operators.observable.ObservableMap(requested, StateMapper.authPhone).cast(Effect::class.java), ResponseStateMapper.paymentError as io.reactivex.functions.Function<Throwable, Effect>)
                    .startWith(Effect.RequestingCode)
        }

        override fun invoke(state: State, wish: WISH): io.reactivex.Observable<Effect> {
            return when {
                // RequestingCode and Execute(RequestCode) are both emitted at once, while the
                // response comes later from the main thread. So the reducer sets showCode true
                // before RequestCodeSuccess arrives.
                wish is WISH.RequestCode -> {
                    requestCode(state)
                            .mergeWith(io.reactivex.internal.operators.observable.ObservableJust(Effect.Execute(wish = wish)))
                }
                // Sends the same request without an Execute, so showCode and isFirstLaunch stay
                // unchanged.
                wish is WISH.ResendCode -> {
                    requestCode(state = state)
                }
                wish is WISH.ConfirmShowCode -> {
                    io.reactivex.internal.operators.observable.ObservableJust(Effect.Execute(wish = wish))
                }
                wish is WISH.ResetCode -> {
                    io.reactivex.internal.operators.observable.ObservableJust(Effect.Execute(wish = wish))
                }
                // After 300 ms the reducer stores the code and sets Processing, and the output
                // mapper emits CodeEntered.
                wish is WISH.DidEnterCode -> delayedWish(wish, 300)
                // A blank customerId is only logged; the request is still sent with it.
                wish is WISH.ProceedSendCode -> {
                    if(state.customerId.isBlank()) {
                        timber.log.Timber.wtf("Customer id must not be empty! $state")
                    }
                    // the sign-in response is zipped with a two second timer
                    AuthEmailFeature.singleLogin(io.reactivex.Single.zip(signInApi.signInWithPhoneCode(
                            SignInApi.SignInWithPhoneCodeRequest(state.customerId, state.code, wish.email, wish.phone, wish.lastName)
                    ), io.reactivex.Single.timer(2, TimeUnit.SECONDS), AuthFunctions.combiner as io.reactivex.functions.BiFunction<AuthResponse, Long, AuthResponse>)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), state.allowAccountRestoration, SignedInMapper.instance as (AuthResponse) -> io.reactivex.Observable<Effect>, DisabledCustomerMapper.instance as (DisabledCustomer) -> io.reactivex.Observable<Effect>)
                            .onErrorReturn { Effect.CodeInvalid }
                            .startWith(Effect.SigningIn)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                }
                // After 200 ms the Execute(WaitForRetry) leads OutputMapper to emit
                // SignInPhoneorized from the stored token and customer.
                wish is WISH.WaitForRetry -> delayedWish(wish, 200)
                wish is WISH.SetPhoneNumber -> io.reactivex.internal.operators.observable.ObservableJust(Effect.SetPhone(wish.number))
                // NotifyAccountIsDisabled is the only wish left for the else branch below. It is
                // delayed 500 ms and then mapped to AccountIsDisabled.
                wish is WISH.Dismiss -> io.reactivex.Observable.just(Effect.CodeReset)
                else -> delayedWish(wish, 500)
            }
        }
    }

    /**
     * Maps all of the [Effect] to the [State]
     */
    internal class StateReducer : ((State, Effect) -> State) {

        /**
         * Every effect type has a branch. Execute effects whose wish has no branch, such as
         * NotifyAccountIsDisabled, return the incoming state unchanged.
         */
        override fun invoke(state: State, effect: Effect): State {
            var mutatedState = state

            val valid = VerificationState.Valid
            val processing = VerificationState.Processing
            val idle = VerificationState.Idle

            when {
                effect is Effect.Execute -> {
                    val wish = effect.wish
                    when {
                        wish is WISH.RequestCode -> {
                            // isFirstLaunch turns false on the first RequestCode and nothing in
                            // the reducer sets it back.
                            mutatedState = state.copy(showCode = true, isFirstLaunch = false)
                        }
                        wish is WISH.ConfirmShowCode -> {
                            mutatedState = state.copy(alreadyShowingCode = wish.showing)
                        }
                        wish is WISH.ResetCode -> {
                            mutatedState = state.copy(codeState = idle)
                        }
                        // State is left as it is; this Execute exists only so OutputMapper emits
                        // the signed-in output.
                        wish is WISH.WaitForRetry -> {
                            
                        }
                        // The code stored here is the one ProceedSendCode later sends.
                        wish is WISH.DidEnterCode -> {
                            mutatedState = state.copy(codeState = processing, code = wish.code)
                        }
                    }
                }
                effect is Effect.SigningIn -> {
                    mutatedState = state.copy(codeState = processing)
                }
                effect is Effect.CodeInvalid -> {
                    mutatedState = state.copy(codeState = VerificationState.Invalid)
                }
                effect is Effect.CodeValid -> {
                    mutatedState = state.copy(codeState = valid)
                }
                effect is Effect.SucceedValidation -> {
                    mutatedState = state.copy(codeState = valid, token = effect.token, customer = effect.user)
                }
                effect is Effect.RequestCodeSuccess -> {
                    // Resent is shown only when the code field is visible. Because
                    // Execute(RequestCode) sets showCode first, even the first successful request
                    // gives Resent; while the field is hidden the codeState is kept.
                    mutatedState = state.copy(codeState = if (state.showCode) VerificationState.Resent else state.codeState, requestingCode = false)
                }
                effect is Effect.RequestingCode -> {
                    mutatedState = state.copy(requestingCode = true)
                }
                effect is Effect.RequestingCodeFailed -> {
                    mutatedState = state.copy(codeState = idle, requestingCode = false)
                }
                effect is Effect.SetPhone -> {
                    mutatedState = state.copy(phoneNumber = effect.phone)
                }
                effect is Effect.CodeReset -> {
                    // Hides the code field and clears its verification state. The phone number,
                    // token and stored code are kept.
                    mutatedState = state.copy(showCode = false, codeState = idle)
                }
            }
            return mutatedState
        }
    }

}
