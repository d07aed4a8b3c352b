/*
 * Runs a small message-driven flow that guards one screen behind a set of permissions. update is a
 * pure function: it takes a Msg and the current State and returns the next State plus a set of
 * effect objects, which are carried out elsewhere using Deps. StartMsg and a Granted result from
 * the permissions screen both emit a check-permissions effect. RequestMsg moves the flow to
 * PendingState and opens the permissions screen. RetryMsg opens the guarded screen once and moves
 * the flow to ReadyState.
 */
package com.privovik.features.permissions.guard

import com.privovik.features.permissions.Permissions
import app.ui.TextDisplay
import raldania.CheckPermissionsEffect
import raldania.FlowNavigatorSelector
import raldania.OpenGuardedScreenEffect
import raldania.OpenPermissionsEffect
import raldania.ShowNoPermissionErrorEffect
import javax.inject.Inject
import app.effects.Update
import app.navigation3.ExitEffects
import permissions.Permission
import permissions.PermissionsManager
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects

object PermissionsGuardedFlow {

    /**
     * IdleState is the initial state. PendingState means the permissions screen has been opened.
     * In ReadyState the guarded screen is already open, so a further RetryMsg emits nothing.
     */
    sealed class State {
        object ReadyState : State()
        object IdleState : State()
        object PendingState : State()
    }

    sealed class Msg {
        object StartMsg : Msg()
        object RetryMsg : Msg()
        class RequestMsg(val permissions: Set<Permission>) : Msg()
        /**
         * Carries the permissions screen's result back into update, where a Granted result
         * triggers a new permission check.
         */
        class OutputMsg(val output: Permissions.Output) : Msg()
    }

    /**
     * Holds the collaborators the effects use. The two Screen values have the same type, so their
     * qualifiers tell them apart at injection.
     */
    class Deps @Inject constructor(
        @JvmField
        @GuardedScreen val guardedScreen: Screen,
        @JvmField
        @PermissionsScreen val permissionsScreen: Screen,
        @JvmField
        val requiredPermissions: Set<Permission>,
        @JvmField
        val permissionsManager: PermissionsManager,
        @JvmField
        val globalErrorManager: TextDisplay,
        @JvmField
        val router: Router,
    )

    /**
     * For example, IdleState plus RequestMsg gives PendingState with OpenPermissionsEffect. A
     * second RequestMsg then keeps the state and emits an error effect and an exit, whose Router
     * comes from FlowNavigatorSelector cast to a function of Deps.
     */
    fun update(msg: PermissionsGuardedFlow.Msg, state: PermissionsGuardedFlow.State): Update<State, Msg, Deps> = when (msg) {
        is PermissionsGuardedFlow.Msg.StartMsg -> withEffect(state, CheckPermissionsEffect.INSTANCE)
        is PermissionsGuardedFlow.Msg.OutputMsg -> when (msg.output) {
            is Permissions.Output.Granted -> withEffect(state, CheckPermissionsEffect.INSTANCE)
        }
        is PermissionsGuardedFlow.Msg.RetryMsg -> when (state) {
            is PermissionsGuardedFlow.State.ReadyState -> withEffects(state, emptySet())
            is PermissionsGuardedFlow.State.IdleState,
            is PermissionsGuardedFlow.State.PendingState ->
                withEffect(PermissionsGuardedFlow.State.ReadyState, OpenGuardedScreenEffect.INSTANCE)
        }
        is PermissionsGuardedFlow.Msg.RequestMsg -> when (state) {
            is PermissionsGuardedFlow.State.ReadyState,
            is PermissionsGuardedFlow.State.IdleState ->
                withEffect(PermissionsGuardedFlow.State.PendingState, OpenPermissionsEffect.INSTANCE)
            // A second request while the permissions screen is pending reports an error and leaves the flow.
            is PermissionsGuardedFlow.State.PendingState -> withEffects(
                state,
                setOf(
                    ShowNoPermissionErrorEffect.INSTANCE,
                    ExitEffects(FlowNavigatorSelector.INSTANCE as (Deps) -> Router),
                ),
            )
        }
    }
}
