/*
 * A screen model that takes the user through a set of runtime permissions one at a time. init
 * starts with no known states and a CheckPermissions effect. Each PermissionsChecked result picks
 * the first permission not yet granted as current. Once none is left, it notifies the parent with
 * Output.Granted and exits. A request result or a resume runs the check again, so the states come
 * from a fresh check and not from the result. Continue either requests current or, when it is
 * DENIED, opens settings.
 */
package com.privovik.features.permissions

import app.effects.EffektBuilder
import app.effects.Effectful
import app.effects.Update
import app.navigation3.ExitEffects
import com.github.terrakok.cicerone.Router
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects
import permissions.CheckPermissions
import permissions.DepsFirstGetter
import permissions.DepsThirdGetter
import permissions.NotifyParent
import permissions.Permission
import permissions.PermissionRequested
import permissions.PermissionState
import permissions.PermissionStore
import permissions.PermissionsDefaults

object Permissions {

    /**
     * current is the permission on screen; it is null before the first check and after all are
     * granted.
     */
    data class State(
        val permissions: Map<Permission, PermissionState>,
        val current: Permission?,
    )

    sealed class Event {
        data class PermissionsChecked(val permissions: Map<Permission, PermissionState>) : Event()
        /**
         * update does not read granted; a result only starts a new check.
         */
        data class PermissionResult(val granted: Boolean) : Event()
        object Resumed : Event()
        object Continue : Event()
        object Close : Event()
        object OpenSettings : Event()
    }

    sealed class Output {
        object Granted : Output()
    }

    interface PermissionsProvider {
        fun onPermissionsOutput(output: Output)
    }

    class Deps(
        @JvmField
        val permissions: Set<Permission>,
        @JvmField
        val permissionStore: PermissionStore,
        @JvmField
        val outputHandler: PermissionsProvider,
        @JvmField
        val host: Router,
    )

    /**
     * Navigates the host router to PermissionsDefaults; both OpenSettings and a Continue on a
     * DENIED permission use it.
     */
    object OpenSettingsEffect : Effectful<Deps, Event> by EffektBuilder().idle<Deps, Event>({ deps ->
        deps.host.navigateTo(PermissionsDefaults())
    })

    /**
     * The empty map and null current mean render draws nothing until the first check answers.
     */
    val init: Update<State, Event, Deps> = withEffect(State(emptyMap(), null), CheckPermissions.INSTANCE)

    fun update(event: Event, state: State): Update<State, Event, Deps> = when (event) {
        is Event.PermissionsChecked -> {
            // Map order decides which permission comes first: with A GRANTED, B DENIED, C
            // CAN_BE_ASKED, current becomes B.
            val current = event.permissions.entries.firstOrNull { it.value != PermissionState.GRANTED }?.key
            // An empty map also lands here, so checking no permissions counts as all granted.
            if (current == null) {
                withEffects(
                    state.copy(permissions = event.permissions, current = null),
                    setOf(NotifyParent(Output.Granted), ExitEffects(DepsFirstGetter.INSTANCE))
                )
            } else {
                // No effect here: the screen waits for Continue, Close or OpenSettings while
                // render shows current.
                withEffects(state.copy(permissions = event.permissions, current = current), emptySet())
            }
        }

        is Event.PermissionResult,
        is Event.Resumed -> withEffect(state, CheckPermissions.INSTANCE)

        is Event.Continue -> when (val current = state.current) {
            // Continue before any non-granted permission is known does nothing.
            null -> withEffects(state, emptySet())
            else -> when (state.permissions[current]) {
                // DENIED comes from getStatus for a permission already requested here, not granted
                // and with no rationale, so only settings can change it. Every other state,
                // including a missing entry, requests current again.
                PermissionState.DENIED -> withEffect(state, OpenSettingsEffect)
                else -> withEffect(state, PermissionRequested(current))
            }
        }

        is Event.OpenSettings -> withEffect(state, OpenSettingsEffect)

        is Event.Close -> withEffect(state, ExitEffects(DepsThirdGetter.INSTANCE))
    }
}
