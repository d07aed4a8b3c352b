/*
 * Extends the shimmer frame so that its leaf TextViews show blank placeholder text on a shaded
 * background while the shimmer is shown. Colors and opacity come from styled attributes, with
 * theme colors as fallbacks. The shimmer starts hidden and does not auto-start. After inflation,
 * the leaf views are collected once into shimmerViews. showShimmer fills each TextView according
 * to its string tag, and hideShimmer removes the background again. Attaching to a window starts a
 * visible shimmer that is not already running.
 */
package com.privovik.squireui.indicators

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.privovik.SquireDapper.R
import com.privovik.SquireDapper.R.styleable as Styleables
import app.ui.scroll.DimensionUtils

@SuppressLint("CustomViewStyleable")
class SquireShimmerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.squireShimmerLayout
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Tag strings come from resources and are compared with each view's tag as a String; a view
     * with a non-String tag is handled as untagged.
     */
    private val shortTag: String
    private val mediumTag: String
    private val longTag: String
    private val customTag: String
    private val noShimmerTag: String

    private var shimmerViews: List<View> = listOf()

    init {
        shortTag = context.getString(R.string.short_shimmer)
        mediumTag = context.getString(R.string.medium_shimmer)
        longTag = context.getString(R.string.long_shimmer)
        customTag = context.getString(R.string.custom_shimmer)
        noShimmerTag = context.getString(R.string.no_shimmer)

        val tA: TypedArray = context.obtainStyledAttributes(
            attrs, Styleables.shimmerLayoutAttrs, defStyleAttr, 0
        )

        // Reads indices 2, 12 and 1 of shimmerLayoutAttrs. When unset, base and highlight fall
        // back to the two theme gray colors, and opacity falls back to 1, which is fully opaque.
        val baseColor = tA.getColor(
            2,
            DimensionUtils.resolveColor(context, R.attr.squireColorSystemGray4)
        )
        val highlightColor = tA.getColor(
            12,
            DimensionUtils.resolveColor(context, R.attr.squireColorSystemGray3)
        )
        val opacity: Float = tA.getFloat(1, 1f)

        tA.recycle()

        val shimmer = Shimmer.ColorHighlightBuilder()
            .setAutoStart(false)
            .setBaseColor(baseColor)
            .setBaseAlpha(opacity)
            .setHighlightColor(highlightColor)
            .build()
        setShimmer(shimmer)

        hideShimmer()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Done here rather than in init because child views from XML exist only once inflation
        // finishes; views added later are not collected.
        shimmerViews = collectShimmerViews(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val start = isShimmerVisible() && !isShimmerStarted
        if (start) {
            startShimmer()
        }
    }

    override fun showShimmer(force: Boolean) {
        // Text is filled only when the shimmer is not yet visible, so a second call keeps the
        // current placeholders.
        if (!isShimmerVisible) {
            shimmerViews.forEach { view ->
                when (view) {
                    is TextView -> {
                        view.text = when (view.tag as? String) {
                            shortTag -> {
                                // The short tag gives 10 to 20 spaces, medium and untagged give 30
                                // to 50, and long gives 60 to 100. The custom tag keeps the view's
                                // own text.
                                placeholderText(20, min = 10)
                            }

                            mediumTag -> {
                                placeholderText()
                            }

                            longTag -> {
                                placeholderText(max = 100, min = 60)
                            }

                            customTag -> {
                                view.text
                            }

                            else -> {
                                placeholderText()
                            }
                        }
                        // The shaded background is applied for every tag, including custom.
                        view.setBackgroundResource(R.drawable.background_shimmered_text)
                    }
                }
            }
        }

        super.showShimmer(force)
    }

    /**
     * Recurses into nested groups and keeps only their leaves. A ViewGroup itself is never added,
     * so a noShimmer tag on a group does not exclude its children.
     */
    private fun collectShimmerViews(group: ViewGroup): List<View> {
        val views = mutableListOf<View>()

        group.children.forEach {
            when (it) {
                is ViewGroup -> {
                    views.addAll(collectShimmerViews(it))
                }

                else -> {
                    views.add(it)
                }
            }
        }

        return views.filter {
            (it.tag as? String) != noShimmerTag
        }
    }

    private fun placeholderText(max: Int = 50, min: Int = 30): String {
        val symbol = " "
        // The length is picked from the inclusive range min..max, so placeholderText(20, min = 10)
        // returns between 10 and 20 spaces.
        return symbol.repeat((min..max).random())
    }

    override fun hideShimmer() {
        shimmerViews.forEach { view ->
            when (view) {
                is TextView -> {
                    // Removes the shaded background and leaves the placeholder text from
                    // showShimmer in place.
                    view.background = null
                }
            }
        }

        super.hideShimmer()
    }
}
