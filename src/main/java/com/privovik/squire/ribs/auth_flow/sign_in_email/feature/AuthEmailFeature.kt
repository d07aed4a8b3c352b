/*
 * Drives sign-in with an emailed or texted code as an MVICore feature. WishActor turns each wish
 * into a stream of effects, Reducer folds each effect into an immutable State, and NewsPublisher
 * turns some effects into one-off News for the screen's owner. When skipFirstPage is set, the
 * bootstrapper sends RequestCode at start. That asks the sign-in API for a code, by username when
 * no customer id is known or by customer id and email otherwise, and stores the returned customer
 * id and masked contact. An entered code is recorded in State after a delay and then submitted
 * through ProceedSendCode, whose result is held back at least two seconds. Several wishes come
 * back later as Execute effects, so their State change or News lags behind the wish.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.feature

import booking.flow.ErrorResultMapper
import booking.flow.ResultMapper
import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.common.utils.isValidEmail
import com.privovik.entities.Customer
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.data.network.responses.AuthResponse
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams
import com.privovik.squireui.inputs.VerificationCodeTextfield.VerificationState
import app.main.ErrorReporter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The initial state takes email and customerId from the build params, turning null into an empty
 * string. allowAccountRestoration is read once from usersRepository.canDeleteUser() at
 * construction. skipFirstPage both seeds State and decides whether the bootstrapper requests a
 * code at once.
 */
