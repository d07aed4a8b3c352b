/*
 * Builds the application-wide Toothpick dependency graph: the constructor registers how each API
 * client, store, holder and configuration value is produced for the scope that installs this
 * module. Most network and service types come from provider classes cached with providesSingleton,
 * while small holders and channels are created up front and shared as fixed instances.
 * OkHttpClient, Retrofit and String are each bound more than once under different names, so
 * injection sites choose one by qualifier. The in-app update component is kept in a static field
 * outside the graph; it is created lazily under a lock and reused by every later module instance.
 */
package app.di2;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import com.privovik.alerts.AlertShower;
import com.privovik.common.data.environment.EnvironmentKey;
import com.privovik.common.data.environment.EnvironmentProvider;
import com.privovik.common.remoteconfig.di.ConfigProviderProvider;
import com.privovik.common.remoteconfig.di.FirebaseRemoteConfigDefaults;
import com.privovik.common.remoteconfig.di.FirebaseRemoteConfigProviderProvider;
import com.privovik.common.remoteconfig.di.OverridableConfigProviderProvider;
import com.privovik.splash.forceupdate.ForceUpdate;
import com.privovik.splash.forceupdate.ForceUpdateApiProvider;
import com.privovik.splash.forceupdate.ForceUpdateStorageImpl;
import com.privovik.splash.forceupdate.ForceUpdateUrlProvider;
import com.privovik.squire.android.app.di.providers.AnalyticsAggregatorServiceProvider;
import com.privovik.squire.android.app.di.providers.AnalyticsServiceProvider;
import com.privovik.squire.android.app.di.providers.PIIServiceProvider;
import com.privovik.squire.android.main.ActivityResultProvider;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository;
import com.privovik.squire.data.features.users.UsersApi;
import com.privovik.squire.data.features.users.UsersRepository;
import com.privovik.squire.data.force_update.AndroidAppVersion;
import com.privovik.squire.data.location.GeoLocationProviderImpl;
import com.privovik.squire.data.logging.SegmentKeyProvider;
import com.privovik.squire.data.network.apis.AppointmentsApi;
import com.privovik.squire.data.network.apis.BarbersApi;
import com.privovik.squire.data.network.apis.CustomerApi;
import com.privovik.squire.data.network.apis.LocationsApi;
import com.privovik.squire.data.network.apis.ServicesApi;
import com.privovik.squire.data.network.apis.SignInApi;
import com.privovik.squire.data.network.apis.WaitingListApi;
import com.privovik.squire.data.network.di.providers.AppointmentsApiProvider;
import com.privovik.squire.data.network.di.providers.Auth401ListenerProvider;
import com.privovik.squire.data.network.di.providers.BarbersApiProvider;
import com.privovik.squire.data.network.di.providers.ConsentApiProvider;
import com.privovik.squire.data.network.di.providers.CustomerApiProvider;
import com.privovik.squire.data.network.di.providers.GsonProvider;
import com.privovik.squire.data.network.di.providers.HttpClientProvider;
import com.privovik.squire.data.network.di.providers.LocationsApiProvider;
import com.privovik.squire.data.network.di.providers.MoshiProvider;
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider;
import com.privovik.squire.data.network.di.providers.RetrofitProvider;
import com.privovik.squire.data.network.di.providers.ServiceApiProvider;
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage;
import com.privovik.squire.data.network.di.providers.SignInApiProvider;
import com.privovik.squire.data.network.di.providers.TokenRefreshApiProvider;
import com.privovik.squire.data.network.di.providers.TokenStorageProvider;
import com.privovik.squire.data.network.di.providers.UnauthorizedOkHttpClientProvider;
import com.privovik.squire.data.network.di.providers.WaitingListApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.AppointmentsV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.BarbersV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.CartApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.ConsentV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.CustomersV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.LocationsV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.PayfacV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.ServicesV3ApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.TimesApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.UsersApiProvider;
import com.privovik.squire.data.network.di.providers.api.v3.WaitingListsV3ApiProvider;
import com.privovik.squire.data.network.di.qualifiers.FlagshipV3;
import com.privovik.squire.data.repositories.CurrentCustomerRepositoryProvider;
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilterCache;
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearchesCache;
import com.privovik.squire.data.stripe.StripeKeyProvider;
import com.privovik.squire.data.stripe.StripeProvider;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewSharedPrefStore;
import com.privovik.squire.screens.splash.SplashShowingHelper;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;
import com.stripe.android.Stripe;

