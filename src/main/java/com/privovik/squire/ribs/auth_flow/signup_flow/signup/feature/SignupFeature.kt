/*
 * Runs the sign-up screen as an MVICore actor–reducer feature. Actor turns incoming wishes into
 * effects, Reducer folds those effects into SignupState, and OutputMapper turns some effects into
 * one-off outputs for the screen. The form wishes only store email, password, names and phone in
 * state. SignUp, RequestPhoneCode and PhoneVerified later read those stored values, so the form
 * wishes must arrive first. Sign-up and phone-code requests subscribe on the io scheduler, deliver
 * on the Android main thread, and turn failures into error effects instead of ending the stream.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.SquireDapper.R
import com.privovik.entities.Customer
import com.privovik.resources.Text
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerNotFoundException
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature
import app.main.ErrorReporter
import app.auth3.TokenStorage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * allowAccountRestoration is read once from usersRepository.canDeleteUser() when the feature is
 * built, and no effect changes it afterwards. Actor and OutputMapper receive the same
 * ErrorReporter instance.
 */
class SignupFeature @Inject constructor(
    customerRepository: CustomerRepository,
    appointmentRepository: AppointmentRepository,
    errorShower: ErrorReporter,
    errorDelegate: ErrorDelegate,
    authorizationFeature: AuthorizationFeature,
    signInApi: SignInApi,
    usersRepository: UsersRepository,
    tokenStorage: TokenStorage,
): ActorReducerFeature<SignupFeature.Wish, SignupFeature.Effect, SignupFeature.SignupState, SignupFeature.Output>(
    SignupFeature.SignupState(usersRepository.canDeleteUser()),
    SignupFeature.EmptySupplier(),
    SignupFeature.Actor(
        customerRepository,
        appointmentRepository,
        errorShower,
        errorDelegate,
        authorizationFeature,
        signInApi,
        tokenStorage,
    ),
    SignupFeature.Reducer(),
    SignupFeature.OutputMapper(errorShower),
) {
    /**
     * Bootstrapper that emits no wishes, so the feature stays idle until the screen sends one.
     */
    class EmptySupplier : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.empty()
    }

    /**
     * Turns each wish and the current state into a stream of effects. Network calls, token storage
     * and the AuthorizationFeature call all happen here, while Reducer only copies values. The
     * form wishes merge synchronous just() streams, so for SetEmailAndPassword SetEmail is reduced
     * before SetPassword. SignUp sends whatever email, password, names and phone state holds at
     * that moment, so unset values go out as empty strings. On success the returned token is saved
     * to TokenStorage before the result is mapped to effects, and any failure becomes
     * Effect.Error.
     */
    class Actor(
        private val customerRepository: CustomerRepository,
        appointmentRepository: AppointmentRepository,
        @JvmField val errorShower: ErrorReporter,
        @JvmField val errorDelegate: ErrorDelegate,
        private val authorizationFeature: AuthorizationFeature,
        private val signInApi: SignInApi,
        private val tokenStorage: TokenStorage,
    ) : (SignupState, Wish) -> Observable<Effect> {

        /**
         * PhoneVerified needs state.customer to be set, otherwise the !! throws before any stream
         * exists. RequestPhoneCode with no customer emits
         * CodeRequestError(CustomerNotFoundException) at once. Otherwise it sends the customer id
         * with the stored phone, then emits Finished on success or CodeRequestError on failure.
         * For ContinueWithGoogle, singleLogin receives the Google sign-in call, the restoration
         * flag and two callbacks. The first authorizes with the returned token and customer, and
         * the second wraps a DisabledCustomer into NotifyAccountIsDisabled.
         */
        override fun invoke(
            state: SignupState,
            wish: Wish,
        ): Observable<Effect> = when (wish) {
            is Wish.SetEmailAndPassword -> Observable.merge<Effect>(
                Observable.just(Effect.SetEmail(wish.email)),
                Observable.just(Effect.SetPassword(wish.password)),
            )
            is Wish.SetNamesAndPhone -> Observable.merge<Effect>(
                Observable.just(Effect.SetFirstName(wish.firstName)),
                Observable.just(Effect.SetLastName(wish.lastName)),
                Observable.just(Effect.SetPhone(wish.phone)),
            )
            is Wish.SignUp -> customerRepository.signUp(
                email = state.email,
                password = state.password,
                firstName = state.firstName,
                lastName = state.lastName,
                phone = state.phone,
            ).doOnSuccess { tokenStorage.setToken(it.token) }
                .flatMapObservable { actions.ResultMapper.SIGNUP_DATA.apply(it) as Observable<Effect> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { Effect.Error(it) }

            is Wish.PhoneVerified -> authorize(
                token = state.token,
                customer = state.customer!!.apply {
                    // The customer object held in state is changed in place: with a non-empty
                    // stored phone it takes that phone and is flagged verified before being passed
                    // to authorize.
                    if (state.phone.isNotEmpty()) {
                        phone = state.phone
                        phoneVerified = true
                    } else {
                        // An empty phone only logs a warning; the customer keeps its previous
                        // phone and verification flag, and authorization still goes ahead.
                        Timber.w("Empty phone after Wish.PhoneVerified in SignupFeature")
                    }
                }
            )

            is Wish.SignedIn -> authorize(token = wish.token, customer = wish.customer)
            is Wish.Error -> Observable.just(Effect.Error(wish.text))
            is Wish.RequestPhoneCode -> state.customer?.let { customer ->
                signInApi.requestAuthCodeByPhone(
                    SignInApi.RequestCodeByPhoneRequest(
                        customer.id,
                        state.phone,
                    )
                ).flatMapObservable { Observable.just<Effect>(Effect.Finished) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn { Effect.CodeRequestError(it) }
            } ?: Observable.just<Effect>(Effect.CodeRequestError(CustomerNotFoundException()))
            is Wish.ContinueWithGoogle -> AuthEmailFeature
                .singleLogin(
                    customerRepository.signInWithGoogle(
                        wish.googleIdToken,
                    ),
                    state.allowAccountRestoration,
                    { authorize(it.token, it.user.customer) },
                    { Observable.just<Effect>(Effect.NotifyAccountIsDisabled(it)) },
                )
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { Effect.Error(it) }
        }

        /**
         * Public entry for callers outside the wish flow; it behaves exactly like authorize,
         * including the immediate AuthorizationFeature call.
         */
        fun authUser(token: String, customer: Customer): Observable<Effect> = authorize(token, customer)

        /**
         * The side effect runs eagerly: AuthorizationFeature receives SignedIn when this method is
         * called, not when the returned Observable is subscribed. The single Completed effect
         * becomes Output.Completed and leaves state unchanged.
         */
        private fun authorize(token: String, customer: Customer): Observable<Effect> {
            authorizationFeature.accept(
                AuthorizationFeature.Wish.SignedIn(
                    token,
                    customer,
                )
            )
            return Observable.just(Effect.Completed)
        }
    }

    /**
     * Each Set effect copies one field, SetCustomer stores token and customer together, and every
     * other effect returns the state untouched. The when is exhaustive over Effect, so a new
     * effect needs a branch here.
     */
    class Reducer : (SignupState, Effect) -> SignupState {
        override fun invoke(state: SignupState, effect: Effect): SignupState =
            when (effect) {
                is Effect.SetEmail -> state.copy(email = effect.email)
                is Effect.SetPassword -> state.copy(password = effect.password)
                is Effect.SetFirstName -> state.copy(firstName = effect.firstName)
                is Effect.SetLastName -> state.copy(lastName = effect.lastName)
                is Effect.SetPhone -> state.copy(phone = effect.phone)
                is Effect.SetCustomer -> state.copy(token = effect.token, customer = effect.customer)
                is Effect.Started,
                is Effect.Finished,
                is Effect.CodeRequestError,
                is Effect.Dismissed,
                is Effect.Error,
                is Effect.NotifyAccountIsDisabled,
                Effect.Completed,
                -> state
            }
    }

    /**
     * Publishes one-off outputs; the setter effects map to null, so they change state but reach no
     * output observer.
     */
    class OutputMapper(
        private val errorShower: ErrorReporter,
    ) : (Wish, Effect, SignupState) -> Output? {
        /**
         * Effect.Dismissed is mapped here, but the Actor never emits it.
         */
        override fun invoke(wish: Wish, effect: Effect, state: SignupState): Output? =
            when (effect) {
                is Effect.Started -> Output.Loading
                is Effect.Finished -> Output.Finished
                is Effect.Dismissed -> Output.Dismissed
                is Effect.Completed -> Output.Completed
                is Effect.CodeRequestError -> Output.CodeRequestError(effect.throwable)
                is Effect.Error -> {
                    // Errors are shown here as a side effect and yield no Output, so the screen
                    // sees only the displayed message for Effect.Error.
                    errorShower.showErrorText(effect.text)
                    null
                }

                is Effect.NotifyAccountIsDisabled -> Output.AccountIsDisabled(effect.disabledCustomer)
                is Effect.SetEmail,
                is Effect.SetPassword,
                is Effect.SetFirstName,
                is Effect.SetLastName,
                is Effect.SetPhone,
                is Effect.SetCustomer,
                -> null
            }
    }

    /**
     * Text fields default to empty strings and customer to null. PhoneVerified tests phone for
     * emptiness and RequestPhoneCode tests customer for null, while SignUp sends the strings as
     * they are.
     */
    data class SignupState(
        val allowAccountRestoration: Boolean,
        val email: String = "",
        val password: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val phone: String = "",
        val token: String = "",
        val customer: Customer? = null,
    ) {
        /**
         * Overridden by hand to keep the "State(" prefix. The password and token are masked, while
         * the customer still appears in full, so anything logging this string logs it too.
         */
        override fun toString(): String =
            "State(" +
                    "allowAccountRestoration=$allowAccountRestoration," +
                    " email=$email," +
                    " password=***," +
                    " firstName=$firstName," +
                    " lastName=$lastName," +
                    " phone=$phone," +
                    " token=***," +
                    " customer=$customer" +
                    ")"
    }

    /**
     * Inputs from the screen: the two Set wishes only fill state, while the object wishes act on
     * what state already holds.
     */
    sealed class Wish {
        object SignUp : Wish()
        data class SetNamesAndPhone(val firstName: String, val lastName: String, val phone: String) : Wish()

        data class SetEmailAndPassword(val email: String, val password: String) : Wish()
        data class Error(val text: Text) : Wish()
        /**
         * Carries its own token and customer, so unlike PhoneVerified it does not depend on state.
         */
        data class SignedIn(val token: String, val customer: Customer) : Wish()
        object RequestPhoneCode : Wish()
        object PhoneVerified : Wish()
        data class ContinueWithGoogle(val googleIdToken: String) : Wish()
    }

    sealed class Effect {
        object Started : Effect()
        object Dismissed : Effect()
        object Completed : Effect()
        object Finished : Effect()
        data class CodeRequestError(val throwable: Throwable) : Effect()
        data class SetEmail(val email: String) : Effect()
        data class SetPassword(val password: String) : Effect()
        data class SetFirstName(val firstName: String) : Effect()
        data class SetLastName(val lastName: String) : Effect()
        data class SetPhone(val phone: String) : Effect()
        data class Error(val text: Text) : Effect() {
            /**
             * The message becomes plain text when present, so an exception with message "timeout"
             * shows "timeout". One with a null message falls back to the generic error string
             * resource.
             */
            constructor(throwable: Throwable) : this(
                throwable.message?.let { Text.PlainText(it) }
                    ?: Text.ResText(R.string.error_generic)
            )
        }
        /**
         * Reducer stores both fields at once, and PhoneVerified and RequestPhoneCode read them
         * afterwards.
         */
        data class SetCustomer(val token: String, val customer: Customer) : Effect()
        data class NotifyAccountIsDisabled(val disabledCustomer: DisabledCustomer) : Effect()
    }

    /**
     * Loading, Finished, Dismissed and Completed carry no data, while the error and
     * disabled-account outputs pass their payload through unchanged.
     */
    sealed class Output {
        object Loading : Output()
        object Finished : Output()
        object Dismissed : Output()
        object Completed : Output()
        data class CodeRequestError(val throwable: Throwable) : Output()
        data class AccountIsDisabled(val disabledCustomer: DisabledCustomer) : Output()
    }
}
