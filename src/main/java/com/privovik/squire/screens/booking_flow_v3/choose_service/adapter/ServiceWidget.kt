/*
 * Renders one bookable service as a checkable Material card with a title, an optional description,
 * a cost and a duration, and moves it between two looks. Assigning state recolors the card,
 * stroke, texts, cost tint and info icon, either at once or through a parallel animation when the
 * state is active. getShowingInfoAnimator and getHidingInfoAnimator build animator sets without
 * starting them: the first grows the card to reveal the full title and description, and the second
 * shrinks it back. The hide set starts from the title's last measured height, so it is meant to
 * follow a show. onBind fills the texts and decides when the info icon is visible, and a tap on
 * that icon reports the card's window position.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_service.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.google.android.material.card.MaterialCardView
import extensions.getColorFromAttr
import app.ui.delegates.Point2

/**
 * Every color below is read once from the theme when the card is built and is never read again.
 */
class ServiceWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val unselectedTitleColor: Int =
            context.getColorFromAttr(R.attr.squireColorPrimaryLabel)
    private val selectedTitleColor: Int = context.getColorFromAttr(R.attr.squireColorOnPrimary)

    private val unselectedDurationColor: Int =
            context.getColorFromAttr(R.attr.squireColorSecondaryLabel)
    private val selectedDurationColor: Int =
            context.getColorFromAttr(R.attr.squireColorOnPrimary)

    private val unselectedCardColor: Int = context.getColorFromAttr(R.attr.squireColorSystemGray6)
    private val selectedCardColor: Int = context.getColorFromAttr(R.attr.squireColorPrimary)
    /**
     * Background applied when the info expansion starts; init replaces it with styled attribute 2,
     * which falls back to the unselected card color.
     */
    private var currentCardColor = unselectedCardColor

    private val unselectedStrokeColor: Int =
            context.getColorFromAttr(R.attr.squireColorSystemGray3)
    private val selectedStrokeColor: Int = context.getColorFromAttr(R.attr.squireColorPrimary)

    /**
     * The animated path uses only the default color of each cost tint list, while the instant path
     * assigns the whole list, so state-dependent tints survive only there.
     */
    private val unselectedCostTint: ColorStateList =
            context.getColorStateList(R.color.selector_system_gray_4_gray_2_40)
    private val selectedCostTint: ColorStateList =
            ColorStateList.valueOf(context.getColor(R.color.color_secondary_12))

    internal val titleView: TextView
    private val descriptionView: TextView
    private val costView: TextView
    private val durationView: TextView
    internal val infoIcon: ImageView
    private val startGuideline: Guideline
    private val endGuideline: Guideline

    /**
     * Called with topLeftPoint when the info icon is tapped; while null, taps do nothing.
     */
    @JvmField
    var onInfoClickListener: ((Point2) -> Unit)? = null
    /**
     * Null and the very same instance are ignored; ServiceState subclasses do not override equals,
     * so a new instance with equal values still runs the setter again.
     */
    var state: ServiceState? = null
        set(currentState) {
            if (currentState == null || field == currentState) return
            field = currentState
            // isActive picks an animated transition; otherwise the matching colors are applied at
            // once.
            when {
                currentState.isActive -> {
                    // Active transitions start from the opposite look: moving to UnselectedState
                    // animates from the selected to the unselected colors, and any other state
                    // animates the other way.
                    val cardColors = if (currentState is ServiceState.UnselectedState) {
                        Pair(selectedCardColor, unselectedCardColor)
                    } else {
                        Pair(unselectedCardColor, selectedCardColor)
                    }
                    val cardBackgroundAnimator =
                            ValueAnimator.ofArgb(cardColors.first, cardColors.second).apply {
                                duration = animationDuration
                                addUpdateListener { animation ->
                                    setCardBackgroundColor(animation.animatedValue as Int)
                                }
                            }

                    // Interpolates between the default colors of the two tint lists and writes a
                    // single-color list on each frame, so afterwards the cost background no longer
                    // changes with view states.
                    val costTintAnimator = (if (currentState is ServiceState.UnselectedState) {
                        ValueAnimator.ofArgb(
                                selectedCostTint.defaultColor, unselectedCostTint.defaultColor
                        )
                    } else {
                        ValueAnimator.ofArgb(
                                unselectedCostTint.defaultColor, selectedCostTint.defaultColor
                        )
                    }).apply {
                        duration = animationDuration
                        addUpdateListener { animation ->
                            costView.backgroundTintList =
                                    ColorStateList.valueOf(animation.animatedValue as Int)
                        }
                    }

                    val strokeColorAnimator = (if (currentState is ServiceState.UnselectedState) {
                        ValueAnimator.ofArgb(
                                selectedStrokeColor, unselectedStrokeColor
                        )
                    } else {
                        ValueAnimator.ofArgb(
                                unselectedStrokeColor, selectedStrokeColor
                        )
                    }).apply {
                        duration = animationDuration
                        addUpdateListener { animation ->
                            setStrokeColor(animation.animatedValue as Int)
                        }
                    }

                    // One animator colors both the title and the cost text, so the two always
                    // share a color.
                    val titleColorAnimator = (if (currentState is ServiceState.UnselectedState) {
                        ValueAnimator.ofArgb(
                                selectedTitleColor, unselectedTitleColor
                        )
                    } else {
                        ValueAnimator.ofArgb(
                                unselectedTitleColor, selectedTitleColor
                        )
                    }).apply {
                        duration = animationDuration
                        addUpdateListener { animation ->
                            val color = animation.animatedValue as Int
                            titleView.setTextColor(color)
                            costView.setTextColor(color)
                        }
                    }

                    val durationColorAnimator = (if (currentState is ServiceState.UnselectedState) {
                        ValueAnimator.ofArgb(
                                selectedDurationColor,
                                unselectedDurationColor
                        )
                    } else {
                        ValueAnimator.ofArgb(
                                unselectedDurationColor,
                                selectedDurationColor
                        )
                    }).apply {
                        duration = animationDuration
                        addUpdateListener { animation ->
                            durationView.setTextColor(animation.animatedValue as Int)
                        }
                    }

                    // The info icon fades in when the card becomes unselected and fades out when
                    // it becomes selected, matching the instant branches below.
                    val infoViewAlphaAnimator = (if (currentState is ServiceState.UnselectedState) {
                        ObjectAnimator.ofFloat(infoIcon, ALPHA, 0F, 1F)
                    } else {
                        ObjectAnimator.ofFloat(infoIcon, ALPHA, 1F, 0F)
                    }).apply { duration = animationDuration }

                    // All six animators read animationDuration and run in parallel; the set is
                    // started here rather than returned.
                    AnimatorSet().apply {
                        playTogether(
                                cardBackgroundAnimator,
                                costTintAnimator,
                                strokeColorAnimator,
                                titleColorAnimator,
                                durationColorAnimator,
                                infoViewAlphaAnimator,
                        )
                        start()
                    }
                }
                // Instant path: assigns the full cost tint list and shows the icon fully opaque.
                currentState is ServiceState.UnselectedState -> {
                    setCardBackgroundColor(unselectedCardColor)
                    setStrokeColor(unselectedStrokeColor)
                    titleView.setTextColor(unselectedTitleColor)
                    costView.setTextColor(unselectedTitleColor)
                    durationView.setTextColor(unselectedDurationColor)
                    costView.backgroundTintList = unselectedCostTint
                    infoIcon.alpha = 1F
                }
                // Mirror of the unselected case with the selected colors; the icon gets alpha 0
                // but keeps its visibility, so a visible icon still receives taps.
                currentState is ServiceState.SelectedState -> {
                    setCardBackgroundColor(selectedCardColor)
                    setStrokeColor(selectedStrokeColor)
                    titleView.setTextColor(selectedTitleColor)
                    costView.setTextColor(selectedTitleColor)
                    durationView.setTextColor(selectedDurationColor)
                    costView.backgroundTintList = selectedCostTint
                    infoIcon.alpha = 0F
                }
            }
        }

    /**
     * Read when the state setter builds its animators, so a change affects only later transitions;
     * the info animators use fixed 150 ms and 100 ms durations instead.
     */
    var animationDuration: Long = DEFAULT_ANIMATION_DURATION

    /**
     * Card's top-left corner in window coordinates, computed fresh on each read through
     * getLocationInWindow.
     */
    val topLeftPoint: Point2
        get() {
            val coordinates = IntArray(2)
            getLocationInWindow(coordinates)
            return Point2(coordinates[0], coordinates[1])
        }

    /**
     * Info icon bounds in window coordinates: its window top-left plus its current width and
     * height, so the rect is empty before the icon is laid out.
     */
    val infoIconRect: Rect
        get() {
            val coordinates = IntArray(2)
            infoIcon.getLocationInWindow(coordinates)
            return Rect(
                    coordinates[0],
                    coordinates[1],
                    coordinates[0] + infoIcon.width,
                    coordinates[1] + infoIcon.height
            )
        }

    /**
     * Space between the start guideline's begin offset and the end guideline's end offset; for
     * example, width 360 with offsets 16 and 16 gives 328.
     */
    private val widthForDescriptionView: Int
        get() {
            val leftBounds = (startGuideline.layoutParams as ConstraintLayout.LayoutParams).guideBegin
            val rightBounds = (endGuideline.layoutParams as ConstraintLayout.LayoutParams).guideEnd
            return width - (leftBounds + rightBounds)
        }

    /**
     * Card width minus the start guideline offset, the guideEnd value from the info icon's
     * constraint params and the icon width: 360 - (16 + 16 + 24) = 304. Both width getters read
     * width, so they need the card to have been laid out.
     */
    private val widthForTitleView: Int
        get() {
            val leftBounds =
                    (startGuideline.layoutParams as ConstraintLayout.LayoutParams).guideBegin + (infoIcon.layoutParams as ConstraintLayout.LayoutParams).guideEnd
            val rightBounds = infoIcon.width + leftBounds
            return width - rightBounds
        }

    /**
     * Icon color for the empty state set; with no tint list or no matching entry, the unselected
     * duration color is used.
     */
    private val infoViewDefaultColor: Int
        get() = infoIcon.imageTintList?.getColorForState(
                intArrayOf(), unselectedDurationColor
        ) ?: unselectedDurationColor

    /**
     * Icon color for state_selected, falling back to the selected stroke color; the show animator
     * moves from the default color to this one, and the hide animator moves back.
     */
    private val infoViewSelectedColor: Int
        get() = infoIcon.imageTintList?.getColorForState(
                intArrayOf(android.R.attr.state_selected), selectedStrokeColor
        ) ?: selectedStrokeColor

    init {
        // Making the card checkable lets onBind drive isChecked.
        isCheckable = true
        // Inflates the layout with this card as its parent, so the lookups below find its
        // children.
        inflate(context, R.layout.widget_service, this)
        titleView = findViewById(R.id.service_title)
        descriptionView = findViewById(R.id.service_description)
        costView = findViewById(R.id.service_cost)
        durationView = findViewById(R.id.service_duration)
        infoIcon = findViewById(R.id.service_info)
        startGuideline = findViewById(R.id.startGuideline)
        val topGuideline = findViewById<Guideline>(R.id.topGuideline)
        endGuideline = findViewById(R.id.endGuideline)
        val bottomGuideline = findViewById<Guideline>(R.id.bottomGuideline)
        // Reads topLeftPoint at tap time, so the reported position reflects any scroll or resize
        // since binding.
        infoIcon.setOnClickListener { onInfoClickListener?.invoke(topLeftPoint) }
        // Attributes are read by index from the ServiceWidget styleable with no default style; -1
        // marks an unset dimension and leaves the layout's own guideline offset in place.
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ServiceWidget,
                ZERO,
                ZERO
        )
        // Attribute 1: offset of the top guideline
        val topGuidelineValue =
                typedArray.getDimensionPixelSize(1, -1)
        if (topGuidelineValue != -1) {
            topGuideline.setGuidelineBegin(topGuidelineValue)
        }
        // Attribute 0: offset of the bottom guideline
        val bottomGuidelineValue =
                typedArray.getDimensionPixelSize(0, -1)
        if (bottomGuidelineValue != -1) {
            bottomGuideline.setGuidelineEnd(bottomGuidelineValue)
        }
        // Attribute 3: tint of the info icon
        if (typedArray.hasValue(3)) {
            infoIcon.imageTintList =
                    typedArray.getColorStateList(3)
        }
        // Attribute 2: card color used while the info is shown
        currentCardColor = typedArray.getColor(2, unselectedCardColor)
        // Recycled after the last read; the array must not be used after this.
        typedArray.recycle()
    }

    /**
     * Builds the expand animation and the card height it ends at, without starting it. The title
     * is measured twice at the title width: first with its current maxLines for the start height,
     * then with no line limit for the full height.
     */
    fun getShowingInfoAnimator(): ShowInfoAnimatorData {
        titleView.measure(
                View.MeasureSpec.makeMeasureSpec(widthForTitleView, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ZERO, View.MeasureSpec.UNSPECIFIED)
        )
        val starTitleHeight = titleView.measuredHeight

        // The lifted line limit stays in place after this call; getHidingInfoAnimator sets it back
        // to two lines.
        titleView.maxLines = Int.MAX_VALUE
        titleView.measure(
                View.MeasureSpec.makeMeasureSpec(widthForTitleView, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ZERO, View.MeasureSpec.UNSPECIFIED)
        )
        // An empty description is measured at exactly the grid_1 size, so the card still grows by
        // that gap; otherwise the description takes its natural height at the description width.
        if (descriptionView.text.isNullOrEmpty()) {
            descriptionView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                            widthForDescriptionView,
                            View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                            resources.getDimensionPixelSize(R.dimen.grid_1),
                            View.MeasureSpec.EXACTLY
                    )
            )
        } else {
            descriptionView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                            widthForDescriptionView,
                            View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                            ZERO,
                            View.MeasureSpec.UNSPECIFIED
                    )
            )
        }
        // Made visible before the set starts; from then on, the animators below drive its alpha
        // and height up from 0.
        descriptionView.visibility = VISIBLE
        val descriptionHeight = descriptionView.measuredHeight
        val endTitleHeight = titleView.measuredHeight
        // Only the growth of the title and the description is added to the current height; for
        // example, 120 + 60 + 80 - 40 = 220 for a title growing from 40 to 80.
        val newHeight = height + descriptionHeight + endTitleHeight - starTitleHeight
        val heightAnimator = ValueAnimator.ofInt(
                height,
                newHeight
        ).apply {
            duration = 150L
            // Sets the card's own layout params on each frame, which requests a new layout for
            // every step.
            addUpdateListener { animation ->
                layoutParams = layoutParams.apply { height = animation.animatedValue as Int }
            }
        }
        val titleAnimator = ValueAnimator.ofInt(
                starTitleHeight,
                endTitleHeight
        ).apply {
            duration = 150L
            addUpdateListener { animation ->
                titleView.layoutParams =
                        titleView.layoutParams.apply { height = animation.animatedValue as Int }
            }
        }
        val descriptionHeightAnimator = ValueAnimator.ofInt(
                ZERO,
                descriptionHeight
        ).apply {
            duration = 150L
            addUpdateListener { animation ->
                descriptionView.layoutParams =
                        descriptionView.layoutParams.apply { height = animation.animatedValue as Int }
            }
        }
        val descriptionAlphaAnimator = ObjectAnimator.ofFloat(
                descriptionView,
                ALPHA,
                0F,
                1F
        ).apply { duration = 150L }
        // This color animator runs for 50 ms inside the 150 ms set, so it finishes first; it sets
        // a color filter instead of changing the tint list.
        val infoViewColorAnimator = ValueAnimator.ofArgb(
                infoViewDefaultColor, infoViewSelectedColor
        ).apply {
            duration = DEFAULT_INFO_COLOR_ANIMATION_DURATION
            addUpdateListener { animation ->
                infoIcon.setColorFilter(animation.animatedValue as Int)
            }
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(
                    heightAnimator,
                    descriptionHeightAnimator,
                    descriptionAlphaAnimator,
                    infoViewColorAnimator,
                    titleAnimator
            )
            // Switches the card straight to currentCardColor when the expansion starts, with no
            // color animation; nothing is done at the end.
            addListener(
                    object : Animator.AnimatorListener {

                        override fun onAnimationStart(animator: Animator) {
                            setCardBackgroundColor(currentCardColor)
                        }

                        override fun onAnimationEnd(animator: Animator) = Unit
                        override fun onAnimationCancel(animator: Animator) = Unit
                        override fun onAnimationRepeat(animator: Animator) = Unit
                    }
            )
        }
        // newCardHeight equals the final value of heightAnimator.
        return ShowInfoAnimatorData(animatorSet, newHeight)
    }

    /**
     * Builds the collapse animation without starting it. The start title height is the title's
     * last measured height, which after getShowingInfoAnimator is the full height; the title is
     * then remeasured at two lines.
     */
    fun getHidingInfoAnimator(): Animator {
        val startTitleHeight = titleView.measuredHeight
        titleView.maxLines = 2
        titleView.measure(
                View.MeasureSpec.makeMeasureSpec(widthForTitleView, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ZERO, View.MeasureSpec.UNSPECIFIED)
        )
        val endTitleHeight = titleView.measuredHeight
        // Uses the description's laid-out height rather than a new measure; reversing the example
        // above gives 220 - 60 + 40 - 80 = 120.
        val targetHeight = height - descriptionView.height + endTitleHeight - startTitleHeight
        val heightAnimator = ValueAnimator.ofInt(
                height,
                targetHeight
        ).apply {
            // The collapse runs in 100 ms, against 150 ms for the expansion.
            duration = 100L
            addUpdateListener { animation ->
                layoutParams = layoutParams.apply { height = animation.animatedValue as Int }
            }
        }
        val titleHeightAnimator = ValueAnimator.ofInt(
                startTitleHeight,
                endTitleHeight
        ).apply {
            duration = 100L
            addUpdateListener { animation ->
                titleView.layoutParams =
                        titleView.layoutParams.apply { height = animation.animatedValue as Int }
            }
        }
        val descriptionHeightAnimator = ValueAnimator.ofInt(
                descriptionView.height,
                ZERO
        ).apply {
            duration = 100L
            addUpdateListener { animation ->
                descriptionView.layoutParams =
                        descriptionView.layoutParams.apply { height = animation.animatedValue as Int }
            }
        }
        // The description fades and shrinks to zero height but stays VISIBLE.
        val descriptionAlphaAnimator = ObjectAnimator.ofFloat(
                descriptionView,
                ALPHA,
                1F,
                0F
        ).apply { duration = 100L }
        val infoViewColorAnimator = ValueAnimator.ofArgb(
                infoViewSelectedColor, infoViewDefaultColor
        ).apply {
            duration = DEFAULT_INFO_COLOR_ANIMATION_DURATION
            addUpdateListener { animation ->
                infoIcon.setColorFilter(animation.animatedValue as Int)
            }
        }

        return AnimatorSet().apply {
            playTogether(
                    heightAnimator,
                    descriptionHeightAnimator,
                    descriptionAlphaAnimator,
                    infoViewColorAnimator,
                    titleHeightAnimator
            )
            addListener(
                    object : Animator.AnimatorListener {

                        // Restores the background from state when the collapse starts:
                        // UnselectedState gives the unselected card color, and any other value,
                        // including null, gives the selected color.
                        override fun onAnimationStart(animator: Animator) {
                            setCardBackgroundColor(
                                    if (state is ServiceState.UnselectedState) {
                                        unselectedCardColor
                                    } else {
                                        selectedCardColor
                                    }
                            )
                        }

                        override fun onAnimationCancel(animator: Animator) = Unit

                        override fun onAnimationRepeat(animator: Animator) = Unit

                        override fun onAnimationEnd(animator: Animator) = Unit
                    }
            )
        }
    }

    /**
     * Fills the texts and the checked state for one service, then settles the info icon; the
     * title's maxLines is left as it was.
     */
    fun onBind(
            title: String,
            description: String?,
            cost: Text,
            duration: String,
            isServiceChecked: Boolean
    ) {
        titleView.text = title
        descriptionView.text = description
        costView.text = cost.buildText(context)
        durationView.text = duration
        isChecked = isServiceChecked
        // A description with at least one non-whitespace character shows the icon right away.
        if (!description.isNullOrEmpty() && description.isNotBlank()) {
            infoIcon.visibility = VISIBLE
        } else {
            // Otherwise the icon keeps its previous visibility until the next layout, when the
            // title's rendered text can be compared with its full text.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    // Removed first so that this listener decides only once per bind, even when
                    // the visibility change below causes another layout.
                    view.removeOnLayoutChangeListener(this)
                    // Without a description the icon is only shown when the title is expanded or truncated
                    infoIcon.visibility =
                            if (description.isNullOrEmpty()
                                            .or(description.isNullOrBlank())
                                            .not() ||
                                    titleView.maxLines == Integer.MAX_VALUE ||
                                    titleView.layout.text.toString() != titleView.text.toString()
                            ) {
                                VISIBLE
                            } else {
                                GONE
                            }
                }
            })
        }
    }

    /**
     * isActive chooses between an animated and an instant transition in the state setter; both
     * subclasses default it to false, so a state built without arguments switches instantly.
     */
    sealed class ServiceState {
        abstract val isActive: Boolean

        class UnselectedState(override val isActive: Boolean = false) : ServiceState()

        class SelectedState(override val isActive: Boolean = false) : ServiceState()
    }

    /**
     * Pairs the unstarted expand animator with the card height it ends at.
     */
    data class ShowInfoAnimatorData(val animator: Animator, val newCardHeight: Int)

    /**
     * ZERO serves as the size in UNSPECIFIED measure specs and as the default style values; the
     * icon recolor takes 50 ms in both info animators, and state transitions default to 300 ms.
     */
    companion object {
        const val ZERO = 0
        const val DEFAULT_INFO_COLOR_ANIMATION_DURATION = 50L
        const val DEFAULT_ANIMATION_DURATION: Long = 300L
    }
}
