package com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.OutDateStyle
import com.kizitonwose.calendarview.utils.Size
import app.calendar.month.AnimationState
import app.calendar.month.AvailabilityColors
import app.calendar.month.DayAvailability as AvailabilityDay
import app.calendar.month.StopScrollOnFlingListener
import app.calendar.month.StopScrollOnScrollListener
import app.calendar.month.StopScrollOnTouchListener
import app.calendar.month.ViewSwitchRunnable
import app.country.WeekDayBinder
import ui.bindings2.CalendarBinding
import calendar.CalendarAdapter as CalendarDayBinder
import calendar.DayItem as DayContainer
import calendar.DayProvider
import calendar.ItemDelegate
import calendar.DayViewHolder as DayView
import extensions.dimenPx
import extensions.dpToPx
import extensions.firstChild
import com.kizitonwose.calendarview.utils.yearMonth
import spans.withColor
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

class BookingChooseTimeCalendarWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     *=============================
     * Variables
     *=============================
     */
    @JvmField internal val binding: CalendarBinding
    private val monthCalendar: CalendarView
    private val weekCalendar: CalendarView
    private val monthCalendarBottomOffset: Int
    private val weekCalendarHeight: Int
    @JvmField internal var runningAnimator: Animator? = null

    private var firstDayOfWeek: DayOfWeek? = null
    private var zoneId: ZoneId? = null

    @JvmField internal var unavailableDays: Set<AvailabilityDay>? = null

    @JvmField var selectedDate: LocalDate? = null

    @JvmField var visibleRange: VisibleRange? = null

    @JvmField var lastSelectedDate: LocalDate? = null
    private val monthFormatter: DateTimeFormatter
    private val interpolator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
    @JvmField internal var calendarState: AnimationState = AnimationState.Idle

    var onCalendarListener: CalendarListener? = null

    lateinit var shopZoneId: ZoneId

    @JvmField var startDayOfWeek: DayOfWeek? = null

    @JvmField val monthCalendarView: CalendarView

    @JvmField val weekCalendarView: CalendarView

    @JvmField val monthTransition: Int

    @JvmField val weekTransition: Int

    /**
     *=============================
     * Classes
     *=============================
     */
    sealed class VisibleRange {
        data class Week(val firstDay: LocalDate) : VisibleRange()
        {
            @JvmField val startDate: LocalDate = firstDay
        }
        data class Month(val visibleMonth: YearMonth) : VisibleRange()
    }

    interface CalendarListener {
        fun onMonthChanged(month: YearMonth) = onVisibleMonthChanged(month)
        fun onCalendarReset() = onBack()
        fun onVisibleMonthChanged(yearMonth: YearMonth)
        fun onBack()
    }

    private inner class DayOfWeekSupplier : () -> DayOfWeek {
        override fun invoke() = getFirstDayOfWeek()
    }

    private inner class DayOfWeekFooterBinder(private val textColor: Int) : (DayOfWeek, Int) -> CharSequence {
        override fun invoke(dayOfWeek: DayOfWeek, index: Int): CharSequence = when {
            index == 6 -> ""
            else -> {
                val displayName = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                when (dayOfWeek) {
                    // the selected day's name is bold and colored
                    selectedDate?.dayOfWeek -> SpannableStringBuilder().apply {
                        StyleSpan(Typeface.BOLD).also { b ->
                            val currIndex = length
                            append(displayName)
                            setSpan(b, currIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                        .withColor(textColor)
                    else -> displayName
                }
            }
        }

    }

    private inner class DayOfWeekHeaderSupplier : () -> DayOfWeek {
        override fun invoke() = getFirstDayOfWeek()
    }

    /**
     *=============================
     * Methods
     *=============================
     */
    fun scrollToDate(view: CalendarView, date: LocalDate?) {
        if (view.layoutManager != null && date != null) {
            view.notifyDateChanged(date)
        }
    }

    private fun getFirstDayOfWeek() = startDayOfWeek
        ?: throw IllegalStateException("please call updateState first")

    fun scrollToMonth(yearMonth: YearMonth, force: Boolean) {
        if (selectedDate?.yearMonth != yearMonth || force) {
            if (monthCalendar.layoutManager != null) {
                monthCalendar.scrollToMonth(yearMonth)
            }
        }
    }

    fun scrollWeekToDate(date: LocalDate, force: Boolean) {
        if (selectedDate != date || force) {
            if (weekCalendar.layoutManager != null) {
                weekCalendar.scrollToDate(date)
            }
        }
    }

    fun firstDayOfWeek(): DayOfWeek = getFirstDayOfWeek()

    fun scrollToWeek(date: LocalDate, force: Boolean) = scrollWeekToDate(date, force)

    fun updateSelectedDate(view: CalendarView, date: LocalDate) = updateMonthFooter(view, date)

    fun refreshDay(view: CalendarView, date: LocalDate) = scrollToDate(view, date)

    fun switchContainers(top: ViewGroup, bottom: ViewGroup, measuredHeight: Int) =
        animateToHeight(top, bottom, measuredHeight)

    fun setupCalendar(
        view: CalendarView,
        dayView: (View) -> DayView,
        viewContainer: (LocalDate, DayContainer) -> Unit,
        dayProvider: DayProvider,
        delegates: List<ItemDelegate<out DayContainer, out DayView>>
    ) = setupDayBinder(view, dayView, viewContainer, dayProvider, delegates)

    fun setupDayBinder(
        view: CalendarView,
        dayView: (View) -> DayView,
        viewContainer: (LocalDate, DayContainer) -> Unit,
        dayProvider: DayProvider,
        delegates: List<ItemDelegate<out DayContainer, out DayView>>
    ) {

        view.dayBinder = (
            CalendarDayBinder(dayView, viewContainer, dayProvider, delegates as List<ItemDelegate<DayContainer, DayView>>).apply {
                this.delegates.forEach { delegate ->
                    delegate.createViewHolder(context)
                }
            }
        )
    }

    /**
     *=============================
     * Setup
     *=============================
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_booking_choose_time_calendar, this)

        // bind views; each of them is required
        val availabilityLegend = requireChildView<LinearLayout>(R.id.availabilityLegend)
        val availabilitySpace = requireChildView<Space>(R.id.availabilitySpace)
        val iconAvailabilityBig = requireChildView<ImageView>(R.id.iconAvailabilityBig)
        val iconAvailabilitySmall = requireChildView<ImageView>(R.id.iconAvailabilitySmall)
        val month = requireChildView<TextView>(R.id.month)
        val monthCalendarView = requireChildView<CalendarView>(R.id.monthCalendar)
        val monthContainer = requireChildView<ConstraintLayout>(R.id.monthContainer)
        val textAvailability = requireChildView<TextView>(R.id.textAvailability)
        val today = requireChildView<MaterialButton>(R.id.today)
        val weekCalendarView = requireChildView<CalendarView>(R.id.weekCalendar)
        val weekContainer = requireChildView<FrameLayout>(R.id.weekContainer)

        binding = CalendarBinding(
            this,
            availabilityLegend,
            availabilitySpace,
            iconAvailabilityBig,
            iconAvailabilitySmall,
            month,
            monthCalendarView,
            monthContainer,
            textAvailability,
            today,
            weekCalendarView,
            weekContainer
        )

        // define calendar heights
        val calendarItemHeight = dimenPx(R.dimen.calendar_item_height)
        weekCalendarHeight = dimenPx(R.dimen.calendar_day_legend_height) + calendarItemHeight
        weekCalendar = weekCalendarView.also {
            val lp = it.layoutParams
            lp.height = weekCalendarHeight
            it.layoutParams = lp
        }

        val calendarHeight =
            dimenPx(R.dimen.calendar_day_legend_height) + calendarItemHeight * 6
        monthCalendar = monthCalendarView.also {
            val lp = it.layoutParams
            lp.height = calendarHeight
            it.layoutParams = lp
        }

        monthCalendarBottomOffset =
            calendarHeight +
                dimenPx(R.dimen.grid_5) +
                dimenPx(R.dimen.grid_1_5) +
                dimenPx(R.dimen.grid_3) +
                dimenPx(R.dimen.grid_2)

        this.monthCalendarView = monthCalendar
        this.weekCalendarView = weekCalendar
        monthTransition = monthCalendarBottomOffset
        weekTransition = monthCalendarBottomOffset - calendarHeight + weekCalendarHeight

        monthFormatter = DateTimeFormatter
            .ofPattern(context.getString(R.string.calendar_month_pattern))

        setClipChildren(false)
        setClipToPadding(false)
        setClipToOutline(false)

        with(weekCalendar) {
            // disable animation
            itemAnimator = null
            addOnScrollListener(StopScrollOnScrollListener())
            addOnItemTouchListener(StopScrollOnTouchListener())
            onFlingListener = StopScrollOnFlingListener(this)
            daySize = Size(Int.MIN_VALUE, calendarItemHeight)

            val dayTextColor = ContextCompat.getColor(
                context,
                R.color.bookingChooseTimeDayTextDefault
            )

            monthFooterBinder = WeekDayBinder(DayOfWeekSupplier(), DayOfWeekFooterBinder(dayTextColor))
        }

        weekCalendar.updateMonthConfiguration(maxRowCount = 1, hasBoundaries = false)

        with(monthCalendar) {
            // disable animation
            itemAnimator = null
            daySize = Size(Int.MIN_VALUE, calendarItemHeight)

            monthHeaderBinder = WeekDayBinder(DayOfWeekHeaderSupplier())
            var lastMonth: YearMonth? = null
            monthScrollListener = {
                if (lastMonth != it.yearMonth) {
                    onCalendarListener?.onMonthChanged(it.yearMonth)
                    binding.titleText.text = it.yearMonth.format(monthFormatter)
                    lastMonth = it.yearMonth
                }
            }
        }
        monthCalendar.updateMonthConfiguration(
            outDateStyle = OutDateStyle.END_OF_GRID,
            maxRowCount = 6,
            hasBoundaries = true
        )

        today.setOnClickListener {
            onCalendarListener?.onCalendarReset()
        }

        setupAvailabilityLegend(availabilityLegend)
    }

    private fun <T : View> requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    private fun setupAvailabilityLegend(availabilityLegend: LinearLayout) {
        availabilityLegend.removeAllViews()

        val itemGrid = AbsoluteCornerSize(dimenPx(R.dimen.grid_0_375).toFloat())
        val gridMargin = 0.5f.dpToPx(resources).roundToInt()

        val colors = AvailabilityColors.levels
            .map { it.second as Color.ResColor }
        colors
            .mapIndexed { index, color ->
                MaterialShapeDrawable().apply {
                    setFillColor(ColorStateList.valueOf(color.resolve(context)))
                    // only the outer segments get rounded corners
                    shapeAppearanceModel = when (index) {
                        0 -> ShapeAppearanceModel.Builder()
                            .apply {
                                setTopLeftCorner(0, itemGrid)
                                setBottomLeftCorner(0, itemGrid)
                            }.build()

                        colors.size - 1 -> ShapeAppearanceModel.Builder()
                            .apply {
                                setTopRightCorner(0, itemGrid)
                                setBottomRightCorner(0, itemGrid)
                            }.build()

                        else -> ShapeAppearanceModel.Builder()
                            .build()
                    }
                    invalidateSelf()
                }
            }
            .forEach {
                View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                        marginStart = gridMargin
                        marginEnd = gridMargin
                    }
                    background = it
                }.also(availabilityLegend::addView)
            }
    }

    /**
     *=============================
     * Animations
     *=============================
     */
    internal fun animateToHeight(
        top: ViewGroup,
        bottom: ViewGroup,
        measuredHeight: Int
    ) {
        runningAnimator?.cancel()
        runningAnimator = null

        top.clearAnimation()
        bottom.clearAnimation()

        calendarState = AnimationState.Idle;

        val currentHeight = binding.root.measuredHeight

        val direction = when (bottom) {
            binding.frameLayout -> 1f
            else -> -1f
        }
        val offset = dimenPx(R.dimen.grid_5)
        val signedOffset = Math.copySign(offset.toDouble(), direction.toDouble()).toFloat()

        if (currentHeight > 0 && currentHeight != measuredHeight) {
            top.visibility = View.VISIBLE
            bottom.visibility = View.VISIBLE
            calendarState = AnimationState.Hiding

            scrollToDate(bottom.firstChild<CalendarView>()!!, selectedDate)

            bottom.firstChild<ViewGroup>()!!
            .animate()
                .translationY(signedOffset)
                .setStartDelay(0)
                .setDuration(150)
                .setInterpolator(interpolator)
                .start()

            bottom.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(150)
                .withEndAction(ViewSwitchRunnable(bottom, this, top))
                .setInterpolator(interpolator)
                .start()

            top.firstChild<ViewGroup>()!!
            .animate()
                .translationY(0f)
                .setStartDelay(50)
                .setDuration(150)
                .setInterpolator(interpolator)
                .start()

            top.animate()
                .alpha(1f)
                .setStartDelay(50)
                .setDuration(150)
                .setInterpolator(interpolator)
                .start()

            val currentParamCalendar = binding.root

            val paramScaleAnimator = ValueAnimator.ofInt(currentHeight, measuredHeight)
            paramScaleAnimator.addUpdateListener { valueAnimator ->
                val paramCalendar = currentParamCalendar.layoutParams
                paramCalendar.height = (valueAnimator.getAnimatedValue() as Int)
                currentParamCalendar.layoutParams = paramCalendar
            }
            paramScaleAnimator.setDuration(200)
            paramScaleAnimator.setInterpolator(paramScaleAnimator.interpolator)

            val endAnimator = ValueAnimator.ofInt(0, 1)
            endAnimator.setDuration(210)
            endAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit
                override fun onAnimationStart(animator: Animator) = Unit
                override fun onAnimationCancel(animator: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    calendarState = AnimationState.Idle
                    scrollToDate(weekCalendar, selectedDate)
                    scrollToDate(monthCalendar, selectedDate)
                }
            })

            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(paramScaleAnimator, endAnimator)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit
                override fun onAnimationStart(animator: Animator) = Unit
                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) {
                    runningAnimator = null
                }
            })

            animatorSet.start()
            runningAnimator = animatorSet
        } else {
            val paramCalendar = binding.root.layoutParams
            paramCalendar.height = measuredHeight
            binding.root.layoutParams = paramCalendar

            bottom.visibility = View.GONE;
            bottom.firstChild<ViewGroup>()!!.translationY = signedOffset;
            bottom.alpha = 0f;

            top.visibility = View.VISIBLE;
            top.alpha = 1f;
            top.firstChild<ViewGroup>()!!.translationY = 0f;
        }
    }

    fun updateMonthFooter(view: CalendarView, date: LocalDate) {
        if (selectedDate == null || selectedDate == date) {
        } else {
            scrollToDate(view, selectedDate!!)
            scrollToDate(view, date)

            when (view) {
                weekCalendar -> when (visibleRange) {
                    is VisibleRange.Week -> view.monthFooterBinder = weekCalendar.monthFooterBinder
                    else -> Unit
                }
                else -> Unit
            }
        }
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        super.setNestedScrollingEnabled(enabled)

        binding.calendarView.setNestedScrollingEnabled(enabled)
        binding.alternateCalendarView.setNestedScrollingEnabled(enabled)
    }
}
