/*
 * Declares the edit-profile flow's contract: a Builder that holds the container's view factory and
 * optional transition handler, the dependencies the flow requires, and its input and output types.
 */
package app.editprofile

import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter
import app.di2.AppScopeHolder
import com.badoo.ribs.core.Rib
import app.flow.SaveScreen
import io.reactivex.Observable.empty
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

interface ProfileFlow : Rib {

    class Builder @JvmOverloads constructor(val viewFactory : EditProfileContainerView.ViewFactory = EditProfileContainerViewImpl.ViewFactoryImpl(),
                   @JvmField
                   val configProvider: TransitionHandler<EditProfileContainerRouter.Configuration>? = null)
    {
        /**
         * The mask picks defaults. Bit 1 substitutes ViewFactoryImpl for viewFactory and bit 2
         * forces configProvider to null, so mask 3 ignores both arguments. When bit 1 is clear,
         * viewFactory must be non-null.
         */
        constructor(viewFactory: EditProfileContainerView.ViewFactory?, configProvider: TransitionHandler<EditProfileContainerRouter.Configuration>?, mask: Int, marker: Any?) :
            this(if (mask and 1 != 0) EditProfileContainerViewImpl.ViewFactoryImpl() else viewFactory!!, if (mask and 2 != 0) null else configProvider)
    }


    interface Dependencies : AppScopeHolder {
        val outputs: Consumer<Output>
        /**
         * Defaults to an empty observable, so implementers need not supply any input.
         */
        val viewState: ObservableSource<Input>
            get() = empty()
        val router: SaveScreen

        fun outputs(): Consumer<Output> = outputs

        fun viewState(): ObservableSource<Input> = viewState

        fun router(): SaveScreen = router
    }

    sealed class Input

    sealed class Output {
        object Dismissed : Output()
        object Done : Output()
    }
}
