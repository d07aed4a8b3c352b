/*
 * Toothpick factory that builds BookingChooseLocationFlow.Deps by looking up five instances by
 * class and passing them to the Deps constructor. Lookups go to the scope handed to
 * createInstance, since getTargetScope returns it unchanged. Every annotation query answers false.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.flow

import app.booking.chooselocation2.LocationEventChannel
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import app.booking.toolbar.CurrentScreenStateFlow
import com.github.terrakok.cicerone.Router
import toothpick.Factory
import toothpick.Scope

class `BookingChooseLocationFlow$Deps__Factory` : Factory<BookingChooseLocationFlow.Deps> {
    override fun createInstance(scope: Scope): BookingChooseLocationFlow.Deps {
        // Every lookup below uses this scope, which is the caller's scope itself.
        val t: Scope = getTargetScope(scope);
        val router = t.getInstance(Router::class.java);
        val parentListener = t.getInstance(BookingChooseLocationFlow.Listener::class.java);
        val chooseLocationInputs = t.getInstance(LocationEventChannel::class.java);
        val toolbarInputs = t.getInstance(BookingFlow.InputEventFlow::class.java);
        val currentScreenInput = t.getInstance(CurrentScreenStateFlow::class.java);
        // The arguments are positional and must match the Deps constructor order: router, parent
        // listener, location event channel, toolbar input flow, current-screen flow.
        return BookingChooseLocationFlow.Deps(router, parentListener, chooseLocationInputs, toolbarInputs, currentScreenInput)
    }

    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }


    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
