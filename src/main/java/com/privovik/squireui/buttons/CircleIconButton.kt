/*
 * A circular Material card button that shows an icon when idle and an indeterminate progress bar
 * while processing. Each constructor calls applyAttributes, which makes the card pill-shaped,
 * reads optional styled colors, drawables and sizes, and adds the centered icon and progress bar
 * as children. Assigning state calls updateVisibility, which swaps the visible child and enables
 * or disables the card.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import app.ui.scroll.DimensionUtils
import kotlin.math.roundToInt

class CircleIconButton : MaterialCardView {

    /**
     * Kotlin runs the property initializers below after the super call and before this body, so
     * defaultSize, iconView and progressBar already exist when applyAttributes uses them.
     */
    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    enum class State {
        Idle,
        Processing
    }

    /**
     * 24 dp converted to pixels, used for the icon and loader when no attribute overrides it.
     */
    val defaultSize = DimensionUtils.dpToPx(24f, resources)
    val iconView = ImageView(context)
    val progressBar = ProgressBar(context)
    /**
     * Each assignment updates the children right away, even if the value is unchanged.
     */
    var state: State = State.Idle
        set(value) {
            field = value
            updateVisibility()
        }

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // PILL corners round each corner to half the shorter side, so a square card draws as a
        // circle.
        shapeAppearanceModel = ShapeAppearanceModel.builder().apply {
            val dimension = ShapeAppearanceModel.PILL
            setTopLeftCornerSize(dimension)
            setTopRightCornerSize(dimension)
            setBottomRightCornerSize(dimension)
            setBottomLeftCornerSize(dimension)
        }.build()
        preventCornerOverlap = false
        var iconSize = defaultSize
        var loaderSize = defaultSize
        // With null attrs, as in the code-only constructor, nothing is read: both sizes stay at
        // defaultSize and the card keeps its default background.
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, com.privovik.SquireDapper.R.styleable.CircleIconButton)
            // Indices below are positions within R.styleable.CircleIconButton
            try {
                // Without index 0, the background falls back to the theme's squireColorPrimary.
                val color = a.getColor(
                        0,
                        DimensionUtils.resolveThemeColor(context, com.privovik.SquireDapper.R.attr.squireColorPrimary)
                )
                setCardBackgroundColor(color)
                rippleColor = a.getColorStateList(7)
                        ?: ContextCompat.getColorStateList(context, com.privovik.SquireDapper.R.color.ripple_on_primary_color)
                a.getDrawable(1)?.let {
                    iconView.setImageDrawable(it)
                }
                a.getColorStateList(3)?.let {
                    iconView.imageTintList = it
                }
                iconSize = a.getDimension(2, iconSize)
                // The loader defaults to the icon size just read, not to defaultSize. For example,
                // a 32 dp icon with no loader size gives a 32 dp loader.
                loaderSize = a.getDimension(5, iconSize)

                a.getDrawable(4)?.let {
                    progressBar.indeterminateDrawable = it
                }
                // The tint applies whether or not a custom drawable was set at index 4, and falls
                // back to the theme's squireColorSecondary.
                progressBar.indeterminateDrawable.setTintList(a.getColorStateList(6)
                        ?: ColorStateList.valueOf(DimensionUtils.resolveThemeColor(context, com.privovik.SquireDapper.R.attr.squireColorSecondary)))
            } finally {
                a.recycle()
            }

        }
        iconView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Float pixel sizes are rounded to the nearest int, so 63.5 px becomes 64.
        iconView.layoutParams = FrameLayout.LayoutParams(iconSize.roundToInt(), iconSize.roundToInt()).apply {
            gravity = Gravity.CENTER
        }
        addView(iconView)
        progressBar.layoutParams = FrameLayout.LayoutParams(loaderSize.roundToInt(), loaderSize.roundToInt()).apply {
            gravity = Gravity.CENTER
        }
        progressBar.isIndeterminate = true
        addView(progressBar)
        // Applies the initial Idle state, so the progress bar starts hidden and the card enabled.
        updateVisibility()
    }

    fun updateVisibility() {
        when (state) {
            State.Idle -> {
                progressBar.visibility = View.GONE
                iconView.visibility = View.VISIBLE
                isEnabled = true
            }
            State.Processing -> {
                progressBar.visibility = View.VISIBLE
                iconView.visibility = View.GONE
                // The card is disabled while processing, so it does not respond while the loader
                // shows.
                isEnabled = false
            }
        }
    }

    /**
     * Changes only the image; size, tint, state and visibility stay as they were.
     */
    fun setIconDrawable(icon: Drawable) {
        iconView.setImageDrawable(icon)
    }

    fun setIconRes(@DrawableRes icon: Int) {
        iconView.setImageResource(icon)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
