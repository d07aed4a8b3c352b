/*
 * Builds BookingCart.Deps for Toothpick by looking up each of its four dependencies in the scope
 * it is given. Every scope, singleton and releasable flag is false, so the instance is unscoped
 * and the scope passed in is used unchanged.
 */
package com.privovik.squire.screens.booking_flow_v3.cart

import app.booking.toolbar.CurrentScreenStateFlow
import app.booking.toolbar.OverlayStateFlow
import toothpick.Factory
import toothpick.Scope

class `BookingCart$Deps__Factory` : Factory<BookingCart.Deps> {
    override fun createInstance(scope: Scope): BookingCart.Deps {
        // Because getTargetScope returns its argument, every lookup runs in the caller's scope;
        // Listener is an interface, so that scope needs a binding for it.
        val targetScope = getTargetScope(scope)

        return BookingCart.Deps(
            inputs = targetScope.getInstance(BookingCart.CartStateFlow::class.java),
            currentScreenInput = targetScope.getInstance(CurrentScreenStateFlow::class.java),
            overlayShowingInput = targetScope.getInstance(OverlayStateFlow::class.java),
            parentListener = targetScope.getInstance(BookingCart.Listener::class.java),
        )
    }

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope
}
