/*
 * Builds one graph of real repositories and APIs, all aimed at a LocalBackend started on
 * construction. One SharedPreferences instance goes to every object here that takes one, so they
 * all read and write the same file. Errors that the code under test reports are collected in
 * shownErrors for assertions. Each test creates its own instance and must call stop afterwards to
 * shut the backend down and undo the global Rx scheduler hooks set in init.
 */
package signin

import analytics3.CompositeAnalytics
import android.app.Application
import app.auth.effects.ExtraConfig
import app.config.EnvironmentConfig
import app.main.ErrorReporter
import app.splash.SplashResultChannel
import backend.BackendFactoryImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.resources.Text
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider
import com.privovik.squire.data.network.di.providers.CustomerApiProvider
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage
import com.privovik.squire.data.network.di.providers.SignInApiProvider
import com.privovik.squire.data.network.di.providers.TokenStorageProvider
import com.privovik.squire.data.network.di.providers.api.v3.UsersApiProvider
import com.privovik.squire.data.repositories.AppointmentRepository
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import com.privovik.squire.screens.splash.SplashShowingHelper
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.Continuation
import localbackend.LocalBackend
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import paymentcards.PaymentCardDao
import paymentcards.PaymentCardEntity
import remoteconfig.DebugDataSource
import remoteconfig.FirebaseRemoteConfigProvider

/**
 * The sign-in objects as the app module wires them, against the backend stand-in, with RxJava's
 * schedulers run in place.
 */
class SignInObjects {
    /**
     * Declared first because property initializers run in order and environment reads baseUrl, so
     * every Retrofit instance below targets this backend.
     */
    val backend: LocalBackend = LocalBackend.start()
    val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is MODE_PRIVATE.
     */
    val preferences = application.getSharedPreferences("com.privovik.squire_prefs", 0)
    val gson = GsonProvider().get()
    val moshi = MoshiProvider().get()
    val environment = EnvironmentConfig.CustomEnvironment("local", backend.baseUrl(), emptyList())
    val retrofit = RetrofitProvider(OkHttpClient(), environment, gson).get()
    /**
     * Second Retrofit, built with Moshi; only UsersApi is created from it, while the others use
     * the Gson-based one.
     */
    val retrofitV3 = RetrofitFlagshipV3Provider(OkHttpClient(), environment, moshi).get()
    val signInApi = SignInApiProvider(retrofit).get()
    val environmentProvider = EnvironmentProvider("local", preferences)
    val brandInfoProvider = BrandInfoProvider(application, preferences, environmentProvider)
    val currentCustomer = CurrentCustomerV3Repository(gson, preferences)
    /**
     * NoCardsDao keeps the customer repository off any database: card inserts and deletes do
     * nothing, and lookups find no cards.
     */
    val customerRepository = CustomerRepository(
        CustomerApiProvider(retrofit).get(), brandInfoProvider, CardsCache(), application, currentCustomer, NoCardsDao()
    )
    val appointmentRepository = AppointmentRepository(AppointmentsApiProvider(retrofit).get(), customerRepository, brandInfoProvider)
    val analytics = CompositeAnalytics(emptyList(), emptyList(), emptyList())
    /**
     * The token storage here is built on the shared preferences, so tokens it saves are visible to
     * any other storage built on them.
     */
    val authorizationFeature = AuthorizationFeature(
        TokenStorageProvider(SharedPreferencesAuthTokenStorage(preferences)).get(), preferences, customerRepository, signInApi,
        analytics, analytics, gson, ExtraConfig(), BackendFactoryImpl(), SplashShowingHelper(SplashResultChannel())
    )
    /**
     * A fresh FirebaseRemoteConfig with an empty defaults map; UsersRepository reads its flags
     * through this DebugDataSource.
     */
    val config = DebugDataSource(FirebaseRemoteConfigProvider(FirebaseRemoteConfig(), emptyMap<String, Any>()), application)
    val usersRepository = UsersRepository(UsersApiProvider(retrofitV3).get(), currentCustomer, authorizationFeature, config)
    /**
     * Holds Text values from showErrorText and Int resource ids from showErrorRes in call order,
     * so tests can count errors of either kind.
     */
    val shownErrors = mutableListOf<Any>()
    val errorReporter = object : ErrorReporter {
        override fun showErrorText(text: Text) {
            shownErrors += text
        }

        override fun showErrorRes(i: Int) {
            shownErrors += i
        }
    }

    /**
     * Trampoline runs scheduled work on the calling thread, so io, computation and main-thread
     * work finishes before accept returns, and tests can assert right away.
     */
    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Must run after each test, because the plugin handlers are global and would carry into later
     * tests, and the backend would keep running.
     */
    fun stop() {
        backend.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Each suspend method returns its result directly instead of suspending, which Kotlin takes as
     * an immediate completion: writes do nothing and lookups give an empty list.
     */
    private class NoCardsDao : PaymentCardDao {
        override fun insertAll(cards: List<PaymentCardEntity>, continuation: Continuation<in Unit>): Any = Unit
        override fun getCardsByCustomer(customerId: String, continuation: Continuation<in List<PaymentCardEntity>>): Any = emptyList<PaymentCardEntity>()
        override fun deleteAll(continuation: Continuation<in Unit>): Any = Unit
    }
}
