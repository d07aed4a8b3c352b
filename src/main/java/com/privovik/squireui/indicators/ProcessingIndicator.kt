/*
 * Shows an animated vector drawable from the theme while loading and hides it otherwise. The init
 * block loads the drawable and leaves the view hidden. setLoading, or the loading property that
 * forwards to it, starts or stops the animation only when the state flips. Detaching from the
 * window forces the stopped state, and loadingState is the flag that both paths read and write.
 */
package com.privovik.squireui.indicators

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.privovik.SquireDapper.R
import com.privovik.SquireDapper.R.styleable as Styleables
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import timber.log.Timber
import xp.ProcessingCallback

class ProcessingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireProcessingIndicator
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var indicatorDrawable: AnimatedVectorDrawableCompat? = null

    init {
        scaleType = ImageView.ScaleType.FIT_XY

        val tA: TypedArray = context.obtainStyledAttributes(
            attrs, Styleables.processingIndicatorAttrs, defStyleAttr,
            R.style.SquireProcessingIndicator
        )

        // Index 0 of processingIndicatorAttrs. A result of 0 means no drawable resolved, so
        // indicatorDrawable stays null and every later null-safe call on it is skipped.
        val drawableRes: Int = tA.getResourceId(0, 0)
        if (drawableRes == 0) {
            Timber.w("Processing indicator's drawable is null. Check it.")
        } else {
            indicatorDrawable = AnimatedVectorDrawableCompat.create(context, drawableRes)
            setImageDrawable(indicatorDrawable)
        }
        tA.recycle()

        // Starts hidden, matching loadingState's initial false.
        stopAndHide()
    }

    fun setLoading(loading: Boolean) {
        // A repeated call with the same value does nothing, so setLoading(true) twice registers
        // only one ProcessingCallback.
        if (loading != this.loading) {
            this.loadingState = loading

            if (loading) {
                visibility = VISIBLE
                indicatorDrawable?.registerAnimationCallback(ProcessingCallback(this))
                indicatorDrawable?.start()
            } else {
                stopAndHide()
            }
        }
    }

    fun stopAndHide() {
        indicatorDrawable?.clearAnimationCallbacks()
        indicatorDrawable?.stop()

        visibility = INVISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Reset so that setLoading(true) after reattaching passes the change check and restarts
        // the animation.
        loadingState = false
        stopAndHide()
    }

    var loading: Boolean
        get() = loadingState
        /**
         * Renames the JVM setter so it does not clash with the signature of the setLoading
         * function.
         */
        @JvmName("updateLoading")
        set(value) = setLoading(value)

    private var loadingState: Boolean = false
}
