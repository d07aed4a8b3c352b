/*
 * Toothpick factory that builds MvuAddPromoCode.Deps by resolving its three dependencies from the
 * scope it is given. The feature and the parent listener are looked up by class. The input flow is
 * looked up as a raw Flow under the RibAddPromoCode qualifier name and cast back to
 * Flow<PromoAction>. No scope, singleton or releasable flag is set, so a fresh Deps is built on
 * every request.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code.mvu

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature
import kotlinx.coroutines.flow.Flow
import promo.appointment.PromoAction
import toothpick.Factory
import toothpick.Scope

class `MvuAddPromoCode$Deps__Factory` : Factory<MvuAddPromoCode.Deps> {
    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): MvuAddPromoCode.Deps {
        val targetScope = getTargetScope(scope)
        val instance = targetScope.getInstance(AddPromoCodeFeature::class.java)
        val parentListener = targetScope.getInstance(MvuAddPromoCode.ParentListener::class.java)
        // Generics are erased at runtime, so the binding key is the raw Flow class plus the
        // qualifier's canonical name, and the cast only restores the element type for the
        // compiler.
        val parentBehaviour = targetScope.getInstance(Flow::class.java, RibAddPromoCode::class.java.canonicalName) as Flow<PromoAction>
        return MvuAddPromoCode.Deps(
            instance,
            parentListener,
            parentBehaviour
        )
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    /**
     * The requesting scope is used as is, so all three dependencies must be bound there or in one
     * of its parents.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }
}
