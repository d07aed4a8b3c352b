/*
 * Keeps the app's sign-in state as an MVICore actor–reducer feature: wishes go in, the Interactor
 * turns each wish plus the current State into a stream of effects, and the Reducer folds each
 * effect into a new State. On creation LoadShopsEffect feeds StartWish in, so session resolution
 * begins without a caller. Session data lives in TokenStorage, CustomerRepository and two
 * SharedPreferences keys, and effects read or write these as they run. Logout paths always show
 * the splash first and then replace the stream with cache recreation followed by LogoutHandler's
 * effects.
 */
package com.privovik.squire.data.auth

import analytics3.AnalyticsService
import analytics3.PiiService
import io.reactivex.Observable
import backend.BackendFactory
import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.alerts.TokenSentRunnable
import app.auth3.TokenStorage
import app.auth.effects.AuthStateResolver
import app.auth.effects.NoAppointmentException
import app.auth.effects.ErrorConsumer
import app.auth.effects.ExtraConfig
import app.auth.effects.FcmTokenCallback
import app.auth.effects.LoginCompleter
import app.auth.effects.LoginFailedException
import app.auth.effects.LogoutFailedException
import app.auth.effects.LogoutHandler
import app.auth.effects.ProfileLoadException
import app.auth.effects.ResetStateRunnable
import app.auth.effects.RetryTokenRunnable
import app.auth.effects.SignupFailedException
import app.auth.effects.TokenFetchException
import app.auth.effects.WishPersister
import com.privovik.entities.Customer
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.data.network.requests.SetDeviceTokenRequest
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse.ProfileState
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.screens.splash.SplashShowingHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.`internal`.observers.CallbackCompletableObserver
import io.reactivex.`internal`.operators.observable.ObservableCreate
import io.reactivex.`internal`.operators.observable.ObservableEmpty
import io.reactivex.`internal`.operators.observable.ObservableJust
import javax.inject.Inject

/**
 * The superclass takes, in order, the initial State (signed out), the bootstrapper, the actor and
 * the reducer; the last type argument Nothing means the feature publishes no news.
 */
