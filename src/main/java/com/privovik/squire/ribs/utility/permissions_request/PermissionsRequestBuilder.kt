/*
 * Assembles a permissions-request node from one shared configuration object. The interactor is
 * wired to the dependency's state stream, event relay, permission requester, activity starter and
 * shared preferences. The router starts from the configuration's own initial configuration. The
 * node joins the build params, a view made by the configuration's view factory, the router and the
 * interactor.
 */
package com.privovik.squire.ribs.utility.permissions_request

import android.os.Parcelable
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.Rib
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.builder.Builder
import kotlinx.parcelize.Parcelize
import app.permissions.rib.PermissionType
import app.permissions.rib.PermissionsRequestConfig
import app.permissions.rib.PermissionsRequestDependencies
import app.permissions.rib.PermissionsRequestInteractor
import app.permissions.rib.PermissionsRequestNode

class PermissionsRequestBuilder(
        val dependency: PermissionsRequestDependencies
) : Builder<PermissionsRequestBuilder.Params, Node<*>>(object : Rib {}) {
    
    @Parcelize
    data class Params(
            val permissionType: PermissionType
    ) : Parcelable
    
    override fun build(buildParams: BuildParams<Params>): Node<*> {
        val configuration = PermissionsRequestConfig()
        
        val interactor = PermissionsRequestInteractor(
                buildParams = buildParams,
                inputs = dependency.stateStream(),
                outputs = dependency.eventRelay(),
                permissionRequester = dependency.permissionRequester(),
                activityStarter = dependency.activityStarter(),
                sharedPreferences = dependency.sharedPreferences()
        )
        
        val router = PermissionsRequestRouter(
                buildParams = buildParams,
                initialConfiguration = configuration.configuration
        )
        
        return PermissionsRequestNode(
                buildParams,
                configuration.viewFactory.invoke(null),
                router,
                interactor
        )
    }
}
