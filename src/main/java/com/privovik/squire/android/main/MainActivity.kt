/*
 * Sets up the main activity. In onCreate it opens a dependency scope, injects its fields, shows
 * the splash screen, inflates the layout and starts MainViewModel. Incoming intents become
 * ReservationContract.Input values pushed onto deepLinkEvents, except notification intents that
 * arrive while the activity runs: those are shown as an in-app banner that can be dragged away.
 * Several helpers come from lifecycleVar delegates whose factories read scope, binding or window,
 * so they only work once onCreate has set those. The order of steps inside onCreate matters,
 * because later steps read what earlier ones set.
 */
package com.privovik.squire.android.main

import kotlin.reflect.KProperty
import analytics3.AnalyticsService
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.squire.screens.splash.SplashShowingHelper
import com.privovik.squire.utils.DeepLinkHelper
import com.privovik.squire.utils.DeepLinksAnalytics
import com.privovik.squire.utils.mvu.FlowNavigation
import remoteconfig.ConfigProvider
import databinding.ActivityMainBinding
import app.booking.formatting.DeepLinkResult
import app.ui.delegates.LifecycleVarsKt.lifecycleVar
import flow.NavigatorDelegateReleaser
import flow.NavigatorHost
import flow.ActivityNavigatorDelegateProvider as NavigatorFactory
import app.fragmenthost.ViewModelProviderSupplier as HeadlessFeaturesFactory
import app.fragmenthost.HeadlessFeaturesHost
import app.fragmenthost.HeadlessFeaturesReference as HeadlessFeaturesLifecycle
import app.fragmenthost.HeadlessFeaturesProvider
import app.fragmenthost.NestedFragmentsProvider
import app.fragmenthost.SupportFragmentManagerProvider as NestedFragmentsSource
import app.fragmenthost.ScopeNameProvider
import app.fragmenthost.ScopeViewModel
import app.fragmenthost.NestedFragmentHostKt.createNestedFragmentHost as setupNestedFragments
import app.main.ActionClickListener
import app.main.AlertsHost as AlertShowerHelper
import app.main.AppModule
import app.main.BooleanSource
import app.main.SwipeDismissTouchListener as DragToDismissTouchListener
import app.main.FragmentVisibilityCallbacks
import app.main.KeyboardVisibilityListener
import app.main.ThemeOnInitListener
import app.main.collectErrorsAndAlerts
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import app.root.ReservationContract
import statusbar.StatusBarAppearanceController as AutoStatusBarLightStateHelper
import toothpick.Scope
import javax.inject.Inject