class AuthorizationFeature @Inject constructor(
    authTokenStorage: TokenStorage,
    sharedPreferences: SharedPreferences,
    customerRepository: CustomerRepository,
    signInApi: SignInApi,
    analyticsService: AnalyticsService,
    piiService: PiiService,
    gson: Gson,
    firebaseMessagingHelper: ExtraConfig,
    cacheManager: BackendFactory,
    splashShowingHelper: SplashShowingHelper,
) : com.badoo.mvicore.feature.ActorReducerFeature<AuthorizationFeature.Wish, AuthorizationFeature.Effect, AuthorizationFeature.State, Nothing>(
    State(),
    LoadShopsEffect(),
    Interactor(
        authTokenStorage = authTokenStorage,
        sharedPreferences = sharedPreferences,
        customerRepository = customerRepository,
        signInApi = signInApi,
        analyticsService = analyticsService,
        piiService = piiService,
        gson = gson,
        firebaseMessagingHelper = firebaseMessagingHelper,
        cacheManager = cacheManager,
        splashShowingHelper = splashShowingHelper,
    ),
    Interactor.Reducer(),
) {

    /**
     * Posts the update to the Android main thread, so callers on any thread can report a changed
     * customer; the wish is accepted later, not before this returns.
     */
    fun onCustomerUpdated(customer: Customer) {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { accept(Wish.UpdateCustomer(customer)) }
    }

    /**
     * Forwards straight to accept, so the wish runs through the actor and reducer on the caller's
     * thread.
     */
    fun dispatch(wish: Wish) {
        accept(wish)
    }

    override val state: State
        get() = super.state

    /**
     * Inputs to the actor; each subtype is matched in Interactor.invoke, which has no else branch,
     * so a new subtype must get a case there.
     */
    sealed class Wish {
        object StartWish : Wish()
        object CheckSessionWish : Wish()
        data class Kyc(
            val reservationCode: String,
            val user: Customer,
            val profileState: ProfileState
        ) : Wish()
        data class SignedIn(val token: String, val user: Customer) : Wish()
        data class SignedInFromScratch(
            val token: String,
            val user: Customer,
            val reservationCode: String,
            val profileState: ProfileState
        ) : Wish()
        object LogoutWish : Wish()
        object RefreshWish : Wish()
        data class UpdateReservationCode(val reservationCode: String) : Wish()
        data class UpdateProfileState(val profileState: ProfileState) : Wish()
        data class UpdateCustomer(val customer: Customer) : Wish()
        data class UpdateFirebaseToken(val token: String) : Wish()
    }

    /**
     * Outputs of the actor and the only inputs to the Reducer; Execute carries a wish that the
     * Reducer reads to pick a new UI state.
     */
    sealed class Effect {
        data class LoggedIn(
            val token: String,
            val user: Customer,
            val reservationCode: String,
            val profileState: ProfileState?,
        ) : Effect()
        /**
         * Only LogoutWish and Kyc inside Execute change the state; any other wrapped wish leaves
         * it as it is.
         */
        data class Execute(val wish: Wish) : Effect()
        data class UpdateReservationCode(val code: String) : Effect()
        data class UpdateProfileState(val profileState: ProfileState) : Effect()
        data class UpdateCustomer(val customer: Customer) : Effect()
    }

    /**
     * A single UiState wrapped in a data class, so equality and copy depend only on state.
     */
    data class State(
        val state: UiState = UiState.SignedOutState
    ) {
        /**
         * Set once from state at construction, so after copy it always equals the new state.
         */
        @JvmField
        val status: UiState = state

        @JvmField
        val resolved: UiState = state

        /**
         * Three phases: signed out, KYC pending with a reservation code, and signed in, where
         * profileState may be null.
         */
        sealed class UiState {
            object SignedOutState : UiState()
            data class Kyc(
                val reservationCode: String,
                val user: Customer,
                val profileState: ProfileState,
            ) : UiState()
            data class SignedIn(
                val token: String,
                val user: Customer,
                val reservationCode: String,
                val profileState: ProfileState?,
            ) : UiState()
        }

    }

    /**
     * Bootstrapper: emits StartWish exactly once and completes, so StartWish runs once per feature
     * instance.
     */
    class LoadShopsEffect : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> {
            return Observable.just(Wish.StartWish)
        }
    }

    /**
     * The actor: receives the current State and a wish and returns the effects for it, touching
     * storage and network on the way.
     */
    class Interactor(
        val authTokenStorage: TokenStorage,
        val sharedPreferences: SharedPreferences,
        val customerRepository: CustomerRepository,
        val signInApi: SignInApi,
        val analyticsService: AnalyticsService,
        val piiService: PiiService,
        val gson: Gson,
        val firebaseMessagingHelper: ExtraConfig,
        val cacheManager: BackendFactory,
        val splashShowingHelper: SplashShowingHelper,
    ) : Function2<State, Wish, Observable<Effect>> {

        /**
         * Alias of customerRepository, the same object under a second name; likewise for the three
         * fields below.
         */
        @JvmField
        val customerHolder: CustomerRepository = customerRepository

        @JvmField
        val sessionStore: ExtraConfig = firebaseMessagingHelper

        @JvmField
        val tokenStore: TokenStorage = authTokenStorage

        @JvmField
        val preferences: SharedPreferences = sharedPreferences

        /**
         * These four wrappers delegate one-to-one to the methods further down.
         */
        fun getProfileState(): ProfileState? = savedProfileState()

        fun applyCustomer(customer: Customer) = trackCustomer(customer)

        fun clearSession(remotely: Boolean): Observable<Effect> = logout(remotely)

        fun handleToken(token: String?) = updateFirebaseToken(token)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            // Every branch returns an Observable; branches that change nothing return an empty
            // stream rather than null.
            return when (wish) {
                is Wish.StartWish -> ObservableCreate(AuthStateResolver(this))
                    .flatMap({ effect: Effect ->
                        val target = (effect as? Effect.Execute)?.wish
                        // A KYC target whose user id is empty is not passed on: it is logged and
                        // the stream becomes a local logout, for example an Execute(Kyc(code, user
                        // with id "", ps)) yields logout(false) effects.
                        if (target is Wish.Kyc && target.user.id.isEmpty()) {
                            timber.log.Timber.w(NoAppointmentException())
                            logout(false)
                        } else {
                            Observable.just(effect)
                        }
                    }, false, Int.MAX_VALUE)

                is Wish.Kyc -> ObservableCreate(WishPersister(this, wish, state))

                is Wish.SignedIn -> login(wish.token, wish.user)

                is Wish.LogoutWish -> {
                    // Remote logout is requested only from the SignedIn state; from Kyc or
                    // SignedOut the session is cleared locally only.
                    timber.log.Timber.w(SignupFailedException())
                    logout(state.state is State.UiState.SignedIn)
                }

                is Wish.RefreshWish -> logout(false)

                is Wish.SignedInFromScratch -> {
                    // Rebuilds the KYC step from the same fields so sign-up persists the same data
                    // as a Kyc wish before logging in.
                    val kycWish = Wish.Kyc(
                        reservationCode = wish.reservationCode,
                        user = wish.user,
                        profileState = wish.profileState
                    )
                    val kycWisher = ObservableCreate(WishPersister(this, kycWish, state))
                    val signedInWish = login(wish.token, wish.user)
                    // concat subscribes to login only after the persister completes, so the KYC
                    // effects reach the Reducer first and the LoggedIn state wins.
                    Observable.concat(kycWisher, signedInWish)
                }

                is Wish.UpdateProfileState -> {
                    // Written as Gson JSON under PROFILE_STATE_KEY so savedProfileState can read
                    // it back after a restart.
                    val profileState = wish.profileState
                    sharedPreferences
                        .edit()
                        .putString(PROFILE_STATE_KEY, gson.toJson(profileState))
                        .apply()
                    ObservableJust(Effect.UpdateProfileState(profileState))
                }

                // only the first reservation code is stored
                is Wish.UpdateReservationCode -> {
                    // Three cases: no stored value or an empty one stores the new code and emits
                    // it; a non-empty stored value keeps it and emits nothing. E.g. stored "" then
                    // "A1" stores "A1"; a later "B2" is dropped.
                    val reservationCode = wish.reservationCode
                    val codeEffect: Observable<Effect>? = sharedPreferences
                        .getString(RESERVATION_CODE_KEY, null)
                        ?.let { code ->
                            if (code.isEmpty()) {
                                sharedPreferences.edit().putString(RESERVATION_CODE_KEY, reservationCode).apply()
                                ObservableJust(Effect.UpdateReservationCode(reservationCode))
                            } else {
                                ObservableEmpty.INSTANCE as Observable<Effect>
                            }
                        }
                    codeEffect
                        ?: run {
                            sharedPreferences.edit().putString(RESERVATION_CODE_KEY, reservationCode).apply()
                            ObservableJust(Effect.UpdateReservationCode(reservationCode))
                        }
                }

                is Wish.UpdateCustomer -> {
                    val customer = wish.customer
                    // The repository is updated before the effect, so the stored customer matches
                    // the state once the Reducer runs.
                    customerRepository.saveCustomer(customer)
                    ObservableJust(Effect.UpdateCustomer(customer))
                }

                is Wish.CheckSessionWish -> {
                    // The profile is read from preferences rather than from the state, so a
                    // SignedIn state with a null profileState can still reach KYC.
                    val currentState = state.state
                    val profileState = savedProfileState()
                    when {
                        // Signed out with no token: nothing to clear, so an empty stream leaves
                        // the state unchanged.
                        currentState is State.UiState.SignedOutState && authTokenStorage.token == null -> {
                            timber.log.Timber.w(LogoutFailedException())
                            ObservableEmpty.INSTANCE as Observable<Effect>
                        }

                        // Signed out yet a token remains: the session is cleared locally without
                        // calling the server.
                        currentState is State.UiState.SignedOutState -> {
                            timber.log.Timber.e(TokenFetchException())
                            logout(false)
                        }

                        // Signed in with a non-blank code and a saved profile returns to KYC; e.g.
                        // code "  " is blank and falls to the else branch.
                        currentState is State.UiState.SignedIn
                            && !currentState.reservationCode.isBlank()
                            && profileState != null -> {
                            timber.log.Timber.w(ProfileLoadException())
                            ObservableJust(
                                Effect.Execute(
                                    Wish.Kyc(
                                        currentState.reservationCode,
                                        currentState.user,
                                        profileState
                                    )
                                )
                            )
                        }

                        else -> {
                            // Covers Kyc and any SignedIn lacking a code or profile; only SignedIn
                            // triggers the remote logout call.
                            timber.log.Timber.w(LoginFailedException())
                            logout(currentState is State.UiState.SignedIn)
                        }
                    }
                }

                is Wish.UpdateFirebaseToken -> {
                    // An empty stream completes at once, so the handler runs right after
                    // subscription and no effect reaches the Reducer.
                    val handler = RetryTokenRunnable(state, this, wish.token)
                    // the handler runs once the stream completes
                    (ObservableEmpty.INSTANCE as Observable<Effect>)
                        .doOnComplete(handler)
                }

            }
        }

        /**
         * Returns null when the key is absent or the JSON fails to parse; parse errors are logged,
         * not rethrown.
         */
        fun savedProfileState(): ProfileState? {
            return sharedPreferences
                .getString(PROFILE_STATE_KEY, null)
                ?.let { savedProfileStateJson ->
                    try {
                        gson.fromJson(savedProfileStateJson, ProfileState::class.java)
                    } catch (exception: JsonSyntaxException) {
                        timber.log.Timber.e("Tried to get a customer from prefs, but it's null")
                        null
                    }
                }
        }

        /**
         * A null token means none is known yet, so the current token is requested from Firebase
         * Messaging and handled in its completion listener.
         */
        fun updateFirebaseToken(token: String?) {
            if (token != null) {
                sendDeviceToken(token)
            } else {
                FirebaseMessaging.getInstance()
                    .token
                    .addOnCompleteListener(FcmTokenCallback(SignInCallback(this)))
            }
        }

        /**
         * Analytics gets the customer id as user id; email and first name go to the PII service
         * and may be null.
         */
        fun trackCustomer(customer: Customer) {
            analyticsService.setUserId(customer.id)
            val props = mapOf<String, String?>(
                "email" to customer.email,
                "name" to customer.firstName
            )
            piiService.setPiiProperties(props)
        }

        /**
         * Fire-and-forget on the IO scheduler: the subscription is not kept, hence the lint
         * suppression, and errors go to ErrorConsumer instead of the feature's stream.
         */
        @SuppressLint("CheckResult")
        fun sendDeviceToken(token: String) {
            signInApi.sendDeviceToken(SetDeviceTokenRequest(token))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    CallbackCompletableObserver(
                        ErrorConsumer(timber.log.Timber.Forest, 0),
                        TokenSentRunnable.instance
                    )
                )
        }

        /**
         * Effects come from LoginCompleter, which receives this Interactor, the token and the
         * customer.
         */
        fun login(token: String, customer: Customer): Observable<Effect> {
            // the callback runs once the stream completes
            val signInEffect = ObservableCreate(LoginCompleter(this, token, customer))
                .doOnComplete(ResetStateRunnable(this))
            return signInEffect
        }

        /**
         * remotely chooses between the server logout call and an empty Completable that completes
         * at once.
         */
        fun logout(remotely: Boolean): Observable<Effect> {
            // Called when the stream is built, before subscription, so the splash shows even if
            // the logout later fails.
            splashShowingHelper.showSplash()
            val logoutEffect = ObservableCreate(LogoutHandler(this))
            // andThen makes LogoutHandler's effects wait until the backend from createBackend
            // completes.
            val clearCache = cacheManager.createBackend().andThen(logoutEffect)
            val remoteLogout = if (remotely) {
                signInApi.logout()
            } else {
                io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE
            }
            // The network call runs on the IO scheduler and later steps are observed on the main
            // thread.
            val logout = remoteLogout
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                )
                .andThen(
                    clearCache
                )
            return logout
                .concatWith(clearCache)
        }

        /**
         * Pure function from (State, Effect) to State with no I/O, so every side effect happens in
         * the actor.
         */
        class Reducer : Function2<State, Effect, State> {
            override fun invoke(state: State, effect: Effect): State {
                // LoggedIn and the Execute cases build a new state outright; the update effects
                // change only the matching field of the current phase.
                return when (effect) {
                    is Effect.Execute -> when (effect.wish) {
                        is Wish.LogoutWish -> State(State.UiState.SignedOutState)
                        is Wish.Kyc -> State(State.UiState.Kyc(effect.wish.reservationCode, effect.wish.user, effect.wish.profileState))
                        else -> state
                    }
                    is Effect.LoggedIn -> State(State.UiState.SignedIn(effect.token, effect.user, effect.reservationCode, effect.profileState))
                    is Effect.UpdateReservationCode -> when (val uiState = state.state) {
                        is State.UiState.SignedOutState -> state
                        is State.UiState.SignedIn -> state.copy(state = uiState.copy(reservationCode = effect.code))
                        is State.UiState.Kyc -> if (uiState.reservationCode != effect.code) {
                            // Builds a new State only when the code differs; an equal code returns
                            // the same instance. SignedOut ignores the code, and SignedIn always
                            // copies.
                            State(state = uiState.copy(reservationCode = effect.code))
                        } else {
                            state
                        }
                    }

                    is Effect.UpdateProfileState -> when (val uiState = state.state) {
                        is State.UiState.SignedOutState -> state
                        is State.UiState.SignedIn -> state.copy(state = uiState.copy(profileState = effect.profileState))
                        is State.UiState.Kyc -> if (uiState.profileState != effect.profileState) {
                            // Same rule as the code update: a different profile gives a new Kyc
                            // state, an equal one returns the current State.
                            State(state = uiState.copy(profileState = effect.profileState))
                        } else {
                            state
                        }
                    }

                    is Effect.UpdateCustomer -> when (val uiState = state.state) {
                        is State.UiState.SignedOutState -> state
                        is State.UiState.SignedIn -> state.copy(state = uiState.copy(user = effect.customer))
                        is State.UiState.Kyc -> if (uiState.user != effect.customer) {
                            // Compares customers with equals, so an equal customer leaves the
                            // State instance as it is.
                            State(state = uiState.copy(user = effect.customer))
                        } else {
                            state
                        }
                    }
                }
            }
        }
    }

    /**
     * SharedPreferences keys shared by the actor's read and write paths; renaming them loses
     * already stored values.
     */
    companion object {
        const val PROFILE_STATE_KEY = "profileState"
        const val RESERVATION_CODE_KEY = "reservationCode"
    }
}
