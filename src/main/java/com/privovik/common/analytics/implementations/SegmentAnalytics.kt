package com.privovik.common.analytics.implementations

import analytics3.AnalyticsEvent
import analytics3.AnalyticsService
import android.app.Application
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import com.segment.analytics.Middleware
import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.ProjectSettings
import com.segment.analytics.BooleanPreference
import com.segment.analytics.Properties
import com.segment.analytics.Cartographer
import com.segment.analytics.i0
import com.segment.analytics.Stats
import com.segment.analytics.Client
import com.segment.analytics.Traits
import com.segment.analytics.Crypto.1 as l_2
import com.segment.analytics.GetAdvertisingIdTask
import com.segment.analytics.GetDeviceIdTask.1 as o_2
import com.segment.analytics.GetDeviceIdTask.2 as p_2
import com.segment.analytics.q
import com.segment.analytics.IntegrationOperation
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named
import com.segment.analytics.integrations.Integration
import com.segment.analytics.internal.Utils

class SegmentAnalytics @Inject constructor(
    application: Application,
    @Named(value = "SEGMENT_TOKEN") segmentKey: String
) : AnalyticsService {

    // Configures and builds the Segment client on first use
    private val segmentLazy = lazy {
        val builder = Analytics.g_2(application, segmentKey)
        builder.k.add(iw.a_2.n)
        builder.l = true
        builder.h = Analytics.h_2.NONE
        builder.m = true
        if (Utils.i(builder.g)) {
            builder.g = builder.b
        }
        // Tags live in one shared set guarded by its own lock. A second client with the same tag
        // throws, so a second SegmentAnalytics with this key fails on first use. The default
        // synchronized lazy builds at most once per instance.
        val clientTags = Analytics.A
        synchronized(clientTags) {
            if (clientTags.contains(builder.g)) {
                throw IllegalStateException("Duplicate analytics client created with tag: " + builder.g
                        + ". If you want to use multiple Analytics clients, use a different writeKey or set a tag via the builder during construction.")
            }
            clientTags.add(builder.g)
        }
        // Defaults are filled in only where the builder left a field null.
        if (builder.f == null) {
            builder.f = Options()
        }
        if (builder.h == null) {
            builder.h = Analytics.h_2.NONE
        }
        if (builder.i == null) {
            builder.i = Utils.a_2()
        }
        if (builder.j == null) {
            builder.j = com.segment.analytics.k_2()
        }
        if (builder.n == null) {
            builder.n = l_2()
        }
        val stats = Stats()
        val converter = Cartographer.c
        val client = Client(builder.b, builder.j)
        val settingsCache = ProjectSettings.a_2(builder.a, converter, builder.g)
        val optOut = BooleanPreference(Utils.e(builder.a, builder.g), "opt-out", false)
        val traitsCache = Traits.a_2(builder.a, converter, builder.g)
        // The traits cache is reseeded when its key is missing or reads back null, so the cast to
        // Traits below has a value.
        if (!traitsCache.a.contains(traitsCache.c) || traitsCache.b() == null) {
            traitsCache.c(Traits.j())
        }
        val logger = com.segment.analytics.integrations.Logger("Analytics", builder.h)
        val app = builder.a
        val traits = traitsCache.b() as Traits
        val collectDeviceId = builder.c
        // The context is built while holding the class lock of com.segment.analytics.e_2.
        val context = synchronized(com.segment.analytics.e_2::class.java) {
            val created = com.segment.analytics.e_2(Utils.d_2())
            created.j(app)
            created.o(traits)
            created.k(collectDeviceId)
            val library = Utils.d_2<String, Any>()
            library.put("name", "analytics-android")
            // This version is fixed text sent with each context, not read from the library.
            library.put("version", "4.10.4")
            created.c.put("library", library)
            // For example, language "en" and country "US" give "en-US". An empty country gives
            // "en-".
            val locale = Locale.getDefault().language + "-" + Locale.getDefault().country
            created.c.put("locale", locale)
            created.l(app)
            val os = Utils.d_2<String, Any>()
            os.put("name", "Android")
            os.put("version", Build.VERSION.RELEASE)
            created.c.put("os", os)
            created.m(app)
            com.segment.analytics.e_2.n(created, "userAgent", System.getProperty("http.agent"))
            com.segment.analytics.e_2.n(created, "timezone", TimeZone.getDefault().id)
            created
        }
        // The same latch goes to the GetAdvertisingIdTask task and to the client constructor.
        val latch = CountDownLatch(1)
        GetAdvertisingIdTask(context, latch, logger).execute(builder.a)
        val preferences = Utils.e(builder.a, builder.g)
        val deviceIdStore = q(context, preferences, CountDownLatch(1))
        // A device id stored under "device.id" is reused. Otherwise one is generated on the
        // store's executor, followed by a task that takes the resulting future.
        val storedDeviceId = deviceIdStore.c.getString("device.id", null)
        val restored = if (storedDeviceId != null) {
            deviceIdStore.b(storedDeviceId)
            true
        } else {
            false
        }
        if (!restored) {
            val future = deviceIdStore.a.submit(o_2(deviceIdStore))
            deviceIdStore.a.execute(p_2(deviceIdStore, future))
        }
        // i0.n always comes first, ahead of the builder's factories, which include iw.a_2.n. The
        // capacity leaves room for that extra entry.
        val factories = ArrayList<Integration.a_2>(builder.k.size + 1)
        factories.add(i0.n)
        factories.addAll(builder.k)
        val middlewares: List<Middleware> = Collections.emptyList()
        val destinationMiddlewares: Map<String, List<Middleware>> =
            if (Utils.j(null)) Collections.emptyMap()
            else Collections.unmodifiableMap(LinkedHashMap<String, List<Middleware>>(null))
        // Each client gets its own single-thread executor.
        val service = Executors.newSingleThreadExecutor()
        val lifecycle = ProcessLifecycleOwner.N1.K1
        Analytics(builder.a, builder.i, stats, traitsCache, context, builder.f, logger, builder.g,
            Collections.unmodifiableList(factories), client, converter, settingsCache, builder.b,
            builder.d, builder.e, service, builder.l, latch, false, builder.m, optOut, builder.n,
            middlewares, destinationMiddlewares, null, builder.o, lifecycle, false, builder.p, builder.q)
    }

    val segment: Analytics get() = segmentLazy.value

    /**
     * Stored traits are removed under both "traits-" plus the tag and the cache key. The cache is
     * then reseeded before the context reads it, so the context never holds the old traits.
     */
    override fun reset() {
        val analytics = segment
        val editor = Utils.e(analytics.a, analytics.j).edit()
        editor.remove("traits-" + analytics.j)
        editor.apply()
        val traitsCache = analytics.g
        traitsCache.a.edit().remove(traitsCache.c).apply()
        analytics.g.c(Traits.j())
        analytics.h.o(analytics.g.b() as Traits)
        analytics.t.submit(com.segment.analytics.c_2(analytics, IntegrationOperation.a))
    }

    override fun trackEvent(eventName: String, params: Map<String, Any>) {
        val analytics = segment
        val properties = Properties()
        properties.c.putAll(params)
        analytics.h(eventName, properties, null)
    }

    override fun trackScreen(screen: String, params: Map<String, Any>) {
        val properties = Properties()
        properties.c.putAll(params)
        segment.g(null, screen, properties, null)
    }

    override fun setUserProperties(map: Map<String, String?>) {
        val traits = Traits()
        traits.c.putAll(map)
        segment.d(null, traits, null)
    }

    override fun identify(userId: String) =
        segment.d(userId, null, null)

    override fun logEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        val analytics = segment
        val eventName = event.toString()
        val properties = Properties()
        properties.c.putAll(params)
        analytics.h(eventName, properties, null)
    }
}