import app.lifecycle.ActivityWatcher;
import analytics3.AnalyticsAndPiiService;
import analytics3.AnalyticsService;
import analytics3.PiiService;
import appointments.network.AppointmentApi;
import app.appupdate.AppStorageSingleton;
import appupdate.AppUpdateComponent;
import app.appupdate.ContextModule;
import app.ui.delegates.Versioned;
import app.auth.AuthConfig;
import auth.AuthTokenStore;
import app.auth.BooleanEventHolder;
import app.auth.TextHolder;
import app.auth.WindowInsetsHolder;
import backend.BackendFactory;
import backend.BackendFactoryImpl;
import app.barbers.BarberApi;
import app.cache.locations.LocationFilterStore;
import app.cache.locations.RecentSearchRepository;
import cart.api.CartApi;
import clock.Clock;
import clock.SystemTimeClock;
import consent.api.ConsentApi;
import actions.CustomerCache;
import customer.network.CustomerApi2;
import app.debug.DebugSettings;
import app.booking.formatting.SessionFlags;
import app.auth.effects.ExtraConfig;
import app.config.EnvironmentConfig;
import com.privovik.splash.forceupdate.ForceUpdateApi;
import app.lifecycle3.Lifecycle;
import app.location.mapping.LocationStreams;
import kotlin.Pair;
import app.shops.HomeShopsApi;
import kotlin.collections.MapsKt;
import app.core2.TokenService;
import remoteconfig.ConfigProvider;
import remoteconfig.DebugDataSource;
import remoteconfig.FirebaseRemoteConfigProvider;
import retrofit2.Retrofit;
import app.review.effects.ReviewSheetView;
import app.root.OverlayVisibility;
import shop.services.ShopServiceApi;
import app.splash.SplashEventChannel;
import app.splash.SplashResultChannel;
import app.availability.AvailabilityTimesApi;
import app.auth.Auth401Listener;
import app.auth3.TokenRefreshApi;
import app.auth3.TokenStorage;
import app.waitinglist.network.WaitingListApi2;

import okhttp3.OkHttpClient;

import toothpick.config.Binding;
import toothpick.smoothie.module.SmoothieApplicationModule;

import java.util.Map;

/**
 * We use the Toothpick IoC library for dependency injection.
 *
 * Modules define how to initialize objects and what their dependencies are.
 */
