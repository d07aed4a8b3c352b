/*
 * Tracks the app's current activity through lifecycle callbacks and runs actions against it. The
 * entry points differ only in which event they wait for. Actions that cannot run yet are queued
 * and run on a later create or resume. The watcher registers itself when it is constructed.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

class ActivityWatcher(application: Application) : Application.ActivityLifecycleCallbacks {

    enum class Event { ON_CREATE, READY, RESUMED, RESULT, REQUEST_REVIEW }

    enum class Destinations { BROWSER }

    enum class Stage { RESULT }

    private var currentActivity: Activity? = null
    private var resumed = false
    /**
     * The queue holds each waiting action with the event it waits for, in the order the actions
     * were added.
     */
    private val pending = mutableListOf<Pair<Event, (Activity) -> Any?>>()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun runWhen(event: Event, action: (Activity) -> Any?) {
        val activity = currentActivity
        // ON_CREATE only needs an activity, and every other event also needs it resumed. With no
        // activity, every action is queued.
        if (activity != null && (event == Event.ON_CREATE || resumed)) {
            action(activity)
        } else {
            pending.add(event to action)
        }
    }

    fun subscribe(event: Event, action: (Activity) -> Any?) = runWhen(event, action)

    fun start(event: Event, action: (Activity) -> Any?) = runWhen(event, action)

    /**
     * The stage does not choose the event; the action always waits for RESULT.
     */
    fun start(stage: Stage, action: (Activity) -> Any?) = runWhen(Event.RESULT, action)

    fun register(event: Event, listener: (Activity) -> Any?) = runWhen(event, listener)

    fun registerCallback(action: (Activity) -> Any?) = runWhen(Event.RESUMED, action)

    fun execute(action: (Activity) -> Any?) = runWhen(Event.RESUMED, action)

    /**
     * The destination does not choose the event; the action always waits for RESUMED.
     */
    fun launch(destination: Destinations, action: (Activity) -> Any?) = runWhen(Event.RESUMED, action)

    operator fun plusAssign(action: (Activity) -> Any?) = runWhen(Event.RESUMED, action)

    /**
     * This runs at once and is never queued, whether or not the activity is resumed.
     */
    fun <T> withActivity(noActivity: () -> T, action: (Activity) -> T): T {
        val activity = currentActivity
        return if (activity == null) noActivity() else action(activity)
    }

    fun createIntent(noActivity: () -> Intent?, factory: (Activity) -> Intent?): Intent? {
        val activity = currentActivity
        return if (activity == null) noActivity() else factory(activity)
    }

    fun runWithActivity(noActivity: () -> Unit, action: (Activity) -> Any?) = withActivity(noActivity, action)

    fun withCurrentActivity(action: (Activity) -> Any?) = runWhen(Event.RESUMED, action)

    private fun runPending(activity: Activity, events: Set<Event>) {
        // The matches are removed before any of them runs. Actions queued while they run stay in
        // the queue, and each action runs at most once.
        val ready = pending.filter { it.first in events }
        pending.removeAll(ready)
        ready.forEach { it.second(activity) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
        runPending(activity, setOf(Event.ON_CREATE))
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        resumed = true
        // A resume runs every queued action, whatever event it waited for.
        runPending(activity, Event.values().toSet())
    }

    override fun onActivityPaused(activity: Activity) {
        // The check stops a late pause of an older activity from clearing the flag of a newer one.
        if (currentActivity === activity) resumed = false
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Destroying an activity that is no longer current, such as A after B has resumed, leaves
        // B tracked.
        if (currentActivity === activity) {
            currentActivity = null
            resumed = false
        }
    }
}
