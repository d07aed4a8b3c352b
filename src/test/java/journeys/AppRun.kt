package journeys

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import com.privovik.squire.android.main.MainActivity
import localbackend.LocalBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import toothpick.Toothpick
import java.io.File
import java.time.Duration

/**
 * The app as its user starts it: the backend stand-in up, `local` stored as the environment switcher
 * stores it, the app started again as the switcher asks, then MainActivity. Every step goes through the
 * screen; between steps the main looper runs in bounded steps while the io threads answer.
 */
class AppRun(val backend: LocalBackend = LocalBackend.start()) {

    val application: Application = RuntimeEnvironment.getApplication()
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** What reached RxJava's error handler: on a device the app's handler hands such errors on, so a journey fails on any. */
    val rxErrors: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())
    /** Bindings that stand in for the device's parts (its location), installed in the app's scope before the app's own. */
    val deviceModules = mutableListOf<toothpick.config.Module>()

    fun start(intent: Intent? = null): AppRun {
        shadowOf(application).grantPermissions(android.Manifest.permission.INTERNET)
        System.setProperty("squire.serverUrl", backend.baseUrl())
        application.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).edit()
            .putString("current_environment", "local").commit()
        // Crashlytics hands an uncaught exception on to the handler it found: here it fails the test.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> throw error }
        restartApp()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return this
    }

    /** What the environment switcher's restart does in one process: the scopes close and the Application starts again. */
    fun restartApp() {
        Toothpick.reset()
        clearSegmentClients()
        if (deviceModules.isNotEmpty()) Toothpick.openScope(application).installTestModules(*deviceModules.toTypedArray())
        application.onCreate()
        val appHandler = io.reactivex.plugins.RxJavaPlugins.getErrorHandler()
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { error -> rxErrors += error; appHandler?.accept(error) }
    }

    /**
     * Waits a task at a time for MainActivity's restart in a new task, as it follows at once what started it, and
     * follows it as a device orders it: the old activity finishes and pauses, the new
     * one is created and shown, then the old one stops and is destroyed. Frames wait for the clock meanwhile, as each
     * step would otherwise run the screens' animations for ever.
     */
    fun followRestart() {
        val looper = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 20_000
        while (shadowOf(activity).peekNextStartedActivity() == null) {
            check(System.currentTimeMillis() < until) { "Timed out waiting for a restart; the screen shows: ${texts()}" }
            if (!looper.isIdle) looper.runOneTask()
            else org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(10)).also { Thread.sleep(5) }
        }
        val intent = checkNotNull(shadowOf(activity).nextStartedActivity) { "Nothing was started; the screen shows: ${texts()}" }
        check(intent.component?.className == MainActivity::class.java.name && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) { "Not MainActivity in a new task: $intent" }
        val old = controller
        old.get().finish()
        old.pause()
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        try {
            controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            old.stop().destroy()
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        }
    }

    /** Runs the main looper for about [millis] of the app's time, letting the io threads answer in between. */
    fun settle(millis: Long = 1500) {
        repeat((millis / 50).toInt()) {
            awaitCoroutineWorkers()
            stepMainLooper(50)
            Thread.sleep(10)
        }
    }

    /**
     * Waits (at most a quarter of a second) until the coroutine threads hold no running or queued task, so what a
     * step started reaches the main looper before the app's clock moves on, as on a device where that takes no time:
     * the about page's Book, for one, sends its exit and its choice from two such threads.
     */
    private fun awaitCoroutineWorkers() {
        val scheduler = (kotlinx.coroutines.Dispatchers.Default as kotlinx.coroutines.ExecutorCoroutineDispatcher).executor
        val until = System.currentTimeMillis() + 250
        while (System.currentTimeMillis() < until) {
            val state = scheduler.toString()
            if ("CPU = 0, blocking = 0" in state && "queues = []" in state && "CPU queue size = 0, global blocking queue size = 0" in state) return
            Thread.sleep(1)
        }
    }

    /** Steps the app until [condition] holds, for at most twenty seconds (a loaded machine answers slowly). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "Timed out waiting for $what; the screen shows: ${texts()}" + (unreached?.let { "; $it" } ?: "") }
            settle(100)
        }
    }

    fun waitForText(text: String) = waitFor("\"$text\"") { findText(text) != null }

    fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && it.isAttachedToWindow }

    /** The views a user can see: shown, not faded out along their parents, and at least partly inside the window. */
    fun visibleViews(): List<View> = shownViews().filter { it.getGlobalVisibleRect(android.graphics.Rect()) }

    fun texts(): List<String> = visibleViews().filterIsInstance<TextView>()
        .map { it.text.toString() }.filter { it.isNotBlank() }

    fun findText(text: String): TextView? = reached(shownViews().filterIsInstance<TextView>().filter { it.text.toString() == text })

    fun <T : View> find(id: Int): T? = reached(shownViews().filter { it.id == id }) as T?

    fun shownViews(): List<View> = roots().flatMap { root -> mutableListOf<View>().also { collect(root, it) } }

    /** Why the view that a journey looked for last could not be reached, told when the journey times out waiting for it. */
    private var unreached: String? = null

    /**
     * The last of [views] that a finger reaches, the whole of it where the lists around it can be dragged so; else the
     * last one dragged to as its user would, or shown in the window under a view drawn over it; null when none shows.
     */
    private fun <T : View> reached(views: List<T>): T? {
        unreached = null
        val touchable = views.filter { touchPoint(it) != null }
        return touchable.lastOrNull { nextStroke(it) == null }
            ?: scrolledTo(touchable.lastOrNull() ?: views.lastOrNull { it.getGlobalVisibleRect(android.graphics.Rect()) } ?: views.lastOrNull())
    }

    /**
     * A view outside the window, or under a view drawn over it, within a list or a scrolling column, dragged into reach
     * as its user's finger does: a stroke at a time through the window, each the way that brings it in, at most twenty.
     * Null when the strokes leave it outside the window; where they leave it under a view drawn over it, [unreached]
     * says so.
     */
    private fun <T : View> scrolledTo(view: T?): T? {
        if (view == null) return null
        var strokes = 0
        while (view.isAttachedToWindow) {
            val stroke = nextStroke(view) ?: break
            if (strokes++ == 20) {
                unreached = "${describe(view)} is still out of reach after 20 strokes on ${describe(stroke.scroller)}"
                break
            }
            val before = rectInWindow(view)
            drag(stroke)
            if (rectInWindow(view) == before) {
                unreached = "${describe(view)} at $before: a finger's drag on ${describe(stroke.scroller)} from ${stroke.from} to ${stroke.to} does not move it"
                break
            }
        }
        if (!view.isAttachedToWindow) return null
        if (touchPoint(view) == null && unreached == null) unreached = "${describe(view)} at ${rectInWindow(view)} is out of reach: " +
            (coverers(view).firstOrNull { (_, over) -> android.graphics.Rect.intersects(over, rectInWindow(view)) }?.let { "${describe(it.first)} lies over it" }
                ?: "no list around it can be dragged to bring it into the window")
        return view.takeIf { it.getGlobalVisibleRect(android.graphics.Rect()) }
    }

    private class Stroke(val scroller: View, val from: android.graphics.PointF, val to: android.graphics.PointF)

    /**
     * The stroke that brings [view] further into reach in the nearest list or column around it that can move that way:
     * as far as it lacks, past the touch slop, and at most four fifths of the part that a finger reaches; null when none.
     */
    private fun nextStroke(view: View): Stroke? {
        val target = rectInWindow(view)
        val slop = android.view.ViewConfiguration.get(view.context).scaledTouchSlop + 4
        var scroller = view.parent as? View
        while (scroller != null) {
            val reach = if (moves(scroller, 0, 1) || moves(scroller, 0, -1) || moves(scroller, 1, 0) || moves(scroller, -1, 0)) reach(scroller) else null
            if (reach != null) {
                val up = minOf(target.bottom - reach.bottom, target.top - reach.top)
                val down = minOf(reach.top - target.top, reach.bottom - target.bottom)
                val left = minOf(target.right - reach.right, target.left - reach.left)
                val right = minOf(reach.left - target.left, reach.right - target.right)
                val x = reach.exactCenterX()
                val y = reach.exactCenterY()
                val height = reach.height() * 0.8f
                val width = reach.width() * 0.8f
                fun vertical(from: Float, distance: Float) = Stroke(scroller!!, android.graphics.PointF(x, from), android.graphics.PointF(x, from + distance))
                fun horizontal(from: Float, distance: Float) = Stroke(scroller!!, android.graphics.PointF(from, y), android.graphics.PointF(from + distance, y))
                when {
                    up > 0 && moves(scroller, 0, 1) -> return vertical(reach.bottom - reach.height() * 0.1f, -minOf(height, up + slop.toFloat()))
                    down > 0 && moves(scroller, 0, -1) -> return vertical(reach.top + reach.height() * 0.1f, minOf(height, down + slop.toFloat()))
                    left > 0 && moves(scroller, 1, 0) -> return horizontal(reach.right - reach.width() * 0.1f, -minOf(width, left + slop.toFloat()))
                    right > 0 && moves(scroller, -1, 0) -> return horizontal(reach.left + reach.width() * 0.1f, minOf(width, right + slop.toFloat()))
                }
            }
            scroller = scroller.parent as? View
        }
        return null
    }

    /**
     * Whether [scroller]'s content can move on toward its end ([x] or [y] 1) or its start (-1): to its last pixel where it
     * tells its scroll range (`canScrollVertically` counts one pixel short of the end as the end).
     */
    private fun moves(scroller: View, x: Int, y: Int): Boolean {
        if (scroller !is androidx.core.view.ScrollingView) return if (y != 0) scroller.canScrollVertically(y) else scroller.canScrollHorizontally(x)
        val offset = if (y != 0) scroller.computeVerticalScrollOffset() else scroller.computeHorizontalScrollOffset()
        val range = if (y != 0) scroller.computeVerticalScrollRange() - scroller.computeVerticalScrollExtent()
            else scroller.computeHorizontalScrollRange() - scroller.computeHorizontalScrollExtent()
        return if (y + x > 0) offset < range else offset > 0
    }

    /** The part of [scroller] that a finger reaches: the longest uncovered run down its middle, then across at that run's middle. */
    private fun reach(scroller: View): android.graphics.Rect? {
        val shown = android.graphics.Rect()
        if (!scroller.getGlobalVisibleRect(shown)) return null
        val over = coverers(scroller).map { it.second }
        fun run(from: Int, until: Int, free: (Int) -> Boolean): IntRange? {
            var best: IntRange? = null
            var start = -1
            for (at in from..until) {
                if (at < until && free(at)) { if (start < 0) start = at }
                else if (start >= 0) {
                    if (best == null || at - start > best.last - best.first) best = start until at
                    start = -1
                }
            }
            return best
        }
        val rows = run(shown.top, shown.bottom) { y -> over.none { it.contains(shown.centerX(), y) } } ?: return null
        val columns = run(shown.left, shown.right) { x -> over.none { it.contains(x, (rows.first + rows.last) / 2) } } ?: return null
        return android.graphics.Rect(columns.first, rows.first, columns.last + 1, rows.last + 1)
    }

    /** A point of [view] that a finger reaches (its middle first, then a grid over the part shown), or null. */
    private fun touchPoint(view: View): android.graphics.Point? {
        val shown = android.graphics.Rect()
        if (!view.getGlobalVisibleRect(shown) || shown.isEmpty) return null
        val over = coverers(view).map { it.second }
        val points = listOf(android.graphics.Point(shown.centerX(), shown.centerY())) +
            (0 until 5).flatMap { i -> (0 until 5).map { j -> android.graphics.Point(shown.left + (2 * i + 1) * shown.width() / 10, shown.top + (2 * j + 1) * shown.height() / 10) } }
        return points.firstOrNull { point -> over.none { it.contains(point.x, point.y) } }
    }

    /**
     * The views drawn over [view] that take a finger's touch there or hide it, with where they show: those of the same
     * window drawn after its branch (later, or higher, siblings of it and of its parents) that take clicks, scroll, or
     * draw a background, an image or text.
     */
    private fun coverers(view: View): List<Pair<View, android.graphics.Rect>> {
        val over = mutableListOf<Pair<View, android.graphics.Rect>>()
        fun add(candidate: View) {
            if (candidate.visibility != View.VISIBLE || candidate.alpha <= 0f) return
            val shown = android.graphics.Rect()
            if (!candidate.getGlobalVisibleRect(shown)) return
            val background = candidate.background
            if (candidate.isClickable || candidate.isLongClickable || candidate.canScrollVertically(1) || candidate.canScrollVertically(-1)
                || (background != null && !(background is android.graphics.drawable.ColorDrawable && background.alpha == 0))
                || (candidate is android.widget.ImageView && candidate.drawable != null)
                || (candidate is TextView && candidate !is EditText && candidate.text.isNotEmpty())) over += candidate to shown
            if (candidate is ViewGroup) for (i in 0 until candidate.childCount) add(candidate.getChildAt(i))
        }
        var child = view
        var parent = view.parent as? ViewGroup
        while (parent != null) {
            val drawn = (0 until parent.childCount).map { parent!!.getChildAt(it) }.sortedBy { it.z }
            drawn.drop(drawn.indexOf(child) + 1).forEach { add(it) }
            child = parent
            parent = parent.parent as? ViewGroup
        }
        return over
    }

    private fun rectInWindow(view: View): android.graphics.Rect =
        IntArray(2).also { view.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    private fun describe(view: View) = "${view.javaClass.simpleName} ${idName(view)}" + ((view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: "")

    /**
     * Drags a finger along [stroke] through the window that holds its list: down, ten moves, a rest of about a quarter
     * of a second where it stopped (so the list does not fling on), then up, the main looper stepping a frame between
     * events, as a device's input does.
     */
    private fun drag(stroke: Stroke) {
        val root = stroke.scroller.rootView
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, at: android.graphics.PointF) {
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.x, at.y, 0)
            event.source = android.view.InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(event)
            event.recycle()
            stepMainLooper(16)
        }
        send(android.view.MotionEvent.ACTION_DOWN, stroke.from)
        for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, android.graphics.PointF(
            stroke.from.x + (stroke.to.x - stroke.from.x) * step / 10, stroke.from.y + (stroke.to.y - stroke.from.y) * step / 10))
        repeat(15) { send(android.view.MotionEvent.ACTION_MOVE, stroke.to) }
        send(android.view.MotionEvent.ACTION_UP, stroke.to)
        settle(300)
    }

    /** Drags a finger [dy] px down (up where negative) from the middle of the part of [view] that a finger reaches. */
    fun dragBy(view: View, dy: Float) {
        val reach = checkNotNull(reach(view)) { "${describe(view)} is out of reach; the screen shows: ${texts()}" }
        val from = android.graphics.PointF(reach.exactCenterX(), reach.exactCenterY())
        drag(Stroke(view, from, android.graphics.PointF(from.x, from.y + dy)))
    }

    /** Taps the view that shows [text], or its nearest clickable parent. */
    fun tap(text: String) = tapEnabled("\"$text\"") { findText(text) }

    fun tap(id: Int) = tapEnabled("view ${application.resources.getResourceEntryName(id)}") { find<View>(id) }

    /**
     * Taps [view]'s nearest clickable parent (or the view) as a user's finger does: a disabled view takes no tap, so the
     * journey waits for it to be enabled and fails when it stays disabled (`performClick` would run its listener anyway).
     */
    private fun tapEnabled(what: String, view: () -> View?) {
        val until = System.currentTimeMillis() + 20_000
        while (view()?.let { it.isEnabled && clickable(it).isEnabled } != true) {
            val disabled = view()?.let { if (it.isEnabled) clickable(it) else it }
            check(System.currentTimeMillis() < until) {
                if (disabled == null) "Timed out waiting for $what; the screen shows: ${texts()}" + (unreached?.let { "; $it" } ?: "")
                else "$what can't be tapped: ${disabled.javaClass.simpleName} ${idName(disabled)} is disabled; the screen shows: ${texts()}"
            }
            settle(100)
        }
        clickable(view()!!).performClick()
        settle()
    }

    private fun idName(view: View) = if (view.id == View.NO_ID) "(no id)" else runCatching { application.resources.getResourceEntryName(view.id) }.getOrDefault("#${view.id}")

    fun type(id: Int, text: String) {
        val field = field(id)
        field.requestFocus()
        field.setText(text)
        settle(300)
    }

    /** Types [text] over what the field [id] holds, a key at a time, as the soft keyboard commits each key at the cursor. */
    fun typeKeys(id: Int, text: String) {
        val field = field(id)
        field.requestFocus()
        field.selectAll()
        val input = field.onCreateInputConnection(android.view.inputmethod.EditorInfo())
        text.forEach { key ->
            input.commitText(key.toString(), 1)
            settle(100)
        }
        settle(300)
    }

    private fun field(id: Int): EditText {
        waitFor("field ${application.resources.getResourceEntryName(id)}") { find<View>(id) != null }
        return find<View>(id)!!.let { it as? EditText ?: mutableListOf<View>().also { all -> collect(it, all) }.filterIsInstance<EditText>().first() }
    }

    /** Drags the shown list [id] up half the height a finger reaches at a time, as its user reads on, until [text] shows or the list ends. */
    fun scrollTo(id: Int, text: String) {
        val list = find<androidx.recyclerview.widget.RecyclerView>(id)!!
        var strokes = 0
        while (findText(text) == null && list.canScrollVertically(1)) {
            val reach = checkNotNull(reach(list)) { "${describe(list)} is out of reach; the screen shows: ${texts()}" }
            check(strokes++ < 20) { "\"$text\" does not show after 20 strokes on ${describe(list)}; the screen shows: ${texts()}" }
            val from = android.graphics.PointF(reach.exactCenterX(), reach.bottom - reach.height() * 0.25f)
            drag(Stroke(list, from, android.graphics.PointF(from.x, from.y - reach.height() / 2)))
        }
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    fun screenshot(name: String): File {
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width.takeIf { it > 0 } ?: 1080, root.height.takeIf { it > 0 } ?: 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/$name.png").also { file ->
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    fun close() {
        val errors = rxErrors.toList()
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        Toothpick.reset()
        io.reactivex.plugins.RxJavaPlugins.reset()
        Thread.setDefaultUncaughtExceptionHandler(null)
        clearSegmentClients()
        backend.stop()
        check(errors.isEmpty()) { "Errors reached RxJava's error handler: $errors" }
    }

    private fun clickable(view: View): View {
        var current: View? = view
        while (current != null && !current.isClickable) current = current.parent as? View
        return current ?: view
    }

    private fun collect(view: View, into: MutableList<View>) {
        if (view.visibility != View.VISIBLE || view.alpha <= 0f) return
        into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun clearSegmentClients() {
        // Segment refuses a second client with the same tag in one JVM.
        (com.segment.analytics.Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    /** Starts the app as a previous sign-in of [customerId] left it: the customer saved and the token stored, then MainActivity. */
    fun startSignedIn(customerId: String, intent: Intent? = null): AppRun {
        System.setProperty("squire.serverUrl", backend.baseUrl())
        application.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).edit()
            .putString("current_environment", "local").commit()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> throw error }
        shadowOf(application).grantPermissions(android.Manifest.permission.INTERNET)
        val customer = backend.customers[customerId] ?: localbackend.Bookings.customer(backend, customerId)
        restartApp()
        val scope = Toothpick.openScope(application)
        scope.getInstance(com.privovik.squire.data.repositories.CustomerRepository::class.java).saveCustomer(com.privovik.entities.Customer().apply {
            id = customerId; userId = customerId; firstName = customer.firstName; lastName = customer.lastName
            phone = customer.phone; email = customer.email
        })
        scope.getInstance(app.auth3.TokenStorage::class.java).setToken(localbackend.Bookings.signIn(backend, customerId))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return this
    }

    /**
     * Runs the main looper's tasks due within [millis], at most 500 of them: while an endless animation runs, each frame
     * moves the clock on and posts the next, and `idleFor` never returns.
     */
    private fun stepMainLooper(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val until = android.os.SystemClock.uptimeMillis() + millis
        var steps = 0
        while (steps++ < 500) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (looper.isIdle && (next == 0L || next > until)) break
            looper.runOneTask()
        }
        val now = android.os.SystemClock.uptimeMillis()
        if (now < until) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(until - now))
    }

    /** Signs in from the signed-out main screen as its user does: the email, then the backend stand-in's code. */
    fun signIn(email: String) {
        tap("Sign up / Sign in")
        tap(com.privovik.SquireDapper.R.id.signInButton)
        type(com.privovik.SquireDapper.R.id.emailInput, email)
        tap(com.privovik.SquireDapper.R.id.acceptInput)
        waitFor("the code to be sent") { texts().any { it.startsWith("We will send a code to") } }
        type(com.privovik.SquireDapper.R.id.fieldVerificationCode, LocalBackend.SIGN_IN_CODE)
        waitFor("the signed-in main screen") { findText("Sign up / Sign in") == null }
    }

    /** Main Street Barbers → Sam Lee → Haircut → the first free time → the prompts agreed → Book → the thank-you screen closed. */
    fun bookAHaircutAndCloseTheThankYou() {
        tap("Main Street Barbers")
        tap("Sam Lee")
        tap("Haircut")
        settle(3000)
        tap(com.privovik.SquireDapper.R.id.buttonChooseTime)
        chooseFirstFreeTime { findText("Continue") != null }
        tap("Continue")
        tap("Go to payment")
        waitForText("Cancellation policy")
        while (findText("I agree") != null || findText("Yes") != null) {
            tap(if (findText("I agree") != null) "I agree" else "Yes")
            settle(2000)
        }
        waitFor("the Book button enabled") { find<View>(com.privovik.SquireDapper.R.id.bookButton)?.isEnabled == true }
        tap("Book")
        waitForText("Appointment confirmed")
        tap(com.privovik.SquireDapper.R.id.close)
    }

    /** Picks the first time that the time screen lets its user pick (its slots show disabled while the days load) once [chosen] shows the choice. */
    fun chooseFirstFreeTime(chosen: (String) -> Boolean): String {
        val freeTime = Regex("\\d{1,2}:\\d\\d [AP]M")
        fun freeTimes() = visibleViews().filterIsInstance<TextView>().filter { it.isEnabled && freeTime.matches(it.text) }
        waitFor("a free time") { freeTimes().isNotEmpty() }
        val time = freeTimes().first().text.toString()
        tap(time)
        waitFor("the time $time chosen") { chosen(time) }
        return time
    }

    /**
     * Waits for the alert [message] a task at a time: an alert shows for four seconds of the app's clock, which one
     * settle can pass while the alert's animation draws frames.
     */
    fun waitForAlert(message: String, over: (() -> Boolean)? = null) {
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        val until = System.currentTimeMillis() + 20_000
        // Waiting for the screen beneath the alert too, frames wait for the clock, which moves at about real time, so
        // the io threads answer within the alert's time as on a device.
        org.robolectric.shadows.ShadowChoreographer.setPaused(over != null)
        try {
            while (findText(message) == null || over?.invoke() == false) {
                check(System.currentTimeMillis() < until) { "Timed out waiting for the alert \"$message\"; the screen shows: ${texts()}" }
                if (!looper.isIdle) looper.runOneTask()
                else org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(10)).also { Thread.sleep(if (over == null) 5 else 10) }
            }
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        }
    }
}
