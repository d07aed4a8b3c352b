/*
 * Builds BookingMapLocationInfo.Deps for Toothpick by fetching each constructor argument from the
 * scope it is given. It then passes them on in the order the constructor declares.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import app.location.mapping.LocationStreams
import permissions.PermissionStore
import toothpick.Factory
import toothpick.Scope
import com.github.terrakok.cicerone.Router

// Toothpick finds this factory by the name "<injected class>__Factory".
class `BookingMapLocationInfo$Deps__Factory` : Factory<BookingMapLocationInfo.Deps> {

    override fun createInstance(scope: Scope): BookingMapLocationInfo.Deps {
        // getTargetScope returns the scope unchanged, so every dependency below is looked up from
        // the caller's scope.
        val targetScope = getTargetScope(scope)

        val router = targetScope.getInstance(Router::class.java)
        val inputChannel = targetScope.getInstance(BookingMapLocationInfo.InputChannel::class.java)
        val outputChannel = targetScope.getInstance(BookingMapLocationInfo.OutputChannel::class.java)
        val geoLocationProvider = targetScope.getInstance(LocationStreams::class.java)
        val consentViewContract = targetScope.getInstance(PermissionStore::class.java)

        // Arguments must match the Deps constructor order. The router is accepted but not stored
        // as a property of Deps.
        return BookingMapLocationInfo.Deps(
            router,
            inputChannel,
            outputChannel,
            geoLocationProvider,
            consentViewContract
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * All five flags report no scope, singleton or releasable annotation, so Toothpick does not
     * bind Deps to a scope and does not keep it as a singleton.
     */
    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }
}