class AuthEmailFeature @Inject constructor(
    authEmailBuildParams: AuthEmailBuildParams,
    errorDelegate: ErrorDelegate,
    signInApi: SignInApi,
    appointmentRepository: AppointmentRepository,
    customerRepository: CustomerRepository,
    errorShower: ErrorReporter,
    usersRepository: UsersRepository
) : ActorReducerFeature<AuthEmailFeature.Wish, AuthEmailFeature.Effect, AuthEmailFeature.State, AuthEmailFeature.News>(
    initialState = AuthEmailFeature.State(
        allowAccountRestoration = usersRepository.canDeleteUser(),
        email = authEmailBuildParams.email.orEmpty(),
        customerId = authEmailBuildParams.customerId.orEmpty(),
        skipFirstPage = authEmailBuildParams.skipFirstPage
    ),
    bootstrapper = InitialWishSource(authEmailBuildParams.skipFirstPage),
    actor = WishActor(
        signInApi,
        appointmentRepository,
        customerRepository,
        errorShower,
        errorDelegate
    ),
    reducer = Reducer(),
    newsPublisher = NewsPublisher()
) {

    data class State(
        val allowAccountRestoration: Boolean,
        @JvmField
        val showCode: Boolean = false,
        @JvmField
        val alreadyShowingCode: Boolean = false,
        @JvmField
        val email: String? = null,
        @JvmField
        val maskedEmail: String? = null,
        @JvmField
        val emailError: Boolean = false,
        @JvmField
        val customerId: String = "",
        @JvmField
        val phoneLast4: String? = null,
        val customer: Customer? = null,
        @JvmField
        val codeState: VerificationState = VerificationState.Idle,
        @JvmField
        val skipFirstPage: Boolean = false,
        val isFirstLaunch: Boolean = true,
        val token: String? = null,
        @JvmField
        val requestingCode: Boolean = false,
        val code: String = ""
    )
    {
        fun getAlreadyShowingCode(): Boolean = alreadyShowingCode

        fun getSkipFirstPage(): Boolean = skipFirstPage
    }

    /**
     * One-off events, emitted only by NewsPublisher after the matching effect has been reduced.
     */
    sealed class News {
        data class AccountIsDisabled(val disabledCustomer: DisabledCustomer) : News()
        data class Authorized(val token: String, val customer: Customer) : News()
        data class CustomerStateLoaded(val apptByConfirmationResponse: ApptByConfirmationResponse) : News()
        object CodeEntered : News()
    }

    /**
     * Inputs from the UI and the bootstrapper. RequestCode, ResendCode and RetryCode all reach
     * requestCode. ConfirmShowCode, CancelCodeEntry, DidEnterCode, ShowCodeDelay and
     * NotifyAccountIsDisabled come back as Execute effects, so Reducer and NewsPublisher can act
     * on them.
     */
    sealed class Wish {
        object ClearCode : Wish()
        data class ConfirmShowCode(val showing: Boolean) : Wish()
        object ShowCodeDelay : Wish()
        data class DidEnterCode(val code: String) : Wish()
        object CancelCodeEntry : Wish()
        data class NotifyAccountIsDisabled(val disabledCustomer: DisabledCustomer) : Wish()
        object ResendCode : Wish()
        /**
         * These optional values go as they are into whichever sign-in request is chosen; the
         * customer id and the code come from State, not from the wish.
         */
        data class ProceedSendCode(val lastName: String? = null, val phone: String? = null, val email: String? = null) :
            Wish()

        object RetryCode : Wish()
        object RequestCode : Wish()
        data class UpdateEmail(val email: String) : Wish()
    }

    /**
     * Results that the actor emits for Reducer. Execute carries a wish back unchanged, so a wish
     * can change State or publish News at the moment it is emitted, which may be after a delay.
     */
    sealed class Effect {
        data class CustomerIdLoaded(val customerId: String, val phoneLast4: String?, val maskedEmail: String?) :
            Effect()

        data class CustomerLoaded(val customer: Customer) : Effect()
        data class CustomerStateLoaded(
            val customerId: String,
            val phoneLast4: String?,
            val maskedEmail: String?,
            val apptByConfirmationResponse: ApptByConfirmationResponse
        ) : Effect()

        data class EmailCorrectnessChanged(val correct: Boolean) : Effect()
        object CodeReset : Effect()
        object RequestingCode : Effect()
        data class RequestingCodeFailed(val throwable: Throwable) : Effect()
        /**
         * Reducer stores this value in State.email.
         */
        data class SetEmail(val phone: String) : Effect()
        object SubmittingCode : Effect()
        data class SucceedValidation(val token: String) : Effect()
        data class Execute(val wish: Wish) : Effect()

        // VerificationState
        object CodeValid : Effect()
        object CodeInvalid : Effect()
    }

    /**
     * Bootstrapper: emits a single RequestCode when the flag is true, and otherwise completes
     * without any wish.
     */
    class InitialWishSource(private val requestCodeOnStart: Boolean) : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> =
            if (requestCodeOnStart) Observable.just<Wish>(Wish.RequestCode) else Observable.empty()
    }

    /**
     * Maps each wish, together with the State current when it arrives, to an observable of
     * effects. Network work is subscribed on the io scheduler, and results are observed on the
     * Android main thread.
     */
    class WishActor(
        val signInApi: SignInApi,
        val appointmentRepository: AppointmentRepository,
        @JvmField
        val customerRepository: CustomerRepository,
        @JvmField
        val errorShower: ErrorReporter,
        @JvmField
        val errorDelegate: ErrorDelegate
    ) : Function2<State, Wish, Observable<Effect>> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            return when (wish) {
                // Execute(RequestCode) comes first, so Reducer sets showCode and clears
                // isFirstLaunch before RequestingCode and the request's result arrive. requestCode
                // still sees the state from before that Execute was reduced.
                Wish.RequestCode -> requestCode(state).startWith(Observable.just(Effect.Execute(wish)))
                // Resend and retry emit no Execute, so they leave showCode and isFirstLaunch
                // unchanged.
                Wish.ResendCode,
                Wish.RetryCode -> requestCode(state)

                is Wish.ConfirmShowCode, Wish.CancelCodeEntry -> Observable.just<Effect>(Effect.Execute(wish))
                is Wish.DidEnterCode -> delayWish(wish, 300L)

                is Wish.ProceedSendCode -> {
                    // This only logs; the request is still sent with the blank customer id.
                    if (state.customerId.isBlank()) {
                        Timber.w("Customer id must not be empty!")
                    }
                    // A null or empty email in State selects the phone-code sign-in, and any other
                    // email selects the email-code sign-in. Both requests read code from State, so
                    // DidEnterCode must already have been reduced for the entered code to be sent.
                    val single = if (state.email.isNullOrEmpty())
                        signInApi.signInWithPhoneCode(
                            SignInApi.SignInWithPhoneCodeRequest(
                                state.customerId,
                                state.code,
                                wish.email,
                                wish.phone,
                                wish.lastName
                            )
                        ) else
                        signInApi.signInWithEmailCode(
                            SignInApi.SignInWithEmailCodeRequest(
                                state.customerId,
                                state.code,
                                wish.email,
                                wish.phone,
                                wish.lastName
                            )
                        )
                    // Waits at least two seconds before emitting the sign-in result
                    val delayedSingle = Single.zip(
                        single,
                        Single.timer(2L, TimeUnit.SECONDS),
                        BiFunction<AuthResponse, Long, AuthResponse> { authResponse, _ -> authResponse }
                    )
                    // With the zip, an answer after 0.5 s is emitted at 2 s, and an answer after 3
                    // s is emitted at 3 s. An API error ends the zip at once. Any error in the
                    // chain, including from the login mapping, becomes CodeInvalid. SubmittingCode
                    // is emitted first, so the field shows Processing while waiting.
                    singleLogin(
                        delayedSingle
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()),
                        state.allowAccountRestoration,
                        RefreshCustomerOnLogin(this) as (AuthResponse) -> Observable<Effect>,
                        DisabledCustomerLogin.INSTANCE as (DisabledCustomer) -> Observable<Effect>
                    )
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn { Effect.CodeInvalid }
                        .startWith(Effect.SubmittingCode)
                        .observeOn(AndroidSchedulers.mainThread())
                }

                // ShowCodeDelay is replayed after 200 ms, and NewsPublisher then publishes
                // Authorized. NotifyAccountIsDisabled waits 500 ms before its Execute yields
                // AccountIsDisabled.
                Wish.ShowCodeDelay -> delayWish(wish, 200L)
                is Wish.NotifyAccountIsDisabled -> delayWish(wish, 500L)
                is Wish.UpdateEmail -> {
                    // EmailCorrectnessChanged comes before SetEmail in two cases. A valid email
                    // clears an error that is set, and an invalid email sets the error every time.
                    // A valid email with no error emits SetEmail alone.
                    val validEmail = isValidEmail(wish.email)
                    Observable.just<Effect>(Effect.SetEmail(wish.email)).run {
                        when {
                            validEmail && state.emailError -> startWith(Effect.EmailCorrectnessChanged(true))
                            !validEmail -> startWith(Effect.EmailCorrectnessChanged(false))
                            else -> this
                        }
                    }
                }


                // Hides the code entry and resets the field to Idle.
                Wish.ClearCode -> Observable.just<Effect>(Effect.CodeReset)
            }
        }

        /**
         * Emits Execute(wish) once after delay milliseconds. The timer runs on RxJava's default
         * computation scheduler, and the effect is delivered on the main thread. Any wish can be
         * replayed this way, since the wish is not checked.
         */
        fun delayWish(wish: Wish, delay: Long): Observable<Effect> {
            return Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map<Effect> { Effect.Execute(wish) }
        }

        /**
         * A null or empty email yields a single RequestingCodeFailed, with no RequestingCode and
         * no network call. Otherwise RequestingCode comes first, followed by one CustomerIdLoaded,
         * or by whatever ErrorResultMapper returns for an error.
         */
        fun requestCode(state: State): Observable<Effect> {
            return state.email?.ifEmpty {
                null
            }?.let { email ->
                if (state.customerId.isEmpty()) {
                    // With no customer id, the code is requested with the email as username, and
                    // the response supplies the customer id. Only the last four characters of the
                    // phone are kept, so a phone ending in 1234 stores 1234. A shorter phone is
                    // kept whole, and a null phone stays null.
                    signInApi.requestAuthCodeByUsername(SignInApi.UsernameRequestCodeRequest(email))
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { ap ->
                            Observable.just<Effect>(Effect.CustomerIdLoaded(ap.customerId, ap.phone?.takeLast(4), ap.email))
                        }
                        .onErrorReturn(ErrorResultMapper(this, 0) as Function<Throwable, Effect>)
                        .startWith(Effect.RequestingCode)
                } else {
                    // With a known customer id, the effect carries no phone, so phoneLast4 is
                    // reset to null.
                    signInApi.requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest(state.customerId, email))
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map<Effect> { response ->
                            Effect.CustomerIdLoaded(response.customerId, null, response.email)
                        }
                        .onErrorReturn(ErrorResultMapper(this, 0) as Function<Throwable, Effect>)
                        .startWith(Effect.RequestingCode)
                }
            } ?: run {
                val error = IllegalStateException("Email should not be null")
                Timber.e(error)
                Observable.just<Effect>(Effect.RequestingCodeFailed(error))
            }
        }
    }

    /**
     * Pure function from State and Effect to a new State; it makes no calls and returns either a
     * copy or the same state.
     */
    class Reducer : Function2<State, Effect, State> {
        override fun invoke(state: State, effect: Effect): State {
            // CustomerIdLoaded sets Resent only if showCode was already true, and otherwise keeps
            // codeState. CustomerStateLoaded always sets Resent and clears isFirstLaunch. Both
            // clear the requestingCode flag that RequestingCode set.
            return when (effect) {
                is Effect.Execute -> when (effect.wish) {
                    // Shows the code entry and ends the first launch; wishes not listed here leave
                    // State unchanged.
                    Wish.RequestCode -> state.copy(showCode = true, isFirstLaunch = false)
                    is Wish.ConfirmShowCode -> state.copy(alreadyShowingCode = effect.wish.showing)
                    is Wish.CancelCodeEntry -> state.copy(codeState = VerificationState.Idle)
                    is Wish.DidEnterCode -> state.copy(
                        codeState = VerificationState.Processing,
                        code = (effect.wish as Wish.DidEnterCode).code
                    )

                    else -> state
                }

                is Effect.SubmittingCode -> state.copy(codeState = VerificationState.Processing)
                // Reached from any failure of the sign-in chain in WishActor.
                Effect.CodeInvalid -> state.copy(
                    codeState = VerificationState.Invalid
                )

                Effect.CodeValid -> state.copy(
                    codeState = VerificationState.Valid
                )

                is Effect.SucceedValidation -> state.copy(codeState = VerificationState.Valid, token = effect.token)
                is Effect.CustomerIdLoaded -> state.copy(
                    showCode = true,
                    maskedEmail = effect.maskedEmail,
                    customerId = effect.customerId,
                    phoneLast4 = effect.phoneLast4,
                    codeState = if (state.showCode) VerificationState.Resent else state.codeState,
                    requestingCode = false
                )

                is Effect.CustomerLoaded -> state.copy(customer = effect.customer)

                is Effect.CustomerStateLoaded -> state.copy(
                    showCode = true,
                    maskedEmail = effect.maskedEmail,
                    customerId = effect.customerId,
                    phoneLast4 = effect.phoneLast4,
                    codeState = VerificationState.Resent,
                    isFirstLaunch = false,
                    requestingCode = false
                )

                is Effect.RequestingCode -> state.copy(requestingCode = true)
                is Effect.RequestingCodeFailed -> state.copy(
                    showCode = false,
                    codeState = VerificationState.Idle,
                    requestingCode = false
                )

                is Effect.EmailCorrectnessChanged -> state.copy(emailError = !effect.correct)
                is Effect.SetEmail -> state.copy(email = effect.phone)
                // Same visible reset as RequestingCodeFailed, except that requestingCode is left
                // as it is.
                Effect.CodeReset -> state.copy(showCode = false, codeState = VerificationState.Idle)
            }
        }
    }

    /**
     * Runs after the effect is reduced, so it reads the updated State; effects not listed here
     * publish nothing.
     */
    class NewsPublisher : Function3<Wish, Effect, State, News?> {
        override fun invoke(wish: Wish, effect: Effect, state: State): News? {
            return when (effect) {
                is Effect.Execute -> when (effect.wish) {
                    // Throws if token or customer is still null, so SucceedValidation and
                    // CustomerLoaded must have been reduced before ShowCodeDelay is replayed.
                    Wish.ShowCodeDelay -> News.Authorized(state.token!!, state.customer!!)
                    is Wish.NotifyAccountIsDisabled -> News.AccountIsDisabled((effect.wish as Wish.NotifyAccountIsDisabled).disabledCustomer)
                    is Wish.DidEnterCode -> News.CodeEntered
                    else -> null
                }

                is Effect.CustomerStateLoaded -> News.CustomerStateLoaded(effect.apptByConfirmationResponse)
                else -> null
            }
        }
    }

    companion object {
        /**
         * The type parameter Effect hides the nested Effect class inside this function, so the
         * caller chooses the effect type. The single's result goes to ResultMapper with both
         * callbacks and the restoration flag, and the observable it returns becomes the output.
         */
        fun <Effect> singleLogin(
            single: Single<AuthResponse>,
            allowAccountRestoration: Boolean,
            onRegularAuth: Function1<AuthResponse, Observable<Effect>>,
            onUserDisabled: Function1<DisabledCustomer, Observable<Effect>>
        ): Observable<Effect> {
            return single.flatMapObservable(
                ResultMapper(
                    onRegularAuth,
                    allowAccountRestoration,
                    onUserDisabled,
                    0
                ) as io.reactivex.functions.Function<AuthResponse, Observable<Effect>>
            )
        }

    }
}
