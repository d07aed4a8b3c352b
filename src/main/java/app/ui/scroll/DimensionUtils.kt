/*
 * Static helpers, callable from Java through JvmStatic, each built on one base call:
 * TypedValue.applyDimension for dp, getDimensionPixelSize for dimension resources, resolveColor
 * for colour attributes, plus visibility, scrolling, overlap and after-layout helpers. Many
 * methods only forward to one of these, so a change to a base method reaches every alias of it.
 */
package app.ui.scroll

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import kotlin.math.roundToInt

/**
 * Conversions between dp, dimension resources and pixels, theme colours, and view visibility checks
 * for views inside scrolling containers.
 */
object DimensionUtils {

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25 px, giving 26. The Float
     * overload returns 26.25 unrounded.
     */
    @JvmStatic
    fun dpToPx(dp: Int, resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Float, resources: Resources): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    @JvmStatic
    fun dpToPixels(dp: Int, resources: Resources): Int = dpToPx(dp, resources)

    @JvmStatic
    fun dpToPixel(dp: Int, resources: Resources): Int = dpToPx(dp, resources)

    @JvmStatic
    fun toPixels(dp: Int, resources: Resources): Int = dpToPx(dp, resources)

    /**
     * getDimensionPixelSize rounds the size to whole pixels and makes any nonzero size at least 1
     * px.
     */
    @JvmStatic
    fun toPixels(view: View, @DimenRes dimenRes: Int): Int = view.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun resolveDimen(view: View, @DimenRes dimenRes: Int): Int = view.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun dimensionPixelSize(view: View, @DimenRes dimenRes: Int): Int = view.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimension(view: View, @DimenRes dimenRes: Int): Int = view.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimension(resources: Resources, @DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimensionPixels(resources: Resources, @DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun pixelSize(resources: Resources, @DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getGridSize(resources: Resources, @DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int): Int {
        // A reference attribute yields a resourceId, read through getColor. An inline colour
        // leaves resourceId at 0, so data holds the colour itself.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return if (typedValue.resourceId != 0) context.getColor(typedValue.resourceId) else typedValue.data
    }

    @JvmStatic
    fun resolveColorAttr(context: Context, @AttrRes attr: Int): Int = resolveColor(context, attr)

    @JvmStatic
    fun resolveThemeColor(context: Context, @AttrRes attr: Int): Int = resolveColor(context, attr)

    @JvmStatic
    fun getThemeColor(context: Context, @AttrRes attr: Int): Int = resolveColor(context, attr)

    @JvmStatic
    fun isFullyVisible(scrollView: View, child: View): Boolean {
        val scrollBounds = Rect()
        scrollView.getHitRect(scrollBounds)
        val childBounds = Rect()
        return child.getLocalVisibleRect(childBounds) && childBounds.height() == child.height
    }

    @JvmStatic
    fun isVisibleInScroll(scrollView: View, child: View): Boolean = isFullyVisible(scrollView, child)

    @JvmStatic
    fun isChildVisible(scrollView: View, child: View): Boolean = isFullyVisible(scrollView, child)

    @JvmStatic
    fun scrollToChild(scrollView: View, child: View) {
        val offset = Rect()
        child.getDrawingRect(offset)
        (scrollView as? android.view.ViewGroup)?.offsetDescendantRectToMyCoords(child, offset)
        scrollView.scrollTo(0, offset.bottom - scrollView.height)
    }

    @JvmStatic
    fun scrollToView(scrollView: View, child: View) = scrollToChild(scrollView, child)

    @JvmStatic
    fun overlaps(view: View, other: View, offset: Int): Boolean {
        val viewLocation = IntArray(2).also { view.getLocationOnScreen(it) }
        val otherLocation = IntArray(2).also { other.getLocationOnScreen(it) }
        return otherLocation[1] + other.height + offset > viewLocation[1]
    }

    @JvmStatic
    fun overlapsButton(view: View, other: View, offset: Int): Boolean = overlaps(view, other, offset)

    @JvmStatic
    fun isViewVisibleWithin(view: View, other: View, offset: Int): Boolean = overlaps(view, other, offset)

    @JvmStatic
    fun translateOffScreen(view: View) {
        view.translationY = view.resources.displayMetrics.heightPixels.toFloat()
    }

    @JvmStatic
    fun crossFadeIn(view: View) {
        // Alpha goes to 0 before the view is made visible, so it never shows at full opacity
        // before the fade; it then animates to 1 with the animator's default duration.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).start()
    }

    @JvmStatic
    fun runAfterLayout(view: View, action: () -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first, so the action runs on the next layout pass only, not on
                // every later one.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                action()
            }
        })
    }

    @JvmStatic
    fun afterLayout(view: View, runnable: () -> Unit) = runAfterLayout(view, runnable)
}
