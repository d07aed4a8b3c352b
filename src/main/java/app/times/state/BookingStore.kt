/*
 * Runs a booking time picker as an MVICore feature. Wishes from the screen go to WishHandler,
 * which turns each one into a stream of effects; many of these streams call BarberRepository's API
 * on the io scheduler and deliver results on the Android main thread. EffectReducer folds each
 * effect into a new immutable State copy. OutcomeMapper turns a few effects into one-off Outcomes,
 * such as a finished selection or an error. Loading starts from a SetData wish, and date requests
 * share one relay so that a newer date selection ends an older request.
 */
package app.times.state

import app.booking.calendar.ChooseTimeContract
import app.booking.calendar.TimeBlock
import com.privovik.entities.Schedule
import com.privovik.entities.Service
import com.privovik.squire.data.network.responses.DayResponse
import com.privovik.squire.data.network.responses.NextTimeResponse
import com.privovik.squire.data.network.responses.Time
import com.privovik.squire.data.repositories.BarberRepository
import java.time.LocalDate
import java.time.YearMonth
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Passes the initial state, a bootstrapper, the actor, the reducer and the news publisher to the
 * feature in that order. Auto-confirm after picking is on only when the screen uses the Embedded
 * presentation mode.
 */
class BookingStore(
    chooseTimeType: ChooseTimeContract.PresentationMode,
    barberRepository: BarberRepository
) : com.badoo.mvicore.feature.ActorReducerFeature<BookingStore.Wish, BookingStore.Effect, BookingStore.State, BookingStore.Outcome>(
    State(shouldAutoConfirmAfterPicking = chooseTimeType == ChooseTimeContract.PresentationMode.Embedded),
    EmptyObservableFactory(),
    WishHandler(barberRepository),
    EffectReducer(),
    OutcomeMapper()
) {
    /**
     * Requests from the host screen. WishHandler maps each one to effects, and some of them start
     * network calls that depend on the shop, barber and services already stored by SetData.
     */
    sealed class Wish {
        object RefreshDates : Wish()
        object PreviousMonth : Wish()
        object LoadNextAvailableTime : Wish()
        object ConfirmSelection : Wish()
        object NoOp : Wish()
        /**
         * Replaces the available blocks and sets the suggestion to null, since WishHandler passes
         * null as the suggested block.
         */
        data class SetAvailableTime(val available: List<TimeBlock>) : Wish()
        data class SetSuggestedAndAvailable(
            val suggested: TimeBlock,
            val available: List<TimeBlock>
        ) : Wish()

        /**
         * Sets the suggestion and replaces the available list with an empty one.
         */
        data class SetSuggestedTime(val suggested: TimeBlock) : Wish()
        data class SetData(
            val shopId: String,
            val shopTimeZone: String,
            val barberId: String?,
            val services: Collection<Service>,
            val shopWaitingListEnabled: Boolean
        ) :
            Wish()

        data class SelectMonth(val month: YearMonth) : Wish()
        data class SelectTime(val uid: UUID) : Wish()
        data class SelectDate(val date: LocalDate) : Wish()
    }

    /**
     * Results of handling a wish. Only EffectReducer changes State from them, and OutcomeMapper
     * also reads FailedToLoad, HideLoading and ConfirmedSelection to publish Outcomes.
     */
    sealed class Effect {
        object ShowLoading : Effect()
        object HideLoading : Effect()
        object ClearNextTime : Effect()
        /**
         * Causes no state change; it only exists to become an ErrorOccurred outcome.
         */
        data class FailedToLoad(val throwable: Throwable) : Effect()
        /**
         * Unlike Error, the reducer answers this by moving selectedDate back to prevSelectedDate.
         */
        data class DateSelectionError(val t: Throwable) : Effect()
        /**
         * Load value per day, taken from DayResponse.load. The reducer merges it into
         * loadingByDay, and a new value for a date overwrites the old one.
         */
        data class AvailabilityLoaded(val loadByDay: Map<LocalDate, Double>) : Effect()

        object ClearData : Effect()

        /**
         * serviceDuration is the sum of the durations of the given services, worked out by
         * WishHandler before the effect is built.
         */
        data class SetData(
            val shopId: String, val shopTimeZone: String, val barberId: String?,
            val services: Collection<Service>, val shopWaitingListEnabled: Boolean,
            val serviceDuration: Int
        ) : Effect()

        data class Error(val t: Throwable) : Effect()
        data class SelectMonth(val month: YearMonth) : Effect()
        data class ScheduleLoaded(val schedules: List<Schedule>) : Effect()
        data class DateSelected(val date: LocalDate) : Effect()
        /**
         * A slot as a Time paired with its UUID. Null clears the selection, and the reducer then
         * hides the Next button.
         */
        data class SetSelectedTime(val time: kotlin.Pair<Time, UUID>?) : Effect()

        object ConfirmedSelection : Effect()
        data class SetSuggestedAndAvailable(
            val suggested: TimeBlock?,
            val available: List<TimeBlock>
        ) :
            Effect()
    }

    /**
     * Immutable screen state. Defaults that use LocalDate.now() or YearMonth.now() are fixed when
     * the instance is built, and every copy keeps them until an effect overrides them.
     */
    data class State(
        val shouldAutoConfirmAfterPicking: Boolean = false,
        val shopId: String = "",
        @JvmField
        val shopWaitingListEnabled: Boolean = false,
        val barberId: String? = null,
        val serviceDuration: Int = 0,
        val initialLoadRequested: Boolean = false,
        @JvmField
        val initialLoadCompleted: Boolean = false,
        @JvmField
        val isLoadingMonths: Boolean = false,
        @JvmField
        val isLoadingDays: Boolean = false,
        @JvmField
        val isLoadingSchedule: Boolean = false,
        @JvmField
        val suggested: TimeBlock? = null,
        @JvmField
        val allAvailable: List<TimeBlock> = listOf(),
        @JvmField
        val shopTimeZone: String = "GMT",
        @JvmField
        val selectedDate: LocalDate = LocalDate.now(),
        val prevSelectedDate: LocalDate = LocalDate.now(),
        @JvmField
        val today: LocalDate = LocalDate.now(),
        @JvmField
        val visibleMonth: YearMonth = YearMonth.now(),
        @JvmField
        val selectedTime: kotlin.Pair<Time, UUID>? = null,
        @JvmField
        val loadingByDay: Map<LocalDate, Double> = HashMap(),
        @JvmField
        val showNextButton: Boolean = false,
        val services: Collection<Service> = listOf(),
        @JvmField
        val schedules: List<Schedule> = listOf()
    )

    /**
     * Events sent to the host. Each matching effect produces at most one of them; they are never
     * stored in State.
     */
    sealed class Outcome {
        data class ErrorOccurred(val throwable: Throwable) : Outcome()
        data class FinishedSelection(val selectedTime: Time) : Outcome()
        data class PutOnWaitingList(val selectedDate: LocalDate) : Outcome()
    }

    // Bootstrapper that emits no wishes on start
    class EmptyObservableFactory : () -> io.reactivex.Observable<BookingStore.Wish> {
        /**
         * Completes at once without emitting anything, so the feature starts idle until the host
         * sends SetData.
         */
        override fun invoke(): io.reactivex.Observable<BookingStore.Wish> {
            return io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<BookingStore.Wish>
        }
    }

    /**
     * Pure apart from logging: every branch returns a copy of the state and never changes the one
     * passed in.
     */
    class EffectReducer : (BookingStore.State, BookingStore.Effect) -> BookingStore.State {

        // Logs the error and optionally restores the previously selected date
        fun withError(
            error: BookingStore.Effect.Error,
            state: BookingStore.State,
            usePrevious: Boolean
        ): BookingStore.State {
            // Only logs; the throwable is not kept in state.
            timber.log.Timber.e(error.t)
            return state.copy(
                selectedDate = if (usePrevious) state.prevSelectedDate else state.selectedDate
            )
        }

        /**
         * FailedToLoad and HideLoading return the state unchanged, because only OutcomeMapper acts
         * on them.
         */
        override fun invoke(state: BookingStore.State, effect: BookingStore.Effect): State =
            when (effect) {
                is BookingStore.Effect.Error -> {
                    withError(
                        effect,
                        state,
                        usePrevious = false
                    )
                }

                is BookingStore.Effect.DateSelectionError -> {
                    // Example: selectedDate is the 3rd and SelectDate picks the 5th. DateSelected
                    // sets selectedDate to the 5th and prevSelectedDate to the 3rd. If that
                    // request then fails, this branch sets selectedDate back to the 3rd.
                    withError(
                        BookingStore.Effect.Error(effect.t),
                        state,
                        usePrevious = true
                    )
                }

                is BookingStore.Effect.SetData ->
                    state.copy(
                        shopId = effect.shopId,
                        shopWaitingListEnabled = effect.shopWaitingListEnabled,
                        barberId = effect.barberId,
                        serviceDuration = effect.serviceDuration,
                        initialLoadRequested = true,
                        shopTimeZone = effect.shopTimeZone,
                        showNextButton = state.selectedTime != null,
                        services = effect.services
                    )

                is BookingStore.Effect.AvailabilityLoaded -> {
                    // Copies into a fresh HashMap so the previous state's map is left as it was.
                    // Entries from the effect overwrite earlier values for the same dates, and
                    // dates not in the effect keep their values.
                    val currentLoading = HashMap<LocalDate, Double>(state.loadingByDay)
                    currentLoading += effect.loadByDay
                    state.copy(isLoadingMonths = false, loadingByDay = currentLoading)
                }

                is BookingStore.Effect.SelectMonth -> state.copy(visibleMonth = effect.month)
                is BookingStore.Effect.FailedToLoad -> state
                is BookingStore.Effect.HideLoading -> state
                is BookingStore.Effect.ShowLoading -> state.copy(isLoadingMonths = true)
                is BookingStore.Effect.ClearNextTime -> state.copy(isLoadingDays = true)
                is BookingStore.Effect.ScheduleLoaded -> state.copy(
                    isLoadingSchedule = false,
                    schedules = effect.schedules
                )

                is BookingStore.Effect.DateSelected -> state.copy(
                    selectedDate = effect.date,
                    prevSelectedDate = state.selectedDate,
                    selectedTime = null,
                    showNextButton = false
                )

                is BookingStore.Effect.SetSuggestedAndAvailable -> state.copy(
                    initialLoadCompleted = true,
                    isLoadingDays = false,
                    suggested = effect.suggested,
                    allAvailable = effect.available
                )

                is BookingStore.Effect.ClearData -> state.copy(showNextButton = true)
                is BookingStore.Effect.SetSelectedTime -> state.copy(
                    selectedTime = effect.time,
                    showNextButton = effect.time != null
                )

                is BookingStore.Effect.ConfirmedSelection -> {
                    // selectedTime is kept, so OutcomeMapper can still read it from the reduced
                    // state to build FinishedSelection.
                    state.copy(showNextButton = false)
                }
            }

    }

    companion object {
        const val MAX_WEEKS_PER_MONTH = 6

        /**
         * Sorts Time values in ascending order of their time property.
         */
        @JvmField
        val timeOrder: Comparator<Time> = compareBy { it.time }

    }

    /**
     * MVICore calls this after the reducer has run, so state already reflects the effect. Effects
     * not listed here produce no outcome.
     */
    class OutcomeMapper : (BookingStore.Wish, BookingStore.Effect, BookingStore.State) -> BookingStore.Outcome? {
        override fun invoke(
            wish: BookingStore.Wish,
            effect: BookingStore.Effect,
            state: BookingStore.State,
        ): BookingStore.Outcome? = when (effect) {
            is BookingStore.Effect.FailedToLoad -> BookingStore.Outcome.ErrorOccurred(effect.throwable)
            is BookingStore.Effect.HideLoading -> BookingStore.Outcome.PutOnWaitingList(
                state.selectedDate
            )

            is BookingStore.Effect.ConfirmedSelection ->
                state.selectedTime?.let {
                    // Only the Time half of the selected pair is sent on. If nothing was selected,
                    // ConfirmedSelection publishes no outcome.
                    BookingStore.Outcome.FinishedSelection(it.first)
                }

            else -> null
        }
    }

    // Handles user action such as select month, date, etc.
    class WishHandler(
        private val barberRepository: BarberRepository
    ) : (BookingStore.State, BookingStore.Wish) -> io.reactivex.Observable<BookingStore.Effect> {

        /**
         * A shared PublishRelay that does not replay. Each day-times request ends when a later
         * date is pushed into it.
         */
        private val dateRelay = com.jakewharton.rxrelay2.PublishRelay.create<LocalDate>()

        /**
         * Requests per-day load for each start date, covering the range up to the last day of that
         * date's month. All requests run at the same time, and each reply becomes its own
         * AvailabilityLoaded effect.
         */
        fun loadAvailability(
            dates: List<LocalDate>,
            barberId: String?,
            shopId: String,
            shopTimeZone: String?,
            services: Collection<Service>
        ): io.reactivex.Observable<BookingStore.Effect> {
            val requests = dates.map {
                // If the services add up to zero minutes, every date is skipped with a warning, so
                // no request and no AvailabilityLoaded is produced.
                if (services.totalDuration() == 0) {
                    timber.log.Timber.w("Requested availablity with zero service duration")
                    return@map io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<Map<LocalDate, Double>>
                }
                // Example: a start date on the 17th of a 30-day month asks for the 17th through
                // the 30th; a start date on the 1st covers the whole month.
                val next = it.withDayOfMonth(it.lengthOfMonth())
                // With a barber, the request carries the total duration; without one, it carries
                // the joined service ids of the shop.
                val observable = (if (barberId != null) {
                    barberRepository.api.getBarberTimes(
                        barberId,
                        it.toString(),
                        next.toString(),
                        services.totalDuration()
                    )
                } else {
                    barberRepository.api.getShopTimes(
                        shopId,
                        it.toString(),
                        next.toString(),
                        barberRepository.joinServiceIds(services)
                    )
                }).toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                // Turns the reply into a map from each parsed DayResponse date to its load value.
                io.reactivex.internal.operators.observable.ObservableMap(observable) { days: List<DayResponse> ->
                    days.associate { day -> LocalDate.parse(day.date) to day.load }
                }
            }
            // Merges the per-date requests with delayed errors and no concurrency limit. The
            // months that succeed still emit, and a failure surfaces only after the other requests
            // finish.
            val merged = io.reactivex.internal.operators.observable.ObservableFromIterable(requests).flatMap<Map<LocalDate, Double>>(
                { it },
                true,
                Int.MAX_VALUE
            ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            val effects = io.reactivex.internal.operators.observable.ObservableMap(merged) { loadByDay: Map<LocalDate, Double> ->
                BookingStore.Effect.AvailabilityLoaded(loadByDay)
            }.cast(BookingStore.Effect::class.java)
            // Any error, including one delayed from the merge, becomes a single Error effect,
            // which logs it and leaves selectedDate unchanged.
            return io.reactivex.internal.operators.observable.ObservableOnErrorReturn<BookingStore.Effect>(effects) { BookingStore.Effect.Error(it) }
        }

        /**
         * Returns 0 for an empty collection, and loadAvailability then skips its requests.
         */
        fun Collection<Service>.totalDuration() = sumOf { service -> service.duration }

        /**
         * Loads the time blocks for one day. Barber, shop and services default to the stored
         * state, but SetData passes the new values because state does not hold them yet.
         */
        fun selectDateAndGetTimes(
            date: LocalDate,
            state: BookingStore.State,
            barberId: String? = state.barberId,
            shopId: String = state.shopId,
            services: Collection<Service> = state.services,
            autoSelect: Boolean = false
        ): io.reactivex.Observable<BookingStore.Effect> {
            // Dates before today produce no effects and no request, and they do not touch
            // dateRelay.
            if (date < LocalDate.now()) {
                return io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<BookingStore.Effect>
            }

            // Emitting the date first cancels any request still running for a previous date
            dateRelay.accept(date)
            // The date is pushed to dateRelay before this request subscribes to it, so the request
            // ignores its own date and stops only when a later date arrives.
            val currentAvailability = io.reactivex.internal.operators.observable.ObservableTakeUntil(
                (if (barberId != null) {
                    io.reactivex.internal.operators.single.SingleMap(
                        barberRepository.api.getBarberTimes(
                            barberId,
                            date.toString(),
                            date.toString(),
                            services.totalDuration()
                        )
                    ) { days: List<DayResponse> -> days.flatMap { it.blocks } }
                        .toObservable()
                } else {
                    io.reactivex.internal.operators.single.SingleMap(
                        barberRepository.api.getShopTimes(
                            shopId,
                            date.toString(),
                            date.toString(),
                            barberRepository.joinServiceIds(services)
                        )
                    ) { days: List<DayResponse> -> days.flatMap { it.blocks } }
                        .toObservable()
                })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                dateRelay
            )


            // Blocks with no slots are dropped, and the first remaining block becomes the
            // suggestion. The stream starts with ClearNextTime, which sets isLoadingDays, then
            // DateSelected, and only then the results, because the startWith added last is emitted
            // first.
            val effects = io.reactivex.internal.operators.observable.ObservableMap(currentAvailability) { blocks: List<TimeBlock> ->
                blocks.filter { it.slots.isNotEmpty() }
            }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap<BookingStore.Effect>(
                    { blocks ->
                        val suggested = blocks.firstOrNull()
                        // With autoSelect, the first slot of the suggested block is also selected.
                        // Without it, or when no block has slots, only the suggested and available
                        // blocks are set, and the suggestion may be null.
                        if (autoSelect && suggested != null)
                            io.reactivex.Observable.just<BookingStore.Effect>(
                                BookingStore.Effect.SetSuggestedAndAvailable(suggested, blocks),
                                BookingStore.Effect.SetSelectedTime(suggested.slots.firstOrNull())
                            )
                        else
                            io.reactivex.Observable.just<BookingStore.Effect>(
                                BookingStore.Effect.SetSuggestedAndAvailable(suggested, blocks)
                            )
                    },
                    false,
                    Int.MAX_VALUE
                )
                .cast(BookingStore.Effect::class.java)
                .startWith(BookingStore.Effect.DateSelected(date))
                .startWith(BookingStore.Effect.ClearNextTime)
            // Failures become DateSelectionError, so the reducer returns to the date that was
            // selected before this call.
            return io.reactivex.internal.operators.observable.ObservableOnErrorReturn<BookingStore.Effect>(effects) { BookingStore.Effect.DateSelectionError(it) }
        }

        /**
         * Builds the effect stream for one wish. It reads only the state passed in, which is the
         * state at the moment the wish arrives.
         */
        override operator fun invoke(
            state: BookingStore.State,
            wish: BookingStore.Wish
        ): io.reactivex.Observable<BookingStore.Effect> =
            when (wish) {
                is BookingStore.Wish.SetSuggestedTime -> io.reactivex.internal.operators.observable.ObservableJust(
                    BookingStore.Effect.SetSuggestedAndAvailable(
                        wish.suggested,
                        listOf()
                    )
                )

                is BookingStore.Wish.SetAvailableTime -> io.reactivex.internal.operators.observable.ObservableJust(
                    BookingStore.Effect.SetSuggestedAndAvailable(
                        null,
                        wish.available
                    )
                )

                is BookingStore.Wish.SetSuggestedAndAvailable -> io.reactivex.internal.operators.observable.ObservableJust(
                    BookingStore.Effect.SetSuggestedAndAvailable(
                        wish.suggested,
                        wish.available
                    )
                )

                is BookingStore.Wish.SetData -> {
                    // The first-load bundle is built only before any SetData effect has set
                    // initialLoadRequested. Building it calls selectDateAndGetTimes, which pushes
                    // today into dateRelay even if the equality check below later drops the
                    // bundle.
                    val dateToLoadAvailability = if (state.initialLoadRequested) {
                        io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<BookingStore.Effect>
                    } else {
                        val today = LocalDate.now()
                        // Together with today, these start dates cover the rest of this month and
                        // the two months after it. Example: on the 20th, the ranges are the 20th
                        // to the month's end, then the whole of each of the next two months.
                        val nextMonth = YearMonth.now().plusMonths(1).atDay(1)
                        val next2Month = YearMonth.now().plusMonths(2).atDay(1)
                        val thisMonth = listOf(today, nextMonth, next2Month)

                        // Schedules are fetched only when the shop has its waiting list enabled.
                        val loadSchedules = if (wish.shopWaitingListEnabled) {
                            // A null or empty barber id picks the shop schedule; any other id
                            // picks the barber's schedule.
                            val getSchedules = (if (wish.barberId.isNullOrEmpty()) {
                                barberRepository.api.getShopSchedule(wish.shopId)
                            } else {
                                barberRepository.api.getBarberSchedule(wish.barberId)
                            })
                                .toObservable()
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                            // A failed schedule request becomes an Error effect, so it does not
                            // end the merged stream.
                            getSchedules.map<BookingStore.Effect> { BookingStore.Effect.ScheduleLoaded(it) }
                                .onErrorReturn { BookingStore.Effect.Error(it) }
                        } else io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<BookingStore.Effect>

                        // Today's times, the three availability ranges and the schedules run
                        // together. ShowLoading is emitted first and sets isLoadingMonths until
                        // the first AvailabilityLoaded arrives.
                        selectDateAndGetTimes(
                            today,
                            state,
                            wish.barberId,
                            wish.shopId,
                            wish.services
                        )
                            .mergeWith(
                                loadAvailability(
                                    thisMonth,
                                    wish.barberId,
                                    wish.shopId,
                                    wish.shopTimeZone,
                                    wish.services
                                )
                            )
                            .mergeWith(loadSchedules)
                            .startWith(BookingStore.Effect.ShowLoading)
                    }

                    // If the shop, time zone, barber and services all equal the stored values, the
                    // wish produces nothing, not even the first load. The waiting-list flag is not
                    // part of this comparison.
                    if (wish.shopId == state.shopId && wish.shopTimeZone == state.shopTimeZone && wish.barberId == state.barberId && wish.services == state.services) {
                        io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<BookingStore.Effect>
                    } else {
                        // Stores the new data and marks the initial load as requested, so a later
                        // SetData with different data stores it again but skips the first-load
                        // bundle.
                        val dataSet: io.reactivex.Observable<BookingStore.Effect> =
                            io.reactivex.internal.operators.observable.ObservableJust(
                                BookingStore.Effect.SetData(
                                    wish.shopId, wish.shopTimeZone, wish.barberId, wish.services,
                                    wish.shopWaitingListEnabled, wish.services.totalDuration()
                                )
                            ).cast(BookingStore.Effect::class.java)

                        // dataSet is listed first and is a Just, so SetData is normally reduced
                        // before the load effects arrive.
                        io.reactivex.Observable.merge(dataSet, dateToLoadAvailability)
                    }
                }

                is BookingStore.Wish.RefreshDates -> selectDateAndGetTimes(
                    LocalDate.now(),
                    state
                )

                is BookingStore.Wish.PreviousMonth -> {
                    // Only changes the visible month; no availability is requested for it.
                    val min1 = state.visibleMonth.minusMonths(1)
                    io.reactivex.internal.operators.observable.ObservableJust(
                        BookingStore.Effect.SelectMonth(
                            min1
                        )
                    )
                }

                is BookingStore.Wish.SelectMonth -> {
                    // Before the first SetData, month changes are ignored, because shop and
                    // services are not yet known.
                    if (state.initialLoadRequested) {
                        // Loading starts from today if the month has already begun, otherwise from
                        // its first day. Example: for the current month on the 15th, begin is the
                        // 15th and the second range starts on the 15th two months later.
                        val begin =
                            if (LocalDate.now().isAfter(wish.month.atDay(1))) LocalDate.now() else wish.month.atDay(
                                1
                            )

                        // SelectMonth is emitted before the availability results. The whole stream
                        // is delayed by one millisecond and then moved to the main thread.
                        loadAvailability(
                            listOf(begin, begin.plusMonths(2)),
                            state.barberId,
                            state.shopId,
                            state.shopTimeZone,
                            state.services
                        ).startWith(BookingStore.Effect.SelectMonth(wish.month)).delay(
                            1,
                            TimeUnit.MILLISECONDS
                        )
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    } else {
                        io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.Observable<BookingStore.Effect>
                    }
                }

                is BookingStore.Wish.SelectTime -> {
                    // Looks for the UUID in the suggested block first, then in all available
                    // blocks, and takes the last match. If no slot matches, the result is null,
                    // which clears the selection.
                    val foundTime =
                        state.suggested?.slots?.lastOrNull { it.second == wish.uid }
                            ?: state.allAvailable.flatMap { it.slots }.lastOrNull { it.second == wish.uid }

                    // In auto-confirm mode, ConfirmedSelection follows SetSelectedTime, so
                    // OutcomeMapper sees the new selection and publishes FinishedSelection.
                    if (state.shouldAutoConfirmAfterPicking)
                        io.reactivex.Observable.just(
                            BookingStore.Effect.SetSelectedTime(foundTime),
                            BookingStore.Effect.ConfirmedSelection
                        )
                    else
                        io.reactivex.internal.operators.observable.ObservableJust(BookingStore.Effect.SetSelectedTime(foundTime))
                }

                is BookingStore.Wish.ConfirmSelection -> {
                    // Confirms at once. Two seconds later, ClearData sets showNextButton back to
                    // true.
                    io.reactivex.Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map { BookingStore.Effect.ClearData }
                        .cast(BookingStore.Effect::class.java)
                        .startWith(BookingStore.Effect.ConfirmedSelection)
                }

                is BookingStore.Wish.SelectDate -> selectDateAndGetTimes(wish.date, state)
                is BookingStore.Wish.NoOp -> io.reactivex.Observable.just(BookingStore.Effect.HideLoading)
                is BookingStore.Wish.LoadNextAvailableTime -> {
                    // Values are read from the state at the time of the wish. The barber call also
                    // takes the stored total duration, while the shop call takes the joined
                    // service ids.
                    val shopId = state.shopId
                    val barberId = state.barberId
                    val services = state.services
                    val duration = state.serviceDuration
                    val date = state.selectedDate

                    val observable =
                        (if (barberId == null)
                            barberRepository.api.getShopNextAvailableTime(
                                shopId,
                                barberRepository.joinServiceIds(services),
                                date.toString()
                            )
                        else
                            barberRepository.api.getBarberNextAvailableTime(
                                shopId,
                                barberId,
                                duration,
                                date.toString()
                            ))

                    // A reply without a date keeps the current selectedDate, and that day's times
                    // are then reloaded. A failure of the next-time request becomes FailedToLoad,
                    // and so an ErrorOccurred outcome. Errors from loading the chosen day are
                    // already turned into DateSelectionError inside selectDateAndGetTimes.
                    observable
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .map { response: NextTimeResponse ->
                            response.date?.let { LocalDate.parse(it) } ?: state.selectedDate
                        }
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .flatMapObservable { nextDate: LocalDate -> selectDateAndGetTimes(nextDate, state) }
                        .startWith(BookingStore.Effect.ClearNextTime)
                        .cast(BookingStore.Effect::class.java)
                        .onErrorReturn { BookingStore.Effect.FailedToLoad(it) }
                }
            }
    }

}
