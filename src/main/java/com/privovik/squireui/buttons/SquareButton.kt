/*
 * Card-styled button that wraps a full-size label button and a centered spinner, and slides itself
 * vertically into and out of view. show and hideAnimated share one ViewPropertyAnimator reference:
 * each cancels whatever is running, starts its own translation, and clears the field in its end
 * action, so a non-null animator means a slide is in progress. hideInstantly jumps to the hidden
 * offset without animating, which gives show a starting point below the resting place. Setting
 * state swaps between the label's captured text and the spinner, and turns clicks off or back on.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.privovik.SquireDapper.R
import com.google.android.material.card.MaterialCardView

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.ui.scroll.dpToPx
import app.ui.scroll.dpToPxInt
import app.ui.scroll.getThemeColor

class SquareButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : MaterialCardView(context, attributeSet, defStyle) {

    private val label = AppCompatButton(context, attributeSet, com.stripe.android.R.attr.buttonStyle)
    private val progressBar = ProgressBar(context)

    /**
     * Non-null only while a show or hide slide is running, because both end actions reset it to
     * null.
     */
    private var animator: ViewPropertyAnimator? = null

    private val animationDuration = 400L
    private val hiddenOffset = 300f

    /**
     * Read when the label is built from the same attribute set, before the init block runs, so the
     * XML text is what Idle restores after Processing blanks the label.
     */
    private val idleText = label.text.toString()

    /** Slides the button up into its resting position unless it is already shown and idle. */
    fun show(onEnd: (() -> Unit)? = null) {
        // The button is already settled on screen, so there is nothing to animate and onEnd runs
        // synchronously. A visible button with a running animator, for example one that is
        // mid-hide, falls through and is turned back.
        if (visibility == VISIBLE && animator == null) {
            onEnd?.invoke()
            return
        }
        visibility = VISIBLE
        // Cancelling drops the previous slide's end action, so a cancelled hide neither makes the
        // view INVISIBLE nor calls its own onEnd.
        animator?.cancel()
        animator = animate()
            .translationY(0f.dpToPx(resources))
            .setDuration(animationDuration)
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction {
                animator = null
                onEnd?.invoke()
            }
        animator?.start()
    }

    fun hideInstantly() {
        visibility = INVISIBLE
        translationY = hiddenOffset.dpToPx(resources)
    }

    /** Slides the button down out of view; [onEnd] runs at once when it is not visible. */
    fun hideAnimated(onEnd: (() -> Unit)? = null) {
        if (visibility != VISIBLE) {
            onEnd?.invoke()
            return
        }
        animator?.cancel()
        animator = animate()
            .translationY(hiddenOffset.dpToPx(resources))
            .setDuration(animationDuration)
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction {
                animator = null
                // Visibility flips only after the slide finishes, so show's early return does not
                // fire while the button is still moving down.
                visibility = INVISIBLE
                translationY = hiddenOffset.dpToPx(resources)
                onEnd?.invoke()
            }
        animator?.start()
    }

    init {
        radius = 20f.dpToPx(resources)
        cardElevation = 16f.dpToPx(resources)
        preventCornerOverlap = false

        setCardBackgroundColor(context.getThemeColor(R.attr.squireColorPrimary))

        label.setBackgroundResource(R.drawable.background_button_square)
        val rippleRes =
            ContextCompat.getDrawable(context, R.drawable.ripple_on_primary_radius_20dp)
        label.foreground = rippleRes

        if (attributeSet != null) {
            val arr = context.obtainStyledAttributes(attributeSet, R.styleable.SquareButton)
            try {
                arr.getDrawable(0)?.let { drawable ->
                    label.setBackgroundDrawable(drawable)
                }
            } finally {
                arr.recycle()
            }
        }

        label.setTextColor(context.getThemeColor(R.attr.squireColorSecondary))
        label.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        label.stateListAnimator = null
        label.isAllCaps = false

        val size = 40.dpToPxInt(resources)
        progressBar.layoutParams = LayoutParams(
            size,
            size
        ).apply {
            gravity = Gravity.CENTER
        }
        progressBar.isIndeterminate = true
        progressBar.visibility = View.GONE
        progressBar.indeterminateDrawable.setTint(context.getThemeColor(R.attr.squireColorSecondary))

        // The progress bar is added last so that it draws above the label.
        addView(label)
        addView(progressBar)
    }

    /**
     * The label fills the card and takes the touches, so listeners are forwarded to it and none is
     * set on the card itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        label.setOnClickListener(listener)
    }

    enum class ButtonState {
        Idle,
        Processing
    }

    var state: ButtonState = ButtonState.Idle
        set(value) {
            field = value
            when (value) {
                ButtonState.Idle -> {
                    progressBar.visibility = View.GONE
                    label.text = idleText
                    label.isPressed = false
                    label.isEnabled = true
                }
                ButtonState.Processing -> {
                    progressBar.visibility = View.VISIBLE
                    label.text = ""
                    // A disabled label ignores clicks, so the forwarded listener cannot fire again
                    // until the state is back to Idle.
                    label.isEnabled = false
                }
            }
        }

    companion object {
        /**
         * Bit 1 of defaults drops onEnd.
         */
        @JvmStatic
        fun `show$default`(button: SquareButton, onEnd: (() -> Unit)?, defaults: Int) {
            // Example: defaults 1 or 3 calls show(null), while defaults 0 or 2 passes onEnd
            // through unchanged.
            button.show(if (defaults and 1 != 0) null else onEnd)
        }
    }
}
