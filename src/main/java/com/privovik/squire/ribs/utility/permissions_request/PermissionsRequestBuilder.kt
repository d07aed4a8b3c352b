package com.privovik.squire.ribs.utility.permissions_request

import android.os.Parcelable
import com.badoo.ribs.core.Node as f_2
import com.badoo.ribs.core.Rib as g_2
import com.badoo.ribs.core.builder.BuildParams as b_2
import com.badoo.ribs.core.builder.Builder as c_2
import kotlinx.parcelize.Parcelize
import app.permissions.rib.PermissionType
import app.permissions.rib.PermissionsRequestConfig
import app.permissions.rib.PermissionsRequestDependencies
import app.permissions.rib.PermissionsRequestInteractor
import app.permissions.rib.PermissionsRequestRibBuilder

/**
 * Builds the permissions request rib from the given dependencies; a new interactor, router and
 * view are made per build.
 */
class PermissionsRequestBuilder(
        val dependency: PermissionsRequestDependencies
) : c_2<PermissionsRequestBuilder.Params, f_2<*>>(object : g_2 {}) {
    
    @Parcelize
    data class Params(
            val permissionType: PermissionType
    ) : Parcelable
    
    // The same build params go to interactor, router and rib builder, so all three see one
    // permission type.
    override fun a(buildParams: b_2<Params>): f_2<*> {
        val configuration = PermissionsRequestConfig()
        
        // Permission checker and requester are fetched by call on each build rather than shared
        // fields.
        val interactor = PermissionsRequestInteractor(
                buildParams = buildParams,
                stateStream = dependency.stateStream,
                eventRelay = dependency.eventRelay,
                permissionChecker = dependency.permissionChecker(),
                permissionRequester = dependency.permissionRequester(),
                sharedPreferences = dependency.sharedPreferences
        )
        
        val router = PermissionsRequestRouter(
                buildParams = buildParams,
                initialConfiguration = configuration.configuration
        )
        
        // The view factory gets null as its argument.
        return PermissionsRequestRibBuilder(
                buildParams = buildParams,
                ribView = configuration.viewFactory(null),
                router = router,
                interactor = interactor
        )
    }
}
