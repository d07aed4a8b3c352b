/*
 * Runs the service-picking step of a booking flow as an MVICore feature. ServicesLoader acts as
 * the actor and turns each Wish into a stream of Effects. StateReducer folds those Effects into an
 * immutable State, and OutputMapper turns a few of them into one-off Outputs: errors, the finished
 * selection and scroll requests. Services come from a cache and from the API, are fetched on the
 * io scheduler and are delivered on the main thread. The bootstrapper emits nothing, so SetIds
 * must arrive first, because Refresh reloads with whatever shopId and barberId are already stored.
 */
package com.privovik.squire.ribs.booking_flow.choose_service.feature

import actions.BarberServicesCacheLogger
import actions.CacheConsumer2
import actions.ResultMapper
import app.service.SelectServiceCallable
import app.service.ToggleServiceCallable
import cache.ServicesCacheCallable
import com.privovik.entities.Service
import com.privovik.squire.data.repositories.ServiceRepository
import consent.api.AppointmentStateMapper
import app.location.mapping.ResultMapper as ServicesMapper
import io.reactivex.internal.operators.maybe.MaybeFromCallable as CallableMaybe
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable as Stream
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import io.reactivex.internal.operators.observable.ObservableFromCallable as CallableStream
import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import java.util.Currency
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Arguments are passed in ActorReducerFeature order: initial state, bootstrapper, actor, reducer,
 * news publisher.
 */
