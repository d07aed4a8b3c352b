/*
 * Builds BookingChooseTimeFlow.Deps for Toothpick by looking up the flow args, the Router and the
 * ParentListener in the given scope, in that order, and passing them to the constructor. The
 * factory reports no scope, singleton or releasable annotation, so it creates a new Deps on each
 * call.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time

import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs
import toothpick.Factory
import toothpick.Scope
import com.github.terrakok.cicerone.Router

// Toothpick locates this factory by the binary name of Deps plus "__Factory".
internal class `BookingChooseTimeFlow$Deps__Factory` : Factory<BookingChooseTimeFlow.Deps> {

    override fun createInstance(scope: Scope): BookingChooseTimeFlow.Deps {
        // getTargetScope returns the scope unchanged, so all three lookups use the scope that was
        // passed in.
        val targetScope = getTargetScope(scope)
        val instance = targetScope.getInstance(BookingChooseTimeFlowArgs::class.java)
        val instance1 = targetScope.getInstance(Router::class.java)
        val instance2 = targetScope.getInstance(BookingChooseTimeFlow.ParentListener::class.java)
        return BookingChooseTimeFlow.Deps(instance, instance1, instance2)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }
}
