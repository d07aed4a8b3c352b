// Stand-in for com.kizitonwose:CalendarView 1.x (com.kizitonwose.calendarview.CalendarView), which Maven does not
// serve here (only the 2.x artifacts with another API): a RecyclerView of months, each a header, a grid of day
// cells bound by the day binder, and a footer; with only the members that the app calls.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.model.OutDateStyle
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.MonthScrollListener
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = 0
        set(value) { field = value; invalidateViewHolders() }
    var monthHeaderResource: Int = 0
        set(value) { field = value; invalidateViewHolders() }
    var monthFooterResource: Int = 0
        set(value) { field = value; invalidateViewHolders() }

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; invalidateViewHolders() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; invalidateViewHolders() }
    var monthFooterBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; invalidateViewHolders() }

    var monthScrollListener: MonthScrollListener? = null

    var daySize: Size = SIZE_SQUARE
        set(value) { field = value; invalidateViewHolders() }

    var inDateStyle: InDateStyle = InDateStyle.ALL_MONTHS
        set(value) { field = value; updateAdapterMonthConfig() }
    var outDateStyle: OutDateStyle = OutDateStyle.END_OF_ROW
        set(value) { field = value; updateAdapterMonthConfig() }
    var maxRowCount: Int = 6
        set(value) { require(value in 1..6) { "'maxRowCount' should be between 1 to 6" }; field = value; updateAdapterMonthConfig() }
    var hasBoundaries: Boolean = true
        set(value) { field = value; updateAdapterMonthConfig() }

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek? = null
    private var months: List<CalendarMonth> = emptyList()
    private var lastScrolledMonth: CalendarMonth? = null
    private val dayContainers = java.util.WeakHashMap<View, ViewContainer>()

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                when (attrs.getAttributeName(i)) {
                    "cv_dayViewResource" -> dayViewResource = attrs.getAttributeResourceValue(i, 0)
                    "cv_monthHeaderResource" -> monthHeaderResource = attrs.getAttributeResourceValue(i, 0)
                    "cv_monthFooterResource" -> monthFooterResource = attrs.getAttributeResourceValue(i, 0)
                    "cv_maxRowCount" -> maxRowCount = attrs.getAttributeIntValue(i, 6)
                    "cv_hasBoundaries" -> hasBoundaries = attrs.getAttributeBooleanValue(i, true)
                    "cv_outDateStyle" -> outDateStyle = OutDateStyle.values()[attrs.getAttributeIntValue(i, 0)]
                    "cv_inDateStyle" -> inDateStyle = InDateStyle.values()[attrs.getAttributeIntValue(i, 0)]
                }
            }
        }
        // Orientation and scroll mode are fixed here as horizontal and paged, one month per page.
        // The library reads both from cv_orientation and cv_scrollMode and lets its orientation
        // and scrollMode properties change them.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        months = generateMonths()
        lastScrolledMonth = null
        adapter = MonthAdapter()
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun updateMonthRange(startMonth: YearMonth, endMonth: YearMonth) {
        setup(startMonth, endMonth, requireNotNull(firstDayOfWeek) { "setup() must be called first" })
    }

    @JvmOverloads
    fun updateMonthConfiguration(
        inDateStyle: InDateStyle = this.inDateStyle,
        outDateStyle: OutDateStyle = this.outDateStyle,
        maxRowCount: Int = this.maxRowCount,
        hasBoundaries: Boolean = this.hasBoundaries
    ) {
        // Each assignment regenerates the months and rebuilds the adapter, so up to four rebuilds
        // run. The library applies the four values as one update.
        this.inDateStyle = inDateStyle
        this.outDateStyle = outDateStyle
        this.maxRowCount = maxRowCount
        this.hasBoundaries = hasBoundaries
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position != -1) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            post { notifyMonthScrollListenerIfNeeded() }
        }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position != -1) smoothScrollToPosition(position)
    }

    @JvmOverloads
    fun scrollToDate(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        val position = positionOf(CalendarDay(date, owner))
        if (position != -1) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            post { notifyMonthScrollListenerIfNeeded() }
        }
    }

    @JvmOverloads
    fun smoothScrollToDate(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        val position = positionOf(CalendarDay(date, owner))
        if (position != -1) smoothScrollToPosition(position)
    }

    @JvmOverloads
    fun notifyDateChanged(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        notifyDayChanged(CalendarDay(date, owner))
    }

    fun notifyDayChanged(day: CalendarDay) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.contains(day) }) adapter?.notifyItemChanged(index)
        }
    }

    fun notifyMonthChanged(month: YearMonth) {
        months.forEachIndexed { index, calendarMonth ->
            if (calendarMonth.yearMonth == month) adapter?.notifyItemChanged(index)
        }
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val position = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        return months.getOrNull(position)
    }

    private fun positionOf(day: CalendarDay): Int =
        months.indexOfFirst { month -> month.weekDays.any { week -> week.contains(day) } }

    private fun notifyMonthScrollListenerIfNeeded() {
        val month = findFirstVisibleMonth() ?: return
        if (month != lastScrolledMonth) {
            lastScrolledMonth = month
            // As the library's paged calendar does, the calendar takes the height of the month that it comes to.
            requestLayout()
            monthScrollListener?.invoke(month)
        }
    }

    private fun invalidateViewHolders() {
        dayContainers.clear()
        // A fresh adapter is installed without saving and restoring the layout manager's state.
        // The library re-sets its adapter between those two steps, so the calendar keeps its
        // scroll position there.
        if (adapter != null) adapter = MonthAdapter()
    }

    private fun updateAdapterMonthConfig() {
        if (startMonth != null) {
            months = generateMonths()
            invalidateViewHolders()
        }
    }

    private fun generateMonths(): List<CalendarMonth> {
        val start = startMonth ?: return emptyList()
        val end = endMonth ?: return emptyList()
        val firstDay = firstDayOfWeek ?: return emptyList()
        return if (hasBoundaries) boundedMonths(start, end, firstDay) else unboundedMonths(start, end, firstDay)
    }

    private fun weeksOf(month: YearMonth, firstDay: DayOfWeek, withInDates: Boolean): MutableList<MutableList<CalendarDay>> {
        val days = ArrayList<CalendarDay>()
        val first = month.atDay(1)
        if (withInDates) {
            val inDates = (first.dayOfWeek.value - firstDay.value + 7) % 7
            for (i in inDates downTo 1) days.add(CalendarDay(first.minusDays(i.toLong()), DayOwner.PREVIOUS_MONTH))
        }
        for (d in 1..month.lengthOfMonth()) days.add(CalendarDay(month.atDay(d), DayOwner.THIS_MONTH))
        return days.chunked(7).map { it.toMutableList() }.toMutableList()
    }

    private fun boundedMonths(start: YearMonth, end: YearMonth, firstDay: DayOfWeek): List<CalendarMonth> {
        val result = ArrayList<CalendarMonth>()
        var month = start
        while (month <= end) {
            val withInDates = inDateStyle == InDateStyle.ALL_MONTHS || (inDateStyle == InDateStyle.FIRST_MONTH && month == start)
            val weeks = weeksOf(month, firstDay, withInDates)
            if (outDateStyle != OutDateStyle.NONE) {
                val last = weeks.last()
                while (last.size < 7) last.add(CalendarDay(last.last().date.plusDays(1), DayOwner.NEXT_MONTH))
                if (outDateStyle == OutDateStyle.END_OF_GRID) {
                    while (weeks.size < 6) {
                        val next = weeks.last().last().date
                        weeks.add((1..7).map { CalendarDay(next.plusDays(it.toLong()), DayOwner.NEXT_MONTH) }.toMutableList())
                    }
                }
            }
            val chunks = weeks.chunked(maxRowCount)
            chunks.forEachIndexed { index, chunk -> result.add(CalendarMonth(month, chunk, index, chunks.size)) }
            month = month.plusMonths(1)
        }
        return result
    }

    private fun unboundedMonths(start: YearMonth, end: YearMonth, firstDay: DayOfWeek): List<CalendarMonth> {
        val first = start.atDay(1)
        val offset = if (inDateStyle == InDateStyle.NONE) 0 else (first.dayOfWeek.value - firstDay.value + 7) % 7
        var date = first.minusDays(offset.toLong())
        val last = end.atEndOfMonth()
        val weeks = ArrayList<List<CalendarDay>>()
        while (!date.isAfter(last)) {
            weeks.add((0 until 7).map {
                val day = date.plusDays(it.toLong())
                val owner = when {
                    day.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    day.isAfter(last) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(day, owner)
            })
            date = date.plusDays(7)
        }
        val chunks = weeks.chunked(maxRowCount)
        return chunks.mapIndexed { index, chunk ->
            val yearMonth = chunk.first().firstOrNull { it.owner == DayOwner.THIS_MONTH }?.date?.let { YearMonth.from(it) }
                ?: YearMonth.from(chunk.first().first().date)
            CalendarMonth(yearMonth, chunk, index, chunks.size)
        }
    }

    private class MonthViewHolder(
        val root: LinearLayout,
        val header: View?,
        val footer: View?,
        val weekRows: LinearLayout
    ) : ViewHolder(root) {
        var headerContainer: ViewContainer? = null
        var footerContainer: ViewContainer? = null
    }

    private inner class MonthAdapter : Adapter<MonthViewHolder>() {
        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(parent.width.takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val header = if (monthHeaderResource != 0) inflater.inflate(monthHeaderResource, root, false) else null
            header?.let(root::addView)
            val weekRows = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            root.addView(weekRows)
            val footer = if (monthFooterResource != 0) inflater.inflate(monthFooterResource, root, false) else null
            footer?.let(root::addView)
            return MonthViewHolder(root, header, footer, weekRows)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val month = months[position]
            holder.header?.let { header ->
                val binder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
                if (binder != null) {
                    val container = holder.headerContainer ?: binder.create(header).also { holder.headerContainer = it }
                    binder.bind(container, month)
                }
            }
            holder.footer?.let { footer ->
                val binder = monthFooterBinder as MonthHeaderFooterBinder<ViewContainer>?
                if (binder != null) {
                    val container = holder.footerContainer ?: binder.create(footer).also { holder.footerContainer = it }
                    binder.bind(container, month)
                }
            }
            bindWeeks(holder.weekRows, month)
            // As the library's wrap-content calendar takes the height of the month it shows: the item is measured
            // at its own height, not at the height that the previous months left the calendar.
            if (this@CalendarView.width > 0) {
                holder.root.measure(
                    MeasureSpec.makeMeasureSpec(this@CalendarView.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                holder.root.layoutParams = holder.root.layoutParams.apply { height = holder.root.measuredHeight }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun bindWeeks(weekRows: LinearLayout, month: CalendarMonth) {
            val binder = dayBinder as DayBinder<ViewContainer>?
            val inflater = LayoutInflater.from(weekRows.context)
            val calendarWidth = this@CalendarView.width
            val dayWidth = if (daySize.width == Int.MIN_VALUE) calendarWidth / 7 else daySize.width
            val dayHeight = if (daySize.height == Int.MIN_VALUE) dayWidth else daySize.height
            while (weekRows.childCount > month.weekDays.size) weekRows.removeViewAt(weekRows.childCount - 1)
            month.weekDays.forEachIndexed { weekIndex, week ->
                val row = weekRows.getChildAt(weekIndex) as LinearLayout? ?: LinearLayout(weekRows.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    weekRows.addView(this)
                }
                week.forEachIndexed { dayIndex, day ->
                    val cell = row.getChildAt(dayIndex) ?: (
                        if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(row.context)
                    ).also { row.addView(it) }
                    cell.layoutParams = LinearLayout.LayoutParams(
                        if (dayWidth > 0) dayWidth else 0,
                        if (dayHeight > 0) dayHeight else LayoutParams.WRAP_CONTENT
                    ).apply { if (dayWidth <= 0) weight = 1f }
                    if (binder != null) {
                        val container = dayContainers[cell] ?: binder.create(cell).also { dayContainers[cell] = it }
                        binder.bind(container, day)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val SIZE_SQUARE = Size(Int.MIN_VALUE, Int.MIN_VALUE)
    }
}