class ChooseServiceFeature @Inject constructor(
    serviceRepository: ServiceRepository
) : ActorReducerFeature<ChooseServiceFeature.Wish, ChooseServiceFeature.Effect, ChooseServiceFeature.State, ChooseServiceFeature.Output>(
    State(),
    EmptyFactory(),
    ServicesLoader(serviceRepository),
    StateReducer(),
    OutputMapper()
) {

    /**
     * Set only through SetMultipleservicesAllowed: true gives Multiple, false gives Single.
     */
    enum class SelectionMode {
        Single,
        Multiple
    }

    /**
     * The reducer replaces this immutable snapshot with copy() on every effect; selectedServices
     * and expandedServices are compared by Service equality.
     */
    data class State(
        val shopId: String = "",
        @JvmField
        val currency: Currency? = null,
        val barberId: String? = null,
        @JvmField
        val processing: Boolean = false,
        @JvmField
        val services: List<Service> = emptyList(),
        @JvmField
        val selectedServices: Set<Service> = emptySet(),
        @JvmField
        val expandedServices: Set<Service> = emptySet(),
        @JvmField
        val selectionMode: SelectionMode = SelectionMode.Single,
        @JvmField
        val showNextButton: Boolean = false,
        @JvmField
        val categories: List<String> = emptyList(),
        @JvmField
        val filterCategory: String = ALL_CATEGORIES_LABEL,
        @JvmField
        val categoriesFilterExpanded: Boolean = false
    ) {
        fun getSelectedServices(): Set<Service> = selectedServices

        fun getExpandedServices(): Set<Service> = expandedServices

        fun getSelectionMode(): SelectionMode = selectionMode
    }

    sealed class Wish {
        /**
         * Carries the caller's initial selection, which is applied before loading and then trimmed
         * to the loaded list.
         */
        data class SetIds(val shopId: String, val currency: Currency, val barberId: String?, val allowMultipleServices: Boolean, val selectedServices: Set<Service>) :
            Wish()

        data class SelectAService(val service: Service) : Wish()
        data class SelectCategory(val category: String) : Wish()
        data class ShowDetails(val service: Service) : Wish()
        object ConfirmSelection : Wish()
        object Refresh : Wish()
        object Continue : Wish()
    }

    sealed class Effect {
        data class IdsUpdated(val shopId: String, val currency: Currency, val barberId: String?) : Effect()
        data class SetCategory(val category: String) : Effect()
        data class SetMultipleservicesAllowed(val allowMultipleServices: Boolean) : Effect()
        data class LoadedServices(val services: List<Service>) : Effect()
        data class LoadedCategories(val categories: List<String>) : Effect()
        data class FailedToLoad(val throwable: Throwable) : Effect()
        data class ChangedSelectionMode(val newMode: SelectionMode) : Effect()
        data class ChangedSelectedServices(val selectedServices: Set<Service>, val expandedServices: Set<Service>) :
            Effect()

        data class ScrollToServicePosition(val position: Int, val smooth: Boolean = true) : Effect()
        object ExpandCategoriesFilter : Effect()
        object StartedLoadingServices : Effect()
        object UpdateShowNextButton : Effect()
        object ConfirmedSelection : Effect()
    }

    sealed class Output {
        data class ErrorOccurred(val throwable: Throwable) : Output()
        data class FinishedSelection(val selectedServices: Set<Service>) : Output()
        data class ScrollToServicePosition(val position: Int, val smooth: Boolean) : Output()
    }

    /**
     * Pure function of state and effect; effects with no state impact, such as
     * ScrollToServicePosition, return the state unchanged.
     */
    class StateReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.IdsUpdated -> state.copy(shopId = effect.shopId, currency = effect.currency, barberId = effect.barberId)
                is Effect.StartedLoadingServices -> state.copy(
                    processing = true
                )
                is Effect.LoadedServices -> {
                    // Existing expansion survives reloads; with nothing expanded and services [A,
                    // B], only A becomes expanded, and an empty list leaves the set empty.
                    val expandedSet = if (state.expandedServices.isEmpty()) {
                        // if no service is expanded, expand the first one
                        effect.services.firstOrNull()?.let { setOf(it) } ?: emptySet()
                    } else state.expandedServices

                    // Keeps only selections still present after a reload; selected {A, C} with
                    // loaded [A, B] becomes {A}, and showNextButton is recomputed from that.
                    val newSelectedServices = state.selectedServices.filter { effect.services.contains(it) }.toSet()

                    state.copy(
                        processing = false,
                        services = effect.services,
                        selectedServices = newSelectedServices,
                        expandedServices = expandedSet,
                        showNextButton = newSelectedServices.hasPositiveDuration()
                    )
                }
                is Effect.ScrollToServicePosition -> state
                is Effect.FailedToLoad -> state.copy(
                    processing = false
                )
                is Effect.ChangedSelectionMode -> state.copy(selectionMode = effect.newMode)
                is Effect.ChangedSelectedServices -> state.copy(
                    selectedServices = effect.selectedServices,
                    expandedServices = effect.expandedServices,
                    showNextButton = effect.selectedServices.hasPositiveDuration()
                )
                is Effect.ConfirmedSelection -> state.copy(showNextButton = false)
                is Effect.UpdateShowNextButton -> state.copy(showNextButton = state.selectedServices.hasPositiveDuration())
                is Effect.SetMultipleservicesAllowed -> state.copy(
                    selectionMode = if (effect.allowMultipleServices) SelectionMode.Multiple
                    else SelectionMode.Single
                )
                is Effect.SetCategory -> state.copy(
                    filterCategory = effect.category,
                    categoriesFilterExpanded = false
                )
                is Effect.ExpandCategoriesFilter -> state.copy(categoriesFilterExpanded = true)
                is Effect.LoadedCategories -> state.copy(categories = effect.categories)
            }
        }

        /**
         * True when at least one service has a duration above zero; an empty collection gives
         * false, which hides the next button.
         */
        fun Collection<Service>.hasPositiveDuration(): Boolean {
            return this.any { it.duration > 0 }
        }
    }

    /**
     * The bootstrapper emits no wishes, so nothing loads until a SetIds wish is received.
     */
    class EmptyFactory : () -> Stream<Wish> {
        override fun invoke(): Stream<Wish> = Stream.empty()
    }

    /**
     * The actor: each branch returns the effects for one wish, and every emitted effect passes
     * through StateReducer and OutputMapper in emission order.
     */
    class ServicesLoader(private val serviceRepository: ServiceRepository) :
        (ChooseServiceFeature.State, ChooseServiceFeature.Wish) -> Stream<ChooseServiceFeature.Effect> {
        override fun invoke(
            state: ChooseServiceFeature.State,
            wish: Wish
        ): Stream<Effect> = when (wish) {
            is Wish.SetIds -> {
                // A repeated SetIds with the same shop and barber emits nothing, so the current
                // list, selection and selection mode stay as they are.
                if(wish.shopId == state.shopId && wish.barberId == state.barberId) {
                    Stream.empty()
                } else {
                    // startWith prepends, so the last call is emitted first:
                    // SetMultipleservicesAllowed, then IdsUpdated, then ChangedSelectedServices,
                    // then the loading effects.
                    // IdsUpdated must reach the reducer before loading finishes so a later Refresh
                    // reuses these ids.
                    loadServices(wish.shopId, wish.barberId)
                        .startWith(Effect.ChangedSelectedServices(wish.selectedServices, state.expandedServices))
                        .startWith(Effect.IdsUpdated(wish.shopId, wish.currency, wish.barberId))
                        .startWith(Effect.SetMultipleservicesAllowed(wish.allowMultipleServices))
                }
            }
            is Wish.Refresh -> loadServices(state.shopId, state.barberId)
            is Wish.ConfirmSelection -> Stream.timer(2, TimeUnit.SECONDS)
                .observeOn(MainThreadSchedulers.mainThread())
                .map(AppointmentStateMapper.serviceError)
                .cast(Effect::class.java)
                .startWith(Effect.ConfirmedSelection)

            is Wish.SelectAService -> {
                // Whether the service is already selected decides both the toggle result and
                // whether a scroll is emitted.
                val service = wish.service
                val selected = state.selectedServices.contains(service)

                val toggleSelected = SelectServiceCallable(selected, state, service)
                // The callable runs only when the stream is subscribed and its single result is
                // emitted as the effect; the unchecked cast requires that result to be an Effect.
                var obs: Stream<Effect> = CallableStream(toggleSelected as Callable<Effect>)

                // position of the service within the list filtered by the current category
                val scrollToPosition = Effect.ScrollToServicePosition(
                    state.services
                        .filter { state.filterCategory == ALL_CATEGORIES_LABEL || it.categories?.map { it.name }?.contains(state.filterCategory) ?: false }
                        .indexOf(service)
                )

                // only scroll when the service is being selected
                if (!selected) {
                    // Because of startWith the scroll effect is emitted before the toggle result;
                    // indexOf gives -1 when the service is not in the category-filtered list.
                    obs = obs.startWith(scrollToPosition)
                }

                obs
            }
            is Wish.ShowDetails -> {
                // Produces one effect from the current state and the tapped service.
                CallableStream(ToggleServiceCallable(state, wish.service) as Callable<Effect>)
            }
            is Wish.SelectCategory -> {
                // The list first jumps to the top without animation, then the category is applied,
                // which also collapses the filter through the reducer.
                Stream.just<Effect>(Effect.SetCategory(wish.category))
                    .startWith(Effect.ScrollToServicePosition(0, false))
            }
            is Wish.Continue -> Stream.just(Effect.ExpandCategoriesFilter)
        }

        /**
         * Returns StartedLoadingServices, then the effects derived from each data source result,
         * or one error effect in place of the rest.
         */
        fun loadServices(shopId: String, barberId: String?): Stream<Effect> {
            // cached services together with the ones loaded from the api
            val dataSource = when {
                // With a barber, cache and API are subscribed at once and results arrive in
                // whichever order they finish; without one, concat waits for the cache Maybe to
                // complete before calling the API. The no-barber cache lookup uses the key "any".
                barberId != null -> Stream.merge(
                    CallableMaybe(ServicesCacheCallable(shopId, barberId)).toObservable(),
                    serviceRepository.api.loadServices(shopId, barberId).doOnSuccess(BarberServicesCacheLogger(serviceRepository, shopId, barberId)).toObservable()
                )
                else -> Stream.concat(
                    CallableMaybe(ServicesCacheCallable(shopId, "any")).toObservable(),
                    serviceRepository.api.loadServices(shopId).doOnSuccess(CacheConsumer2(serviceRepository, shopId, 0)).toObservable()
                )
            }

            // subscribeOn moves the cache read and API call onto io, while observeOn keeps reducer
            // updates on the main thread. Each source result, cached or fresh, is expanded into
            // effects with no concurrency limit. onErrorReturn replaces any failure with a single
            // effect and ends the stream, so a failing API call can still follow a cached result
            // that has already been applied.
            return dataSource.subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .flatMap(ServicesMapper.SERVICES_TO_CATEGORIES as io.reactivex.functions.Function<Any, Stream<Effect>>, false, Int.MAX_VALUE)
                .onErrorReturn(ResultMapper.CHOOSE_SERVICE_ERROR as io.reactivex.functions.Function<Throwable, Effect>)
                .startWith(Effect.StartedLoadingServices)
        }
    }

    /**
     * Only three effects produce outputs; FinishedSelection reads selectedServices from the state
     * passed alongside ConfirmedSelection.
     */
    class OutputMapper : (Wish, Effect, State) -> Output? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Output? = when (effect) {
            is Effect.FailedToLoad -> Output.ErrorOccurred(effect.throwable)
            is Effect.ConfirmedSelection -> Output.FinishedSelection(state.selectedServices)
            is Effect.ScrollToServicePosition -> Output.ScrollToServicePosition(effect.position, effect.smooth)
            else -> null
        }

    }

    companion object {
        /**
         * The default filterCategory, and also the value that disables category filtering when
         * SelectAService computes a scroll position.
         */
        @JvmField
        val ALL_CATEGORIES_LABEL = "All categories"
    }
}
