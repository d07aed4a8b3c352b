/*
 * Holds the state-transition logic for the choose-time calendar. Each function takes a State and
 * user input and returns an Update, which pairs the next State with a set of effects to run.
 * Availability is kept as a set of DayInfo values inside DayInfoStorage. selectDate, selectTime
 * and selectFirstAvailable read that set to build a SelectedSlot. The effect builders pick a
 * barber-specific or shop-wide loader depending on whether barberInfo is WithBarber. showWeekOf
 * moves the calendar to a week and clears the slot, and alternatives for unavailable days and
 * times are offered only while alternativesFeatureEnabled is true.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import android.os.Parcelable
import app.availability.BarberAlternatives
import app.availability.DayState
import app.booking.chooseTime.LoadBarberAlternativesForDate
import app.booking.chooseTime.LoadBarberAlternativesForDateTime
import app.booking.chooseTime.LoadBarberAvailability
import app.booking.chooseTime.LoadShopAlternativesForDate
import app.booking.chooseTime.LoadShopAlternativesForDateTime
import app.booking.chooseTime.LoadShopAvailability
import app.booking.chooseTime.TrackAnalyticsEvent
import com.privovik.SquireDapper.R
import com.privovik.alerts.AlertShower
import com.privovik.common.utils.AssertionException
import com.privovik.resources.Text
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.times.AvailabilityTimesRepository
import com.privovik.squire.data.features.times.DateTimeInfo
import com.privovik.squire.data.features.times.DayInfo
import com.privovik.squire.data.features.times.TimeInfo
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import remoteconfig.ConfigProvider
import app.booking.toolbar.CurrentScreenStateFlow
import datetime.toYearMonth
import app.effects.Effectful as Effect
import app.effects.Update
import errors.Result
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.util.Comparator
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import logging.Logger
import com.github.terrakok.cicerone.Router
import app.booking.mapping2.SendToolbarInputEffect

object BookingChooseTimeSelection {
  /**
   * Builds an effect that pushes the choose-time title, with the given color mode, into
   * deps.toolbarInputs. selectTime sends Normal for a bookable time and Gray when it opens
   * alternatives.
   */
  fun toolbarEffect(titleColorMode: BookingFlow.Toolbar.TitleColorMode): Effect<Deps, Action> = SendToolbarInputEffect(
    toolbarInput = BookingFlow.ToolbarInput.UpdateTitle(
      title = Text.ResText(R.string.choose_time),
      titleColorMode = titleColorMode
    ),
    inputProvider = { deps: Deps -> deps.toolbarInputs }
  )

  /**
   * Sorts first because dayInfos is a Set with no day order. Returns the earliest day matching the
   * predicate, or null when there is no availability data or nothing matches.
   */
  fun findFirstDay(model: State, predicate: (model: State, dayInfo: DayInfo) -> Boolean): DayInfo? {
    return model.dayInfos?.asSequence()?.sortedBy { it.day }?.firstOrNull { predicate(model, it) }
  }

  /**
   * The range starts today in the shop's time zone, not at the selected date. It ends on the last
   * day of the month two months after the selected (or current) month, so a mid-March selection
   * ends on 31 May.
   */
  fun initialEffect(model: State, weekMode: Boolean): Effect<Deps, Action> {
    val today = LocalDate.now(model.shop.zoneId)
    val selectedDate = model.calendarInfo.selectedDate ?: today
    val endDate = selectedDate.toYearMonth().plusMonths(2).atEndOfMonth()

    return rangeEffect(model, today, endDate, weekMode)
  }

  fun rangeEffect(
    model: State,
    startDate: LocalDate,
    endDate: LocalDate,
    weekMode: Boolean
  ): Effect<Deps, Action> {
    val barber = model.barberInfo

    // A specific barber loads that barber's schedule, and any other selection loads the whole
    // shop. The alternatives flag and weekMode are passed through unchanged.
    return if (barber is SelectedBarberInfo.WithBarber) {
      LoadBarberAvailability(
        barber.barber,
        model.shop,
        startDate,
        endDate,
        model.services,
        model.alternativesFeatureEnabled,
        weekMode
      )
    } else {
      LoadShopAvailability(
        model.shop,
        startDate,
        endDate,
        model.services,
        model.alternativesFeatureEnabled,
        weekMode
      )
    }
  }

  /**
   * Uses the same barber-or-shop split as rangeEffect, but requests alternatives for one
   * unavailable day. selectDate emits this when such a day is tapped.
   */
  fun dateEffect(model: State, date: LocalDate): Effect<Deps, Action> {
    val barber = model.barberInfo

    return if (barber is SelectedBarberInfo.WithBarber) {
      LoadBarberAlternativesForDate(
        barber.barber,
        model.shop,
        model.services,
        date
      )
    } else {
      LoadShopAlternativesForDate(
        model.shop,
        model.services,
        date
      )
    }
  }

  /**
   * Counterpart of dateEffect for a single unavailable date-time; selectTime emits it.
   */
  fun dateTimeEffect(model: State, dateTime: LocalDateTime): Effect<Deps, Action> {
    val barber = model.barberInfo
    return if (barber is SelectedBarberInfo.WithBarber) {
      LoadBarberAlternativesForDateTime(barber.barber, model.shop, model.services, dateTime)
    } else {
      LoadShopAlternativesForDateTime(model.shop, model.services, dateTime)
    }
  }

  /**
   * Returns null when there is no availability data or no day qualifies.
   */
  fun selectFirstAvailable(model: State): Update<State, Action, Deps>? {
    // first look for a selectable day without alternatives, then with them if the feature is on
    val proxy = model.copy(
      calendarInfo = model.calendarInfo.copy(selectedDate = null),
      alternativesFeatureEnabled = false
    )

    // Clearing selectedDate makes showWeekOf treat every probed day as a new selection. With
    // alternatives off, selectDate returns the unchanged proxy for unavailable days. So this pass
    // matches the first Workday day in day order, whatever its free-slot count.
    val firstAvailableOrUnavailable = proxy.dayInfos?.asSequence()?.sortedBy { it.day }?.firstOrNull { dayInfo ->
      selectDate(proxy, dayInfo.day, false).state.calendarInfo.selectedDate != null
    }

    // The fallback keeps the model's real alternatives flag. An unavailable day therefore
    // qualifies only when its DayInfo reports hasAlternatives.
    val data = firstAvailableOrUnavailable
      ?: if (!model.alternativesFeatureEnabled) null else model.copy(
        calendarInfo = model.calendarInfo.copy(selectedDate = null)
      ).let {
        it.dayInfos?.asSequence()?.sortedBy { day -> day.day }?.firstOrNull { inner ->
          selectDate(it, inner.day, false).state.calendarInfo.selectedDate != null
        }
      }

    // The calendar is moved to the found day first. selectDate then sees that day already selected
    // and leaves the week as it is, and it records the moved calendar as previousCalendarInfo.
    return data?.let { selectDate(model.showWeekOf(it.day, false), it.day, false) }
  }

  fun selectDate(
    model: State,
    date: LocalDate,
    weekMode: Boolean
  ): Update<State, Action, Deps> {
    // A date with no DayInfo is reported, and the state is returned untouched with no effects.
    val info = model.dayInfos?.firstOrNull { dayInfo ->
      dayInfo.day == date
    } ?: run {
      val exception = AssertionException("Failed requirement")
      // only non-release builds fail fast
      if ("release" != "release") {
        throw exception
      }
      Logger.report(exception)
      return Update(model, emptySet())
    }

    // Captured before showWeekOf changes the calendar, so an unavailable-day slot records the view
    // that was showing before the tap.
    val previousCalendarInfo = model.calendarInfo

    // A Workday keeps only the week and selection change. Both unavailable kinds attach an
    // UnavailableDaySlot whose alternativeBarbers is an empty list for AnyBarber and null for a
    // specific barber.
    val newState = model.showWeekOf(date, weekMode).let { state ->
      when (info.dayType) {
        DayState.Workday -> {
          state
        }
        DayState.DayOff -> {
          state.copy(
            selectedSlot = State.SelectedSlot.UnavailableDaySlot(
              primaryBarberSelectionInfo = state.barberInfo,
              previousCalendarInfo = previousCalendarInfo,
              primaryDate = info.day,
              type = State.SelectedSlot.UnavailableDaySlot.UnavailabilityType.DayOff,
              alternativeBarbers = if (state.barberInfo is SelectedBarberInfo.AnyBarber) emptyList() else null
            )
          )
        }
        DayState.OutsideBookRange -> {
          state.copy(
            selectedSlot = State.SelectedSlot.UnavailableDaySlot(
              primaryBarberSelectionInfo = state.barberInfo,
              previousCalendarInfo = previousCalendarInfo,
              primaryDate = info.day,
              type = State.SelectedSlot.UnavailableDaySlot.UnavailabilityType.OutsideBookRange,
              alternativeBarbers = if (state.barberInfo is SelectedBarberInfo.AnyBarber) emptyList() else null
            )
          )
        }
      }
    }

    // For an unavailable day the original model is returned, discarding the week move, unless the
    // feature is on and the day has alternatives. In that case the slot is kept, alternatives for
    // the date are loaded and the opening is tracked.
    return if (newState.selectedSlot is State.SelectedSlot.UnavailableDaySlot) {
      if (newState.alternativesFeatureEnabled.not()) {
        Logger.warn("we do not allow alternative logic until it is enabled in FeatureToggle")
        Update(model, emptySet())
      } else {
        if (info.hasAlternatives) {
          Update(
            newState,
            setOf(
              dateEffect(newState, date),
              TrackAnalyticsEvent("Alternatives Opened")
            )
          )
        } else {
          Update(model, emptySet())
        }
      }
    } else {
      // A workday only moves the selection and emits no effects; selectTime later reads that day's
      // times from dayInfos.
      Update(newState, emptySet())
    }
  }

  fun selectTime(
    model: State,
    date: LocalDate,
    time: LocalTime
  ): Update<State, Action, Deps> {
    // A time is accepted only on the day already selected. Each guard below logs a warning and
    // returns the model unchanged with no effects.
    if (model.calendarInfo.selectedDate != date) {
      Logger.warn("time can not be selected because days are not the same. expected ${model.calendarInfo.selectedDate}, but got $date")
      return Update(model, emptySet())
    }

    val dayInfo = model.dayInfos?.firstOrNull { it.day == date }
    if (dayInfo == null) {
      Logger.warn("time can not be selected due to no information about day: $date")
      return Update(model, emptySet())
    }

    // Searches allTimes, so unavailable times are found too and can lead to alternatives below.
    val timeInfo = dayInfo.allTimes.firstOrNull { it.time == time }
    if (timeInfo == null) {
      Logger.warn("time can not be selected due to no information about time: $time")
      return Update(model, emptySet())
    }

    if (timeInfo.available) {
      // A shop-wide time narrows AnyBarber to the barber ids that have this slot. A
      // barber-specific time keeps the current selection.
      val barberSelection = if (timeInfo is TimeInfo.ShopTimeInfo) {
        SelectedBarberInfo.AnyBarber(timeInfo.barberIds)
      } else {
        model.barberInfo
      }

      val dateTime = date.atTime(time)
      val newState = model.copy(
        selectedSlot = State.SelectedSlot.AvailableSlot(barberSelection, dateTime)
      )

      return Update(
        newState,
        setOf(toolbarEffect(BookingFlow.Toolbar.TitleColorMode.Normal))
      )
    }

    // From here on the time is unavailable, and without the feature nothing is selected.
    if (model.alternativesFeatureEnabled.not()) {
      Logger.warn("we do not allow alternative logic until it is enabled in FeatureToggle")
      return Update(model, emptySet())
    }

    return if (timeInfo.hasAlternatives) {
      val dateTime = date.atTime(time)

      val barberSelection = model.barberInfo
      // Mirrors selectDate: an empty list for AnyBarber and null for a specific barber.
      // alternativeDates and selection start unset.
      val altBarbers = if (model.barberInfo is SelectedBarberInfo.AnyBarber) emptyList<Barber>() else null
      val selectedSlot = State.SelectedSlot.UnavailableTimeSlot(
        primaryBarberSelectionInfo = barberSelection,
        primaryDateTime = dateTime,
        alternativeBarbers = altBarbers,
        alternativeDates = null,
        selection = null
      )
      val newState = model.copy(selectedSlot = selectedSlot)

      // Loads alternatives for this date-time, greys the title and tracks the opening. The load is
      // built from model, which has the same barberInfo as newState.
      Update(
        newState,
        setOf(
          dateTimeEffect(model, dateTime),
          toolbarEffect(BookingFlow.Toolbar.TitleColorMode.Gray),
          TrackAnalyticsEvent("Alternatives Opened")
        )
      )
    } else {
      Logger.warn("time can not be selected due to no alternatives for time: $time")
      Update(model, emptySet())
    }
  }

  /**
   * Re-selecting the current date returns the state as it is, slot included. Any real date change
   * clears selectedSlot.
   */
  fun State.showWeekOf(
    date: LocalDate,
    weekMode: Boolean
  ): State {
    return when (calendarInfo.mode) {
      is State.CalendarInfo.Mode.Week -> {
        if (calendarInfo.selectedDate != date) {
          // Inside the visible week only the selection moves. Outside it, weekMode false restarts
          // the week at the date, while weekMode true leaves everything unchanged.
          if (calendarInfo.mode.containsDate(date)) {
            copy(
              calendarInfo = calendarInfo.copy(selectedDate = date),
              selectedSlot = null
            )
          } else if (weekMode.not()) {
            copy(
              calendarInfo = calendarInfo.copy(
                mode = State.CalendarInfo.Mode.Week(date),
                selectedDate = date
              ),
              selectedSlot = null
            )
          } else {
            this
          }
        } else {
          this
        }
      }
      else -> {
        // Any non-Week mode, such as Month, switches to a week that starts at the date.
        copy(
          calendarInfo = calendarInfo.copy(
            mode = State.CalendarInfo.Mode.Week(date),
            selectedDate = date
          ),
          selectedSlot = null
        )
      }
    }
  }

  /**
   * Whole screen state. It is Parcelable, but the day set inside dayInfoStorage is not written to
   * the parcel.
   */
  @Parcelize
  data class State(
    val shop: Shop,
    val barberInfo: SelectedBarberInfo,
    val services: List<Service>,
    val calendarInfo: CalendarInfo,
    val dayInfoStorage: DayInfoStorage?,
    val selectedSlot: SelectedSlot?,
    val alternativesFeatureEnabled: Boolean,
    val allowWaitingLists: Boolean
  ) : Parcelable {
    /**
     * Computed in the class body, so every copy recomputes it from dayInfoStorage. It is null when
     * no availability has been stored.
     */
    val dayInfos = dayInfoStorage?.dayInfo

    /**
     * True when at least one day has availableCount above zero; null together with dayInfos.
     */
    val hasAvailableDays = dayInfos?.any { it.availableCount > 0 }

    /**
     * selectedDate is null until a day is chosen; selectFirstAvailable clears it on a copy so it
     * can probe days.
     */
    @Parcelize
    data class CalendarInfo(
      val mode: Mode,
      val selectedDate: LocalDate?
    ) : Parcelable {
      sealed class Mode : Parcelable {
        @Parcelize
        data class Month(
          val visibleMonth: YearMonth
        ) : Mode() {
          /**
           * A month contains a date when both have the same year and month.
           */
          override fun containsDate(date: LocalDate) = visibleMonth == date.toYearMonth()
        }

        @Parcelize
        data class Week(
          val firstVisibleDay: LocalDate
        ) : Mode() {
          override fun containsDate(date: LocalDate) =
            firstVisibleDay <= date && date < firstVisibleDay.plusDays(6)
        }

        abstract fun containsDate(date: LocalDate): Boolean
      }
    }

    /**
     * Held in a single nullable field, so only one slot kind is active at a time.
     */
    sealed class SelectedSlot : Parcelable {
      @Parcelize
      data class AvailableSlot(
        val barberSelectionInfo: SelectedBarberInfo,
        val dateTime: LocalDateTime
      ) : SelectedSlot() {
        val available = true
      }

      @Parcelize
      data class UnavailableTimeSlot(
        val primaryBarberSelectionInfo: SelectedBarberInfo,
        val primaryDateTime: LocalDateTime,
        val alternativeBarbers: List<Barber>?,
        val alternativeDates: List<LocalDate>? = null,
        val selection: Selection? = null
      ) : SelectedSlot() {
        sealed class Selection : Parcelable {
          @Parcelize
          data class WithBarber(
            val barberInfo: SelectedBarberInfo
          ) : Selection()

          @Parcelize
          data class WithDate(
            val date: LocalDate
          ) : Selection()

          @Parcelize
          data class WithDateAndBarber(
            val date: LocalDate,
            val barberInfo: SelectedBarberInfo
          ) : Selection()
        }

        /**
         * A barber picked among the alternatives overrides the primary selection; WithDate alone
         * keeps the primary barber.
         */
        val effectiveBarber by lazy {
          when {
            selection is Selection.WithBarber -> selection.barberInfo
            selection is Selection.WithDateAndBarber -> selection.barberInfo
            else -> primaryBarberSelectionInfo
          }
        }

        /**
         * A picked alternative date keeps the original time of day: a primary slot at 14:30 on day
         * D with WithDate(E) resolves to E at 14:30.
         */
        val resolvedDateTime = when {
          selection is Selection.WithDate -> selection.date.atTime(primaryDateTime.toLocalTime())
          selection is Selection.WithDateAndBarber -> selection.date.atTime(primaryDateTime.toLocalTime())
          else -> primaryDateTime
        }

        val hasSelection = selection != null
      }

      @Parcelize
      data class WaitingListSlot(
        val barberSelectionInfo: SelectedBarberInfo,
        val date: LocalDate
      ) : SelectedSlot()

      /**
       * Built by selectDate for DayOff and OutsideBookRange days; previousCalendarInfo holds the
       * calendar from before the tap.
       */
      @Parcelize
      data class UnavailableDaySlot(
        val primaryBarberSelectionInfo: SelectedBarberInfo,
        val previousCalendarInfo: CalendarInfo,
        val primaryDate: LocalDate,
        val type: UnavailabilityType,
        val alternativeBarbers: List<Barber>?,
        val alternativeDates: List<LocalDate>? = null
      ) : SelectedSlot() {
        enum class UnavailabilityType {
          DayOff,
          OutsideBookRange
        }
      }
    }
  }

  /**
   * Built by the Toothpick factory in this package, which passes arguments in exactly this order.
   * overlayRouter is a second Router, told apart only by the BookingOverlay qualifier.
   */
  class Deps @Inject constructor(
    val args: BookingChooseTimeSelectionArgs,
    @JvmField
    val router: Router,
    @BookingOverlay val overlayRouter: Router,
    @JvmField
    val errorDelegate: ErrorDelegate,
    val alertShowerInputs: AlertShower.AlertChannel,
    val parentListener: ParentListener,
    val toolbarInputs: BookingFlow.InputEventFlow,
    val availabilityTimesRepository: AvailabilityTimesRepository,
    val currentScreenInput: CurrentScreenStateFlow,
    val configProvider: ConfigProvider
  ) {
    fun getRouter(): Router = router

    fun getErrorDelegate(): ErrorDelegate = errorDelegate
  }

  /**
   * Actions fall into two groups: user events such as taps and deselections, and the *Result
   * actions, each carrying a Result together with the date or date-time it belongs to.
   */
  sealed class Action {
    object Start : Action()
    object Reload : Action()
    object Back : Action()
    object Dismiss : Action()

    data class OnDateClicked(
      val date: LocalDate
    ) : Action()

    data class OnVisibleMonthUpdated(
      val month: YearMonth
    ) : Action()

    data class OnTimeClicked(
      val date: LocalDate,
      val time: LocalTime
    ) : Action()

    data class AvailabilityResult(
      val result: Result<List<DayInfo>>,
      val selectFirstAvailableTime: Boolean
    ) : Action()

    data class OnDateDeselected(
        val date: LocalDate
    ) : Action()

    data class OnTimeDeselected(
        val dateTime: LocalDateTime
    ) : Action()

    data class SelectNextAvailableTimeAfterDate(
      val date: LocalDate
    ) : Action()

    data class NextAvailableTimeAfterDateResult(
      val date: LocalDate,
      val result: Result<DateTimeInfo>
    ) : Action()

    data class AddToWaitingListForDate(
      val date: LocalDate
    ) : Action()

    data class DateTimeAlternativesResult(
      val dateTime: LocalDateTime,
      val result: Result<BarberAlternatives>
    ) : Action()

    data class DateAlternativesResult(
      val date: LocalDate,
      val result: Result<BarberAlternatives>
    ) : Action()

    data class OnAlternativeDateClicked(val date: LocalDate) : Action()
    data class OnAlternativeBarberClicked(val barber: Barber) : Action()
    data class OnAlternativeBarberInfoClicked(val barber: Barber) : Action()
    data class OnUnavailableSlotDeselected(val dateTime: LocalDateTime) : Action()
  }

  /**
   * Passed to ParentListener.onSelectionChanged. BarberChanged accepts only a specific barber
   * (WithBarber), while the other variants take any SelectedBarberInfo.
   */
  sealed class SelectionChange {
    data class BarberChanged(val barberSelectionInfo: SelectedBarberInfo.WithBarber) : SelectionChange()
    data class BarberAndTimeSelected(
      val barberSelectionInfo: SelectedBarberInfo,
      val dateTime: LocalDateTime,
      val timeAvailable: Boolean
    ) : SelectionChange()

    data class WaitingListSelection(
      val barberSelectionInfo: SelectedBarberInfo,
      val date: LocalDate
    ) : SelectionChange()

    object Reset : SelectionChange()

    object Dismissed : SelectionChange()
  }

  interface ParentListener {
    fun onSelectionChanged(selection: SelectionChange)
  }

  // Picks the parent listener out of the scope's dependencies.
  val parentListenerGetter: Deps.() -> Any = { parentListener }

  /**
   * Orders values by DayInfo.day and casts both arguments, so it works only on collections of
   * DayInfo.
   */
  class DayInfoComparator<T> : Comparator<T> {
      override fun compare(o1: T, o2: T): Int = compareValues((o1 as DayInfo).day, (o2 as DayInfo).day)
  }
}
