/*
 * A FrameLayout that shows a reminder in two steps, each made of three text lines that fade in and
 * slide up one after another. The line texts come from two string resources split on newlines. The
 * state field follows progress: it becomes ANIMATING when the last line of step one starts and
 * FINISHED when the last line of step two ends. reset cancels line animations, returns the state
 * to IDLE, hides the lines, shows the label and hides and stops the Lottie animation.
 */
package com.privovik.squire.ribs.home_screen.main.appointments.reminder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.privovik.SquireDapper.R
import ui.bindings2.LottieAnimationBinding

class SmartReminderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = DEFAULT_FLAG,
) : FrameLayout(context, attrs, defStyleAttr) {

  enum class AnimationState { IDLE, ANIMATING, FINISHED }

  /**
   * The downward offset that hidden lines start from before sliding up to zero.
   */
  @JvmField val slideOffset = resources.getDimension(R.dimen.grid_3)

  @JvmField val interpolator: Interpolator = PathInterpolator(0.13f, 0f, 0.11f, 1f)

  @JvmField val stepTextViews: List<TextView>

  @JvmField var binding: LottieAnimationBinding

  /**
   * The state can only be changed inside this class, by showStep and reset.
   */
  var state: AnimationState
    private set

  private val step1Lines: List<String>

  private val step2Lines: List<String>

  init {

    val view = LayoutInflater.from(context).inflate(R.layout.component_smart_reminder, this)

    binding = LottieAnimationBinding.bind(view)

    stepTextViews = listOf(binding.smartReminderLine1, binding.smartReminderLine2, binding.smartReminderLine3)

    state = AnimationState.IDLE

    step1Lines = resources.getString(R.string.smart_reminder_text_1).split("\n")

    step2Lines = resources.getString(R.string.smart_reminder_text_2).split("\n")

    // Runs reset in init so the lines start hidden and the state is IDLE before the first
    // showStep.
    reset()

    // Turning off clipping keeps lines that are offset by slideOffset from being cut off at the
    // view's edges.
    clipToPadding = false

    clipChildren = false
  }

  private fun setTextsForStep(step: Step) {

    val texts = when (step) {

      Step.STEP_1 -> step1Lines

      Step.STEP_2 -> step2Lines
    }

    // Text i goes into view i, so each resource must split into at least three lines. Any extra
    // lines are ignored.
    for (index in stepTextViews.indices) stepTextViews[index].text = texts[index]
  }

  fun showStep(step: Step) {

    // Hiding first makes each step start from zero alpha and the slide offset, even if the lines
    // were already visible.
    hideLines()

    setTextsForStep(step)

    stepTextViews.forEachIndexed { index, view ->

      view.animate().also {

        it.alpha(1f)

        it.translationY(0f)

        it.setDuration(400L)

        // Staggers the start delays to 0, 100 and 200 ms. With 400 ms each, the whole step takes
        // 600 ms.
        it.setStartDelay(index * 100L)

        it.setInterpolator(interpolator)

        // Only the last line's animator changes the state. ANIMATING is set after that line's 200
        // ms delay, and FINISHED is set when it ends at 600 ms.
        if (index == stepTextViews.size - 1) {

          when (step) {

            Step.STEP_1 -> it.withStartAction { state = AnimationState.ANIMATING }

            Step.STEP_2 -> it.withEndAction {
              state = AnimationState.FINISHED
              invalidate()
              requestLayout()
            }
          }
        }

      }.start()
    }
  }

  fun hideLines() {

    with(stepTextViews) {

      forEach {

        it.alpha = 0f

        it.translationY = slideOffset
      }
    }
  }

  enum class Step { STEP_1, STEP_2 }

  fun reset() {

    // A cancelled animator does not run its end action, so a reset made mid-step cannot later set
    // the state to FINISHED.
    stepTextViews.forEach { it.animate().cancel() }

    state = AnimationState.IDLE

    hideLines()

    binding.label.visibility = View.VISIBLE

    binding.animation.alpha = 0f

    binding.animation.cancelAnimation()
  }

  companion object { const val DEFAULT_FLAG = 0 }
}