public final class AppModule extends SmoothieApplicationModule {
    /**
     * All bindings are registered when the module is built; objects passed to toInstance are
     * created right here, while provider classes run only when their type is first injected, so
     * the order of these lines need not follow dependencies.
     */
    public AppModule(Application application) {
        // Hands the Application and a SharedPreferences file name to the Smoothie base module,
        // which binds standard application-level Android services and preferences opened under
        // that name.
        super(application, "com.privovik.squire_prefs");

        // The Application itself is the Context this module supplies, so a Context injected
        // through it is the application context, not an Activity.
        bind(Context.class).toInstance(application);
        bind(Gson.class).toProvider(GsonProvider.class).providesSingleton();
        bind(AuthConfig.class).toInstance(new AuthConfig());
        // Unqualified client; the OkHttpClient named with ForceUpdate below is a separate binding
        // and is reached only with that qualifier.
        bind(OkHttpClient.class).toProvider(HttpClientProvider.class).providesSingleton();
        // Environment name for any String injected with the EnvironmentKey qualifier; it is a
        // constant instance, fixed when the module is built.
        bind(String.class).withName(EnvironmentKey.class).toInstance("production");
        bind(EnvironmentConfig.class).toProvider(EnvironmentProvider.class).providesSingleton();
        // Unqualified Retrofit; the one named FlagshipV3 below is a distinct singleton that code
        // must request with the qualifier.
        bind(Retrofit.class).toProvider(RetrofitProvider.class).providesSingleton();
        bind(Auth401Listener.class).toProvider(Auth401ListenerProvider.class).providesSingleton();
        bind(TokenStorage.class).toProvider(TokenStorageProvider.class).providesSingleton();
        // Created immediately with the Application, so the watcher exists as soon as the module is
        // built rather than on first injection.
        bind(ActivityWatcher.class).toInstance(new ActivityWatcher(application));
        // Binds the class to itself as one instance per scope, created by Toothpick on first
        // request.
        bind(ActivityResultProvider.class).singleton();
        bind(AlertShower.AlertChannel.class).toInstance(new AlertShower.AlertChannel());

        bind(Moshi.class).toProvider(MoshiProvider.class).providesSingleton();
        bind(Retrofit.class).withName(FlagshipV3.class).toProvider(RetrofitFlagshipV3Provider.class).providesSingleton();
        bind(TokenRefreshApi.class).toProvider(TokenRefreshApiProvider.class).providesSingleton();

        bind(AppointmentsApi.class).toProvider(AppointmentsApiProvider.class).providesSingleton();
        bind(WaitingListApi.class).toProvider(WaitingListApiProvider.class).providesSingleton();
        bind(ServicesApi.class).toProvider(ServiceApiProvider.class).providesSingleton();
        bind(BarbersApi.class).toProvider(BarbersApiProvider.class).providesSingleton();
        bind(LocationsApi.class).toProvider(LocationsApiProvider.class).providesSingleton();
        bind(SignInApi.class).toProvider(SignInApiProvider.class).providesSingleton();
        bind(CustomerApi.class).toProvider(CustomerApiProvider.class).providesSingleton();
        bind(ConsentApi.class).toProvider(ConsentApiProvider.class).providesSingleton();
        // From here on the interface and provider names do not pair up one to one, e.g.
        // TokenService is served by PayfacV3ApiProvider and HomeShopsApi by
        // LocationsV3ApiProvider, so check the provider before changing either side.
        bind(TokenService.class).toProvider(PayfacV3ApiProvider.class).providesSingleton();
        bind(HomeShopsApi.class).toProvider(LocationsV3ApiProvider.class).providesSingleton();
        bind(BarberApi.class).toProvider(BarbersV3ApiProvider.class).providesSingleton();
        bind(CustomerApi2.class).toProvider(CustomersV3ApiProvider.class).providesSingleton();
        bind(AvailabilityTimesApi.class).toProvider(TimesApiProvider.class).providesSingleton();
        bind(AppointmentApi.class).toProvider(AppointmentsV3ApiProvider.class).providesSingleton();
        bind(WaitingListApi2.class).toProvider(WaitingListsV3ApiProvider.class).providesSingleton();
        bind(CartApi.class).toProvider(CartApiProvider.class).providesSingleton();
        bind(ShopServiceApi.class).toProvider(ServicesV3ApiProvider.class).providesSingleton();
        // Written fully qualified because a different ConsentApi is already imported and bound
        // above; the two are separate types with separate singletons.
        bind(consent.api2.ConsentApi.class).toProvider(ConsentV3ApiProvider.class).providesSingleton();
        bind(UsersApi.class).toProvider(UsersApiProvider.class).providesSingleton();

        bind(ForceUpdateApi.class).toProvider(ForceUpdateApiProvider.class).providesSingleton();
        // Second OkHttpClient, named with ForceUpdate and built by an unauthorized-client
        // provider, kept distinct from the unqualified client.
        bind(OkHttpClient.class).withName(ForceUpdate.class).toProvider(UnauthorizedOkHttpClientProvider.class).providesSingleton();
        // The force-update URL is a String told apart from the EnvironmentKey, StripeKey and
        // SegmentKey strings only by its ForceUpdate name.
        bind(String.class).withName(ForceUpdate.class).toProvider(ForceUpdateUrlProvider.class).providesSingleton();

        bind(AnalyticsAndPiiService.class).toProvider(AnalyticsAggregatorServiceProvider.class).providesSingleton();
        bind(AnalyticsService.class).toProvider(AnalyticsServiceProvider.class).providesSingleton();
        bind(PiiService.class).toProvider(PIIServiceProvider.class).providesSingleton();

        // Code that takes a Clock gets system time from this one shared instance.
        bind(Clock.class).toInstance(new SystemTimeClock());

        // Bound with to but without a singleton call here, so whether one cache object is shared
        // depends on how the implementation class itself is scoped.
        bind(RecentSearchRepository.class).to(RealmRecentSearchesCache.class);
        bind(LocationFilterStore.class).to(RealmLocationFilterCache.class);

        // bindings for class implementations
        bind(AuthTokenStore.class).to(SharedPreferencesAuthTokenStorage.class).singleton();
        // These holders are created once at module construction and every injection in the scope
        // gets the same object, so any state they carry is shared by all their users.
        bind(BooleanEventHolder.class).toInstance(new BooleanEventHolder());
        bind(WindowInsetsHolder.class).toInstance(new WindowInsetsHolder());
        bind(OverlayVisibility.class).toInstance(new OverlayVisibility());
        bind(TextHolder.class).toInstance(new TextHolder());
        bind(ExtraConfig.class).toInstance(new ExtraConfig());
        bind(BackendFactory.class).toInstance(new BackendFactoryImpl());
        bind(SessionFlags.class).toInstance(new SessionFlags(false));
        // The location client is built by the lambda from the Application context, only on first
        // injection, and then cached by providesSingleton.
        bind(com.google.android.gms.location.FusedLocationProviderClient.class).toProviderInstance(() -> com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(application)).providesSingleton();
        // LocationStreams and GeoLocationProvider both resolve to the same implementation class,
        // each binding marked singleton.
        bind(LocationStreams.class).to(GeoLocationProviderImpl.class).singleton();
        bind(geolocation.GeoLocationProvider.class).to(GeoLocationProviderImpl.class).singleton();

        // Default remote config values: Boolean feature flags merged with two Integer in-app
        // review thresholds. MapsKt.plus lets the second map win on a shared key, but these keys
        // do not overlap. The map is raw, so readers get Object values and must cast by key.
        bind(Map.class).withName(FirebaseRemoteConfigDefaults.class).toInstance(MapsKt.plus(MapsKt.mapOf(new Pair<>("GoogleSignIn", true), new Pair<>("Notifications", true), new Pair<>("GooglePay", false), new Pair<>("MapSearch", false), new Pair<>("BookNoPay", false), new Pair<>("AlternativeDayOrTimeInChooseATime", false), new Pair<>("WaitingLists", false), new Pair<>("Fullstory", true), new Pair<>("ForceUpdate", false), new Pair<>("DarkModeSupport", false), new Pair<>("PayFacSupport", false), new Pair<>("DeleteOrDisableAccount", true), new Pair<>("AllowDisabledAccountRestoration", true)), MapsKt.mapOf(new Pair<>("InAppReviewPreviousBookingsCountForInterstitial", 1), new Pair<>("InAppReviewPreviousBookingsCountForDirectFlow", 3))));
        // The Firebase, debug-overridable and general config providers are separate singleton
        // bindings, each built by its own provider class.
        bind(FirebaseRemoteConfigProvider.class).toProvider(FirebaseRemoteConfigProviderProvider.class).providesSingleton();
        bind(DebugDataSource.class).toProvider(OverridableConfigProviderProvider.class).providesSingleton();
        bind(ConfigProvider.class).toProvider(ConfigProviderProvider.class).providesSingleton();

        // No singleton call, so scoping of these two implementations depends on their own classes.
        bind(ReviewSheetView.class).to(InAppReviewSharedPrefStore.class);
        bind(DebugSettings.class).to(DebugPagesProvider.class);
        // CustomerCache comes from a provider class and is cached, unlike
        // CurrentCustomerV3Repository below, which Toothpick builds directly.
        bind(CustomerCache.class).toProvider(CurrentCustomerRepositoryProvider.class)
                .providesSingleton();

        // Binding the class to itself with singleton gives the same result as the
        // bind(...).singleton() form used for AuthorizationFeature and UsersRepository.
        bind(CurrentCustomerV3Repository.class)
                .to(CurrentCustomerV3Repository.class)
                .singleton();
        // StripeKey and SegmentKey are plain string qualifiers, so injection sites must use
        // exactly the same literal names to receive these values.
        bind(String.class)
                .withName("StripeKey")
                .toProvider(StripeKeyProvider.class)
                .providesSingleton();
        bind(String.class)
                .withName("SegmentKey")
                .toProvider(SegmentKeyProvider.class)
                .providesSingleton();
        bind(Stripe.class)
                .toProvider(StripeProvider.class)
                .providesSingleton();
        bind(AuthorizationFeature.class).singleton();
        bind(UsersRepository.class).singleton();

        Binding.CanBeBound appUpdateManagerBinding = bind(AppUpdateManager.class);
        AppUpdateComponent appUpdateComponent;
        // The in-app update component is created once and shared afterwards.
        synchronized (AppStorageSingleton.class) {
            // Check and assignment run under the class lock, so two modules built at once cannot
            // create two components; later modules skip creation and reuse the stored one.
            if (AppStorageSingleton.component == null) {
                Context applicationContext;
                // Uses the application context when available and falls back to the Application
                // object if getApplicationContext returns null.
                ContextModule contextModule = new ContextModule((applicationContext = application.getApplicationContext()) == null ? application
                        : applicationContext);
                AppStorageSingleton.component = new AppUpdateComponent(contextModule);
            }
            // Read inside the lock so the value is either the one just stored or one set by an
            // earlier module.
            appUpdateComponent = AppStorageSingleton.component;
        }
        // Asks the component's provider for a manager right away and binds that object as a fixed
        // instance, so every injection in this scope gets this same manager.
        appUpdateManagerBinding.toInstance((AppUpdateManager) appUpdateComponent.managerProvider.get());

        // Without providesSingleton, Toothpick calls this provider on each injection; the cast
        // requires ProviderFactory to implement javax.inject.Provider.
        bind(ClipboardManager.class).toProviderInstance((javax.inject.Provider) new ProviderFactory(application, 0));

        // Each splash channel is one shared instance, so every class that injects a channel gets
        // the same object.
        bind(SplashResultChannel.class).toInstance(new SplashResultChannel());
        bind(SplashEventChannel.class).toInstance(new SplashEventChannel());
        bind(SplashShowingHelper.class).singleton();

        // Lifecycle and Versioned map to the force-update storage and Android app version classes,
        // each held as one instance per scope.
        bind(Lifecycle.class).to(ForceUpdateStorageImpl.class).singleton();
        bind(Versioned.class).to(AndroidAppVersion.class).singleton();
    }
}
