/*
 * Declares the contract for a picture-choosing Rib. Its view model streams ChoosePictureState out
 * through state and takes ChoosePictureEvent in through events, where the user either dismisses
 * the screen or selects one gallery image. ChoosePictureBuilder carries the view factory and the
 * optional transition handler used to build it.
 */
package app.choosepicture

import app.di2.AppScopeHolder
import com.privovik.squire.ribs.profile_flow.choose_picture.ChoosePictureRouter
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository

interface ChoosePictureContract: com.badoo.ribs.core.Rib {
    interface ChoosePictureViewModel: AppScopeHolder {
        val state: io.reactivex.ObservableSource<ChoosePictureState>
        val events: io.reactivex.functions.Consumer<ChoosePictureEvent>
    }
    sealed class ChoosePictureEvent {
        object Dismissed: ChoosePictureEvent()
        data class ImageSelected(val image: GalleryRepository.Image): ChoosePictureEvent()
    }
    sealed class ChoosePictureState
    class ChoosePictureBuilder(
        @JvmField
        val viewFactory: ChoosePictureView.ChoosePictureListener = ChoosePictureViewImpl.ChoosePictureViewFactoryListener(),
        @JvmField
        val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<ChoosePictureRouter.Configuration>? = null,
    ) {
        /**
         * Bit flags in defaults choose which arguments fall back. Bit 1, or a null viewFactory,
         * gives a new ChoosePictureViewFactoryListener, and bit 2 forces configuration to null, so
         * defaults = 3 ignores both passed values.
         */
        constructor(
            viewFactory: ChoosePictureView.ChoosePictureListener?,
            configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<ChoosePictureRouter.Configuration>?,
            defaults: Int,
            marker: Any?
        ) : this(
            if (viewFactory == null || defaults and 1 != 0) ChoosePictureViewImpl.ChoosePictureViewFactoryListener() else viewFactory,
            if (defaults and 2 != 0) null else configuration
        )
    }
}
