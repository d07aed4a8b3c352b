/*
 * Draws an animated rounded border behind a constraint layout's children. A full-size background
 * view at child index 0 holds a MaterialShapeDrawable with a transparent fill, so only its stroke
 * shows. The stroke width, the stroke color and, optionally, the view's margins are animated
 * together. Every style property's change callback rebuilds borderAnimator but does not start it.
 * playBorderAnimation turns the border on and runs whatever animator is current.
 */
package com.privovik.squireui.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.ui.scroll.ModelUtils
import app.ui.scroll.dpToPx
import androidx.core.content.ContextCompat
import com.privovik.SquireDapper.R
import app.ui.delegates.observableProperty
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.MaterialShapeDrawable
import com.privovik.SquireDapper.R.styleable as Styleables
import kotlin.math.roundToInt

public class CardBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private companion object {
        /**
         * Only replaces the animator reference; the previous one is neither cancelled nor started
         * here.
         */
        private fun CardBorderLayout.restartAnimator() {
            borderAnimator = createBorderAnimatorSet()
        }
    }

    /**
     * Each of these observable properties passes restartAnimator as its change callback, so the
     * next animator reflects the new value.
     */
    public var strokeDefaultColor: Int by observableProperty(
        defValue = ContextCompat.getColor(context, R.color.systemGray4)
    ) { restartAnimator() }

    public var strokeDarkerColor: Int by observableProperty(
        defValue = ContextCompat.getColor(context, R.color.systemGray2)
    ) { restartAnimator() }

    private var strokeNormalWidth by observableProperty(
        defValue = 1f.dpToPx(resources)
    ) { restartAnimator() }

    private var strokeBigWidth by observableProperty(
        defValue = 2f.dpToPx(resources)
    ) { restartAnimator() }

    private var animateFromInvisible by observableProperty(true) {
        restartAnimator()
    }

    private var borderRadius by observableProperty(
        defValue = 19f.dpToPx(resources)
    ) { restartAnimator() }

    private var borderMargins by observableProperty(
        defValue = 4f.dpToPx(resources)
    ) { restartAnimator() }

    val borderView = View(context)
    /**
     * Toggling swaps the background view's drawable between the shape drawable and none, leaving
     * the animator untouched.
     */
    public var isBorderEnabled: Boolean by observableProperty(true) {
        borderView.background = if (it) bgShapeDrawable else null
    }

    lateinit var bgShapeDrawable: MaterialShapeDrawable
    var borderAnimator : Animator
        private set

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, Styleables.CardBorderLayout, defStyle, 0
        )
        with(attributes) {
            // Styleable indices 2, 1 and 0, each defaulting to the value already held.
            borderRadius = getDimension(2, borderRadius)
            borderMargins =
                getDimension(1, borderMargins)
            animateFromInvisible = getBoolean(
                0, animateFromInvisible
            )
            recycle()
        }

        // A 0x0 size with all four sides tied to the parent makes the view fill the parent, and
        // margins then inset it.
        val borderLayoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Index 0 puts the border beneath every other child.
        addView(borderView, 0, borderLayoutParams)
        ShapeAppearanceModel.Builder().apply {
            setAllCorners(ModelUtils.createCornerTreatment(0))
            setAllCornerSizes(borderRadius)
        }.build().also { shapeAppearanceModel ->
            bgShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).also {
                // A transparent fill leaves only the stroke visible.
                it.fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                borderView.background = it
            }
        }

        // Border Animation
        borderAnimator = createBorderAnimatorSet()
        playBorderAnimation()
    }

    private fun getScaleUpAnimator(): ValueAnimator {
        // Runs from twice the margin down to 0 and halves each frame's value. For example, 4dp at
        // density 2 is 8px, so values 16 to 0 give margins 8 down to 0, and the border ends flush
        // with the layout.
        return ValueAnimator.ofInt((borderMargins * 2).roundToInt(), 0).apply {
            duration = 300L
            addUpdateListener {
                borderView.updateLayoutParams<MarginLayoutParams> {
                    val margin = (it.animatedValue as Int) / 2
                    setMargins(margin, margin, margin, margin)
                }
            }
        }
    }

    /**
     * Darkens and returns, so the stroke ends on strokeDefaultColor.
     */
    private fun getStrokeColorAnimator() = ValueAnimator.ofArgb(
        strokeDefaultColor, strokeDarkerColor, strokeDefaultColor
    ).apply {
        duration = 600
        addUpdateListener {
            val color = (it.animatedValue as Int)
            bgShapeDrawable.strokeColor = ColorStateList.valueOf(color)
        }
    }

    /**
     * Grows the stroke then settles, e.g. 0 to 2dp to 1dp when animating from invisible, otherwise
     * 1dp to 2dp to 1dp.
     */
    private fun getStrokeWidthAnimator() = ValueAnimator.ofFloat(
        if (animateFromInvisible) 0f else strokeNormalWidth, strokeBigWidth, strokeNormalWidth
    ).apply {
        duration = 600
        addUpdateListener {
            bgShapeDrawable.strokeWidth = it.animatedValue as Float
        }
    }

    public fun createBorderAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            // All parts start together; the 300 ms scale-up finishes halfway through the 600 ms
            // stroke animations.
            playTogether(
                mutableListOf<Animator>(
                    getStrokeWidthAnimator(),
                    getStrokeColorAnimator()
                ).apply {
                    if (animateFromInvisible) {
                        add(getScaleUpAnimator())
                    }
                }
            )
        }
    }

    public fun playBorderAnimation() {
        isBorderEnabled = true
        borderAnimator.apply {
            // end() right after start() jumps every child animator to its final value: normal
            // stroke width, default color and zero margin.
            start()
            end()
        }
    }
}
