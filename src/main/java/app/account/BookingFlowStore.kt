/*
 * Drives the booking-flow screen state as an MVICore actor-reducer feature. Each Wish goes through
 * WishProcessor, which turns it into an Observable of Effects, and EffectReducer folds every
 * Effect into an immutable State. NewsPublisher turns effects into one-off News, and no bootstrap
 * wishes are emitted at start. A visibility change yields two effects in order, the change itself
 * and then a Reset, so ribViewVisible follows fs3BookingIsShowing.
 */
package app.account

import android.graphics.Point
import io.reactivex.Observable
import com.privovik.squire.ribs.booking_flow.tools.MapViewInitializer
import app.lifecycle.ActivityWatcher
import app.map2.MapViewWarmup
import app.util.Effects
import remoteconfig.ConfigProvider
import io.reactivex.internal.operators.observable.ObservableJust
import io.reactivex.internal.operators.observable.ObservableEmpty
import java.util.concurrent.TimeUnit

/**
 * Passes the initial State, bootstrapper, actor, reducer and news publisher in the order the base
 * feature's constructor takes them; the two dependencies are used only by WishProcessor.
 */
class BookingFlowStore(
    mapViewInitializer: MapViewInitializer,
    configProvider: ConfigProvider,
) : com.badoo.mvicore.feature.ActorReducerFeature<BookingFlowStore.Wish, BookingFlowStore.Effect, BookingFlowStore.State, BookingFlowStore.News>(
    State(),
    EmptyEffectsSupplier(),
    WishProcessor(
        mapViewInitializer = mapViewInitializer,
        configProvider = configProvider,
    ),
    EffectReducer(),
    NewsPublisher(),
) {

    data class State(
        val processingState: ProcessingState = ProcessingState.Idle,
        val processed: Boolean = false,
        val fs3BookingIsShowing: Boolean = false,
        val ribViewVisible: Boolean = true,
    ) {
        sealed class ProcessingState {
            object Idle : ProcessingState()
            object Loading : ProcessingState()
            data class Empty(val firstItemLogoPosition: Point?) : ProcessingState()
            data class Failed(val throwable: Throwable?) : ProcessingState()
        }
    }

    sealed class Wish {
        object Initialize : Wish()
        data class LoadedWithLocation(val firstItemLogoPosition: Point?) : Wish()
        data class LoadFailed(val throwable: Throwable?) : Wish()
        object Refresh : Wish()
        object Dismiss : Wish()
        data class Fs3BookingFlowVisibilityChanged(val bookingFlowVisible: Boolean) : Wish()
        object Reset : Wish()
    }

    sealed class Effect {
        data class Execute(val wish: Wish) : Effect()
        object Fs3Shown : Effect()
    }

    sealed class News {
        object NoEvent : News()
    }

    /**
     * Emits nothing, so the feature stays at the default State until the first Wish arrives.
     */
    class EmptyEffectsSupplier : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> {
            return Observable.empty()
        }
    }

    class WishProcessor(
        private val mapViewInitializer: MapViewInitializer,
        private val configProvider: ConfigProvider,
    ) : (State, Wish) -> Observable<Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            return when (wish) {
                is Wish.Dismiss -> {
                    var store = Observable.just<Effect>(Effect.Fs3Shown)
                    // When Effects.isEnabled reports true for this config entry and the map is not
                    // yet initialized, a MapViewWarmup listener is registered for the next
                    // activity ON_CREATE; this runs synchronously while the Wish is processed, not
                    // when the returned Observable is subscribed.
                    if (Effects.isEnabled(4, configProvider) &&
                        !mapViewInitializer.isMapInitialized
                    ) {
                        mapViewInitializer.currentActivityWatcher.register(
                            event = ActivityWatcher.Event.ON_CREATE,
                            listener = MapViewWarmup(
                                mapViewInitializer,
                            )
                        )
                    }
                    store
                }

                is Wish.Fs3BookingFlowVisibilityChanged -> {
                    // Showing the flow delays Reset by 500 ms and delivers it on the Android main
                    // thread, while hiding it resets at once. Example: true sets
                    // fs3BookingIsShowing=true immediately, and Reset 500 ms later makes
                    // ribViewVisible=false; false sets it to false, and Reset right after makes
                    // ribViewVisible=true.
                    val reset = if (wish.bookingFlowVisible) {
                        ObservableJust<Effect>(Effect.Execute(Wish.Reset))
                            .delay(500, TimeUnit.MILLISECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    } else {
                        ObservableJust<Effect>(Effect.Execute(Wish.Reset))
                    }
                    // startWith makes the visibility change reach the reducer before Reset, which
                    // reads fs3BookingIsShowing.
                    reset.startWith(Effect.Execute(wish))
                }

                else -> ObservableJust(Effect.Execute(wish))
            }
        }
    }

    class EffectReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.Execute -> {
                    when (effect.wish) {
                        is Wish.Initialize -> {
                            // Gives the same state as LoadedWithLocation with a null position.
                            state.copy(processingState = State.ProcessingState.Empty(null))
                        }
                        is Wish.LoadedWithLocation -> {
                            state.copy(processingState = State.ProcessingState.Empty(effect.wish.firstItemLogoPosition))
                        }
                        is Wish.LoadFailed -> {
                            state.copy(processingState = State.ProcessingState.Failed(effect.wish.throwable))
                        }
                        is Wish.Refresh -> {
                            state.copy(processingState = State.ProcessingState.Loading, processed = false)
                        }
                        is Wish.Fs3BookingFlowVisibilityChanged -> {
                            state.copy(fs3BookingIsShowing = effect.wish.bookingFlowVisible)
                        }
                        is Wish.Reset -> {
                            // Hides the rib view while the booking flow is showing, using the
                            // value that the earlier visibility effect stored.
                            state.copy(ribViewVisible = !state.fs3BookingIsShowing)
                        }
                        else -> state
                    }
                }
                is Effect.Fs3Shown -> {
                    // Reached on Dismiss: marks the booking flow hidden and shows the rib view in
                    // one step, with no delay.
                    state.copy(fs3BookingIsShowing = false, ribViewVisible = true)
                }
            }
        }
    }

    /**
     * Only Fs3Shown, which only Dismiss produces, yields NoEvent; every other effect returns null
     * and publishes nothing.
     */
    class NewsPublisher : (Wish, Effect, State) -> News? {
        override fun invoke(wish: Wish, effect: Effect, state: State): News? {
            return when (effect) {
                is Effect.Fs3Shown -> News.NoEvent
                else -> null
            }
        }
    }
}
