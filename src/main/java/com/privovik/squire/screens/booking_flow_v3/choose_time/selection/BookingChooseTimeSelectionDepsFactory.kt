/*
 * Builds BookingChooseTimeSelection.Deps for Toothpick by pulling each constructor argument from
 * the scope it is given. Arguments are fetched in the constructor's parameter order. The overlay
 * router is looked up by the BookingOverlay qualifier's fully qualified name, separately from the
 * plain Router. Every annotation check returns false, so Toothpick treats Deps as unscoped and
 * builds it anew on each request.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.times.AvailabilityTimesRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import com.github.terrakok.cicerone.Router
import app.booking.toolbar.CurrentScreenStateFlow
import remoteconfig.ConfigProvider
import toothpick.Factory
import toothpick.Scope

// Named after Toothpick's factory convention, which resolves it by class name.
class `BookingChooseTimeSelection$Deps__Factory` : Factory<BookingChooseTimeSelection.Deps> {
    override fun createInstance(scope: Scope): BookingChooseTimeSelection.Deps {
        val targetScope = getTargetScope(scope)
        // Arguments are positional, so this order must match the Deps constructor. The named
        // Router lookup must also stay in step with BookingOverlay's package and name.
        return BookingChooseTimeSelection.Deps(targetScope.getInstance(BookingChooseTimeSelectionArgs::class.java),
            targetScope.getInstance(Router::class.java),
            targetScope.getInstance(Router::class.java,
                "com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay"),
            targetScope.getInstance(ErrorDelegate::class.java),
            targetScope.getInstance(AlertShower.AlertChannel::class.java),
            targetScope.getInstance(BookingChooseTimeSelection.ParentListener::class.java),
            targetScope.getInstance(BookingFlow.InputEventFlow::class.java),
            targetScope.getInstance(AvailabilityTimesRepository::class.java),
            targetScope.getInstance(CurrentScreenStateFlow::class.java),
            targetScope.getInstance(ConfigProvider::class.java))
    }

    /**
     * Uses the caller's scope unchanged, since Deps carries no scope annotation.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false
}
