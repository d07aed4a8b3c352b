/*
 * Drives a picture-picking screen as an MVICore feature. The Actor turns each wish into effects.
 * The Reducer folds each effect into State. EventProducer turns some effects into one-off news for
 * outside listeners. On start the bootstrapper sends LoadPictures, so gallery images are fetched
 * and the first one is preselected. Confirming needs a selected picture: it sets the loading flag
 * and then publishes SelectionConfirmed carrying that picture.
 */
package com.privovik.squire.ribs.profile_flow.choose_picture.feature

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The repository is passed only to the Actor; the feature itself keeps no reference to it.
 */
class ChoosePictureFeature @Inject constructor(
    galleryRepository: GalleryRepository
) : ActorReducerFeature<ChoosePictureFeature.Wish, ChoosePictureFeature.Effect, ChoosePictureFeature.State, ChoosePictureFeature.Event2>(
    initialState = State(),
    bootstrapper = InitialWishProvider(),
    actor = Actor(galleryRepository),
    reducer = Reducer(),
    newsPublisher = EventProducer(),
) {

    data class State(
        @JvmField
        val selectedPicture: GalleryRepository.Image? = null,
        @JvmField
        val pictures: List<GalleryRepository.Image> = emptyList(),
        @JvmField
        val isLoading: Boolean = false
    )

    sealed class Wish {

        object Close : Wish()
        object LoadPictures : Wish()
        object ConfirmSelection : Wish()
        data class SelectImage(val image: GalleryRepository.Image) : Wish()
    }

    sealed class Effect {

        object Dismissed : Effect()
        object ConfirmRequested : Effect()
        data class Select(val image: GalleryRepository.Image) : Effect()
        data class ImagesLoaded(val images: List<GalleryRepository.Image>) : Effect()
        data class SetLoading(val isLoading: Boolean) : Effect()
        data class Error(val throwable: Throwable) : Effect()
    }

    sealed class Event2 {
        object NoEvent : Event2()
        data class SelectionConfirmed(val selectedPicture: GalleryRepository.Image) : Event2()
    }

    /**
     * Emits one LoadPictures wish when the feature starts, so the gallery is read without any UI
     * action.
     */
    class InitialWishProvider : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.just(Wish.LoadPictures)
    }


    class Actor(private val galleryRepository: GalleryRepository) : (State, Wish) -> Observable<Effect> {
        /**
         * A failed image load becomes an Error effect through onErrorReturn instead of ending the
         * stream. Close falls to the else branch and becomes Dismissed.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {

            // Loads up to 100 gallery images off the main thread
            is Wish.LoadPictures ->
                galleryRepository.getImages(100)
                    .map<Effect> { Effect.ImagesLoaded(it) }
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn { Effect.Error(it) }

            is Wish.SelectImage -> Observable.just<Effect>(Effect.Select(wish.image))

            is Wish.ConfirmSelection ->
                if (state.selectedPicture != null) {
                    // startWith makes SetLoading(true) reach the Reducer before ConfirmRequested,
                    // so isLoading is already true when the confirmation news is built.
                    Observable.just<Effect>(Effect.ConfirmRequested)
                        .startWith(Effect.SetLoading(true))
                } else {
                    // With nothing selected, no news is published; the Reducer only logs this
                    // error.
                    Observable.just<Effect>(Effect.Error(IllegalStateException("No images selected")))
                }

            else -> Observable.just<Effect>(Effect.Dismissed)
        }
    }

    class Reducer : (State, Effect) -> State {
        /**
         * ImagesLoaded preselects the first image, so an empty list leaves selectedPicture null
         * and a later ConfirmSelection yields an Error. ConfirmRequested and Dismissed return the
         * state unchanged.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.ImagesLoaded -> state.copy(
                selectedPicture = effect.images.firstOrNull(),
                pictures = effect.images
            )
            is Effect.Select -> state.copy(
                selectedPicture = effect.image
            )
            is Effect.SetLoading -> state.copy(isLoading = effect.isLoading)
            is Effect.Error -> {
                // Logs the throwable and resets isLoading to false.
                Timber.e(effect.throwable)
                state.copy(isLoading = false)
            }
            else -> state
        }
    }

    class EventProducer : (Wish, Effect, State) -> Event2? {

        /**
         * The state passed in has already been reduced by this effect. The non-null assertion for
         * ConfirmRequested relies on the Actor emitting it only when selectedPicture was set, and
         * on the Reducer leaving that field untouched for this effect. Dismissed maps to NoEvent,
         * and every other effect returns null, meaning no news.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Event2? = when (effect) {
            is Effect.Dismissed -> Event2.NoEvent
            is Effect.ConfirmRequested -> Event2.SelectionConfirmed(state.selectedPicture!!)
            else -> null
        }
    }
}
