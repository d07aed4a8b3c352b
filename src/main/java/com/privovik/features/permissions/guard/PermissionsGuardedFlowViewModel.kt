/*
 * Binds PermissionsGuardedFlow.update to a view model that starts in IdleState with no effects.
 * The view model also acts as the permissions provider, so results from the permissions screen
 * re-enter the flow as OutputMsg.
 */
package com.privovik.features.permissions.guard

import com.privovik.features.permissions.Permissions
import javax.inject.Inject
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withEffects

class PermissionsGuardedFlowViewModel @Inject constructor(
    deps: PermissionsGuardedFlow.Deps
) : MviViewModel<PermissionsGuardedFlow.State, PermissionsGuardedFlow.Msg, PermissionsGuardedFlow.Deps>(
    withEffects(PermissionsGuardedFlow.State.IdleState, emptySet()),
    PermissionsGuardedFlow::update,
    deps,
), Permissions.PermissionsProvider {

    override fun onPermissionsOutput(output: Permissions.Output) = dispatch(PermissionsGuardedFlow.Msg.OutputMsg(output))
}
