/*
 * A base fragment that hosts the Permissions model and also acts as its PermissionStore, reading
 * permission states from the platform and launching the system request. Its DI module builds
 * Permissions.Deps with this fragment as the store, then builds the view model from those deps.
 * request records the permission before launching. The launcher's answer comes back as
 * PermissionResult, which makes the model recheck through getStatus. Subclasses supply the layout
 * and showPermission, which render calls for the current permission.
 */
package com.privovik.features.permissions

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.lifecycle.SavedStateHandle
import app.alerts.AppFeatureUtils.obtainViewModel
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import com.github.terrakok.cicerone.Router
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.EffektFragment
import delegates.FragmentArgument as FragmentArgumentDelegate
import permissions.Permission
import permissions.PermissionState
import permissions.PermissionStore
import toothpick.config.Module
import toothpick.ktp.binding.module

abstract class PermissionsFragment(@LayoutRes layoutId: Int) :
    EffektFragment<Permissions.State, Permissions.Event, Permissions.Deps>(layoutId), PermissionStore {

    /**
     * The permissions to check, kept in the fragment arguments and read each time Deps is built.
     */
    var permissions: Set<Permission> by FragmentArgumentDelegate()

    /**
     * Permission names passed to request; the set lives only in this instance, so a new instance
     * reports a refused permission as CAN_BE_ASKED again.
     */
    private val requested = mutableSetOf<String>()

    /**
     * Created on first access, without synchronization.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), PermissionsViewModel::class.java) as PermissionsViewModel
    }

    /**
     * Registered as a field initializer because the fragment rejects registration later in its
     * lifecycle.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        dispatch(Permissions.Event.PermissionResult(granted))
    }

    abstract fun showPermission(permission: Permission, state: PermissionState)

    override fun getViewModel(): MviViewModel<Permissions.State, Permissions.Event, Permissions.Deps> = viewModel

    override fun getModules(): Array<Module> = arrayOf(module {
        // Outputs go to the PermissionsProvider found in the scope, and navigation goes to the
        // scope's Router.
        bind(Permissions.Deps::class.java).toProviderInstance {
            Permissions.Deps(
                permissions,
                this@PermissionsFragment,
                scope.getInstance(Permissions.PermissionsProvider::class.java),
                scope.getInstance(Router::class.java)
            )
        }
        bind(PermissionsViewModel::class.java).toProviderInstance {
            PermissionsViewModel(
                scope.getInstance(SavedStateHandle::class.java),
                scope.getInstance(Permissions.Deps::class.java)
            )
        }
    })

    override fun render(state: Permissions.State) {
        // Nothing is drawn until the model has picked a non-granted permission.
        val current = state.current ?: return
        // A current permission with no map entry is shown as UNKNOWN.
        showPermission(current, state.permissions[current] ?: PermissionState.UNKNOWN)
    }

    fun onViewClicked(view: View) {
        // Only the close button closes; any other clicked view counts as Continue.
        if (view.id == R.id.closeButton) {
            dispatch(Permissions.Event.Close)
        } else {
            dispatch(Permissions.Event.Continue)
        }
    }

    /**
     * Checked in this order: granted, then rationale, then requested. A permission never asked has
     * no rationale and is not in requested, so it is CAN_BE_ASKED. After a refusal that stops the
     * rationale, it is DENIED.
     */
    override fun getStatus(key: Permission): PermissionState = when {
        ContextCompat.checkSelfPermission(requireContext(), key.key) == PackageManager.PERMISSION_GRANTED -> PermissionState.GRANTED
        isRationaleRequired(key) -> PermissionState.CAN_BE_ASKED_WITH_RATIONALE
        key.key in requested -> PermissionState.DENIED
        else -> PermissionState.CAN_BE_ASKED
    }

    override fun isRationaleRequired(key: Permission): Boolean = shouldShowRequestPermissionRationale(key.key)

    override fun request(key: Permission) {
        // Recorded before launching, so the next getStatus can tell a refused permission from one
        // never asked.
        requested += key.key
        permissionLauncher.launch(key.key)
    }
}