class MainActivity : AppCompatActivity(), BooleanSource, ScopeNameProvider, NestedFragmentsProvider,
    HeadlessFeaturesProvider {

    /**
     * Maps the integer "type" extra of a notification intent to its banner title; for a type
     * missing here, onNewIntent shows no banner at all.
     */
    val notificationTitleResources = mapOf(
        3 to R.string.new_appointment_notification_title,
        6 to R.string.cancelled_appointment_notification_title,
        10 to R.string.updated_appointment_notification_title,
        1 to R.string.reminder_notification_title,
    )
    /**
     * Gives the banner icon for each type; types 3, 10 and 1 share one drawable, and onNewIntent
     * also falls back to it for types absent here.
     */
    val notificationIconResources = mapOf(
        3 to R.drawable.ic_notif_updated,
        6 to R.drawable.ic_notif_cancelled,
        10 to R.drawable.ic_notif_updated,
        1 to R.drawable.ic_notif_updated,
    )

    /**
     * Drag-to-dismiss handler for the notification banner, animated over DELAY_PRESENTATION_MS
     * with an accelerate/decelerate curve; the first lambda detaches it from the container again.
     * Its factory reads binding, so it cannot be built before onCreate inflates the layout.
     */
    val dragToDismissTouchListener by lifecycleVar(
        this, true, {
            binding.notification.container.setOnTouchListener(null)
        },
    ) {
        DragToDismissTouchListener(
            view = binding.notification.container,
            duration = DELAY_PRESENTATION_MS,
            interpolator = AccelerateDecelerateInterpolator(),
        )
    }

    override fun getDescription(): String = MainActivity::class.java.canonicalName!!
    /**
     * hide() hands out visibilitySubject as a plain Observable so callers cannot emit into it; as
     * a PublishSubject it gives subscribers only values sent after they subscribe.
     */
    override fun observeEnabled(): io.reactivex.Observable<Boolean> = visibilitySubject.hide()

    @Inject
    internal lateinit var activityResultProvider: ActivityResultProvider

    @Inject
    internal lateinit var analyticsService: AnalyticsService

    @Inject
    @FlowNavigation
    internal lateinit var ciceroneRouter: com.github.terrakok.cicerone.Router

    @Inject
    internal lateinit var configProvider: ConfigProvider

    @Inject
    internal lateinit var deepLinkHelper: DeepLinkHelper

    @Inject
    internal lateinit var deepLinksAnalytics: DeepLinksAnalytics

    /**
     * Assigned at the start of onCreate; reading it earlier, for example through mainViewModel,
     * throws because it is lateinit.
     */
    lateinit var scope: Scope
    lateinit var binding: ActivityMainBinding

    /**
     * Set at the very start of onCreate; the splash screen stays up for as long as this reads
     * true, since its keep-on-screen condition returns this field.
     */
    @JvmField
    var created = false


    companion object {

        private const val DELAY_PRESENTATION_MS = 100L

        /**
         * Lists the four properties backed by lifecycleVar delegates.
         */
        @JvmField
        val propertyDelegates: Array<KProperty<Any?>> = arrayOf(
            MainActivity::dragToDismissTouchListener,
            MainActivity::flowNavigator,
            MainActivity::alertShowerHelper,
            MainActivity::autoStatusBarLightStateHelper
        )
    }

    /**
     * The activity declares no nested fragment containers and no headless feature view models of
     * its own, so both of these return empty collections.
     */
    override fun getNestedFragments(): Map<Class<out EffektFragment<*, *, *>>, ViewGroup> = emptyMap()

    override fun getHeadlessFeatures(): List<Class<out MviViewModel<*,*,*>>> = emptyList()

    @JvmField
    val visibilitySubject = io.reactivex.subjects.PublishSubject.create<Boolean>()

    /**
     * A BehaviorSubject replays the latest input to each new subscriber, so a link handled during
     * onCreate still reaches code that subscribes later.
     */
    @JvmField
    val deepLinkEvents = io.reactivex.subjects.BehaviorSubject.create<ReservationContract.Input>()

    private val sharedViewModel: ScopeViewModel by viewModels()

    /**
     * Built on first access from the scope, so it must not be read before onCreate assigns scope;
     * NONE means no locking, so reads from more than one thread are not guarded.
     */
    val mainViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(scope, this)).get(MainViewModel::class.java)
    }

    /**
     * Its module goes into the scope in onCreate; the scope lambda handed to the factory defers
     * reading scope, which is still unset when this delegate is created.
     */
    private val flowNavigator by lifecycleVar(
        this, false,
        NavigatorDelegateReleaser() as (NavigatorHost) -> Unit,
        NavigatorFactory(this, { MainNavigator(this) }, FlowNavigation::class.java, { scope }) as () -> NavigatorHost
    )

    /**
     * The factory reads binding.alertsContainer, so its first use in onCreate comes after
     * setContentView.
     */
    private val alertShowerHelper by lifecycleVar(this, true, {}) {
        AlertShowerHelper(this, binding.alertsContainer)
    }

    val autoStatusBarLightStateHelper by lifecycleVar(this, false, {}) {
        AutoStatusBarLightStateHelper(window)
    }

    /**
     * Runs during construction, before onCreate, while scope and binding are unset; the scope is
     * passed only inside lambdas, so it is read later.
     */
    init {
        setupNestedFragments(this, MutableLiveData(this), NestedFragmentsSource(this) as () -> FragmentManager, { null })
        HeadlessFeaturesHost(MutableLiveData(this), HeadlessFeaturesFactory(this) { scope } as () -> ViewModelProvider, HeadlessFeaturesLifecycle(this) as () -> List<Class<out MviViewModel<*, *, *>>>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        created = true
        // The scope is opened and the fields injected before super.onCreate, so any saved
        // fragments that super.onCreate restores already find them in place.
        scope = sharedViewModel.openScopeWithModules(application, MainActivity::class.java.canonicalName!!) {
            arrayOf(
                AppModule(this),
                flowNavigator!!.module,
            )
        }
        scope.inject(this)
        analyticsService.setUserProperties(mapOf("generation" to "FS3"))

        // installSplashScreen is called before super.onCreate so that the splash screen library
        // can take over the launch window.
        val splash = installSplashScreen()
        splash.setKeepOnScreenCondition { created }
        splash.setOnExitAnimationListener(ThemeOnInitListener(this, R.style.MainTheme))

        // The platform splashScreen getter exists only from API 31; on those levels the platform
        // splash is also told to switch to MainTheme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setSplashScreenTheme(R.style.MainTheme)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first child of the content frame is binding.root, set just above; the keyboard
        // listener is driven by its global layout passes.
        val rootView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(rootView, this)
        )

        // Lets content draw behind the system bars, edge to edge.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)

        binding.notification.container.setOnTouchListener(dragToDismissTouchListener)

        // On launch only the confirmationCode and appointmentId extras are examined; the intent's
        // data is read only in onNewIntent.
        handleNotificationIntent(intent)

        lifecycleScope.launchWhenCreated {
            collectErrorsAndAlerts()
        }

        // Placed after setContentView because the helper's factory reads binding.
        alertShowerHelper!!.init()
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentVisibilityCallbacks(this), true)
        mainViewModel.start()

        val splashShowingHelper = scope.getInstance(SplashShowingHelper::class.java)
        splashShowingHelper.track(this, scope)
    }

    override fun onDestroy() {
        dragToDismissTouchListener?.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        timber.log.Timber.Forest.d("New Intent came: ${intent.data}")
        // A data URI takes priority. Otherwise a notification intent shows the banner, and any
        // other intent falls back to its code extras.
        if (intent.data != null) {
            handleDeepLinkIntent(intent)
        } else if (intent.extras?.getBoolean("isNotification") == true) {
            val message = intent.extras?.getString("message")
            val title = intent.extras?.getString("title")
            // getInt yields 0 when the key is absent, and 0 has no title entry, so the return
            // below leaves the banner hidden. For example, type 6 with no title extra shows the
            // cancelled-appointment string and icon and stays until dismissed, while type 7 shows
            // nothing.
            val type = intent.extras?.getInt("type")
            val titleRes = notificationTitleResources[type] ?: return

            binding.notification.apply {
                notificationMessage.text = message
                // A title extra wins over the type's default string.
                notificationTitle.text = title ?: getString(titleRes)
                notificationIcon.setImageResource(
                    notificationIconResources[type] ?: R.drawable.ic_notif_updated
                )
            }

            // Type 3 notifications hide after 15 × 100 ms = 1500 ms; every other type stays until
            // it is tapped or swiped away.
            val duration =
                if (type == 3) DELAY_PRESENTATION_MS * 15
                else 0L

            dragToDismissTouchListener!!.show(duration)

            // Tapping the banner hands the original intent to ActionClickListener.
            binding.notification.container.setOnClickListener(
                ActionClickListener(intent, binding.notification, this, 0)
            )
        } else {
            handleNotificationIntent(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result, together with the activity's coroutine scope, to the injected
        // provider.
        activityResultProvider.onActivityResult(
            lifecycleScope,
            requestCode,
            resultCode,
            data,
        )
    }

    /**
     * A reservationCode extra takes precedence over the data URI. Removing the extra and nulling
     * intent.data after use means that handling the same intent again yields Empty instead of
     * repeating the link.
     */
    fun handleDeepLinkIntent(intent: Intent) {
        val deepLinkHelper = this.deepLinkHelper
        val deepLink = when {
            intent.extras?.getString("reservationCode") != null -> DeepLinkResult.AppointmentConfirmation(intent.extras?.getString("reservationCode")!!)
                .apply { intent.removeExtra("reservationCode") }
            else -> intent.data?.let {
                deepLinkHelper.parse(it).also { intent.data = null }
            }
        }
        // Routes and confirmations are tracked in analytics before being emitted. An invalid link
        // is forwarded as ShortLink without tracking, and having no link at all emits Empty.
        when (deepLink) {
            is DeepLinkResult.DeepLinkRoute -> {
                deepLinksAnalytics.track(deepLink)
                deepLinkEvents.onNext(ReservationContract.Input.AppointmentId(deepLink.appointmentId))
            }
            is DeepLinkResult.AppointmentConfirmation -> {
                deepLinksAnalytics.track(deepLink)
                deepLinkEvents.onNext(ReservationContract.Input.ReservationCode(deepLink.code))
            }
            is DeepLinkResult.DeepLinkInvalid -> deepLinkEvents.onNext(ReservationContract.Input.ShortLink(deepLink.link))
            null -> deepLinkEvents.onNext(ReservationContract.Input.Empty)
            else -> {}
        }
    }

    /**
     * confirmationCode wins over appointmentId. With neither present nothing is emitted, unlike
     * handleDeepLinkIntent, which sends Empty; the extras are also left in place here.
     */
    fun handleNotificationIntent(intent: Intent) {
        if (intent.extras?.getString("confirmationCode") != null) {
            deepLinkEvents.onNext(ReservationContract.Input.ReservationCode(intent.extras?.getString("confirmationCode")!!))
        } else if (intent.extras?.getString("appointmentId", null) != null) {
            deepLinkEvents.onNext(ReservationContract.Input.AppointmentId(intent.extras?.getString("appointmentId", null)!!))
        }
    }

}
