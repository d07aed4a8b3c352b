/*
 * Kotlin extensions and top-level functions that Java sees as static methods of ViewExtensions
 * through the JvmName annotation. Most forward in one line to ViewUtils, DimensionUtils or an
 * await extension, and several exist under more than one name. The suspending ones turn Android
 * callbacks into coroutine resumption with suspendCancellableCoroutine: animation end, layout
 * change, scrolling reaching idle and item animations finishing. Most of them add a listener that
 * removes itself as it resumes the caller.
 */
@file:JvmName("ViewExtensions")

package app.ui.scroll

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.privovik.resources.Text
import kotlinx.coroutines.suspendCancellableCoroutine

fun TextView.setTextIfChanged(text: CharSequence?) = ViewUtils.setTextIfChanged(this, text)

fun TextView.setResolvedText(text: Text?) = ViewUtils.setResolvedText(this, text)

fun Window.setLightStatusBar() = ViewUtils.setLightStatusBar(this)

fun Int.dp(resources: Resources): Int = DimensionUtils.dpToPx(this, resources)

/**
 * Unlike Int.dp, this takes and returns Float, so fractional values go through to DimensionUtils
 * unchanged.
 */
fun DP(dp: Float, resources: Resources): Float = DimensionUtils.dpToPx(dp, resources)

fun Context.resolveColorAttr(@AttrRes attr: Int): Int = DimensionUtils.resolveColor(this, attr)

fun Context.resolveAttrResId(@AttrRes attr: Int): Int = getThemeResourceId(attr)

fun Context.resolveAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows references to the final resource. The Boolean result is ignored, so an
    // attribute missing from the theme yields the fresh TypedValue's resourceId, which is 0.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

fun View.enableViewLayer(layerType: Int) = setLayerType(layerType, null)

/**
 * Sends nested-scrolling parents a non-touch start, scroll and stop with all deltas zero, so they
 * react without any movement. The dispatch only reaches a parent that the preceding start found.
 */
fun notifyNestedScroll(recyclerView: RecyclerView, axis: Int) {
    recyclerView.startNestedScroll(axis, ViewCompat.TYPE_NON_TOUCH)
    recyclerView.dispatchNestedScroll(0, 0, 0, 0, null, ViewCompat.TYPE_NON_TOUCH)
    recyclerView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
}

suspend fun ViewPropertyAnimator.awaitAnimation() = await()

/**
 * Needs its own JVM name because it would otherwise compile to the same static signature as the
 * awaitAnimation extension above.
 */
@JvmName("awaitAnimationOf")
suspend fun awaitAnimation(animator: ViewPropertyAnimator) = animator.await()

suspend fun ViewPropertyAnimator.awaitAnimator() = await()

suspend fun ViewPropertyAnimator.awaitAnimationEnd() = await()

suspend fun ViewPropertyAnimator.awaitViewPropertyAnimation() = await()

suspend fun ViewPropertyAnimator.awaitEnd() = await()

suspend fun Animator.awaitEnd() = suspendCancellableCoroutine<Unit> { continuation ->
    addListener(object : AnimatorListenerAdapter() {
        private var resumed = false

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            // onAnimationEnd also fires when the animator is cancelled elsewhere, so that case
            // resumes normally too. The flag and the isActive check stop a second resume and any
            // resume after coroutine cancellation.
            if (!resumed && continuation.isActive) {
                resumed = true
                continuation.resumeWith(Result.success(Unit))
            }
        }
    })
    // Cancelling the coroutine cancels the animator itself, not only the wait.
    continuation.invokeOnCancellation { cancel() }
}

suspend fun Animator.awaitAnimatorEnd() = awaitEnd()

suspend fun Animator.awaitAnimator() = awaitEnd()

suspend fun View.awaitNextLayout() = suspendCancellableCoroutine<Unit> { continuation ->
    val listener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            continuation.resumeWith(Result.success(Unit))
        }
    }
    addOnLayoutChangeListener(listener)
    continuation.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
}

suspend fun View.awaitLayout() {
    // Returns at once if the view has been laid out and no layout is pending; otherwise it waits
    // for the next layout pass.
    if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
        awaitNextLayout()
    }
}

suspend fun RecyclerView.awaitScroll() {
    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) return
    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Intermediate states such as settling are ignored; only reaching idle resumes the
                // caller.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    continuation.resumeWith(Result.success(Unit))
                }
            }
        }
        addOnScrollListener(listener)
        continuation.invokeOnCancellation { removeOnScrollListener(listener) }
    }
}

suspend fun RecyclerView.awaitAnimationsFinished() = suspendCancellableCoroutine<Unit> { continuation ->
    val animator = itemAnimator
    if (animator == null) {
        continuation.resumeWith(Result.success(Unit))
    } else {
        // isRunning with a listener calls it once the current animations end, or right away if
        // none are running.
        animator.isRunning { continuation.resumeWith(Result.success(Unit)) }
    }
}
