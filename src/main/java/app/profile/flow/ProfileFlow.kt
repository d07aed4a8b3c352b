/*
 * Declares the contract of a profile Rib. Its component publishes ProfileState values through an
 * ObservableSource and takes ProfileEffect values through the Consumer it returns.
 * ProfileFlowFactory holds a view factory and an optional transition handler for ProfileRouter
 * configurations.
 */
package app.profile.flow

import app.di2.AppScopeHolder
import com.badoo.ribs.core.Rib
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

interface ProfileFlow : Rib {

    interface ProfileComponent : AppScopeHolder {
        fun observeStates(): ObservableSource<ProfileState>
        fun observeEffects(): Consumer<ProfileEffect>
    }

    sealed abstract class ProfileState
    
    sealed abstract class ProfileEffect() {
        object Default : ProfileEffect()
    }
    
    class ProfileFlowFactory @JvmOverloads constructor(
        @JvmField
        val viewFactory: ProfileView2.ProfileViewListener = ProfileView.VoidStateMapper(),
        @JvmField
        val configuration: TransitionHandler<ProfileRouter.Configuration>? = null
    )
}
