/*
 * Builds BookingAboutLocation.Deps for Toothpick by fetching the args, Router and parent Listener
 * from the scope it is given.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import toothpick.Factory
import toothpick.Scope
import com.github.terrakok.cicerone.Router

internal class `BookingAboutLocation$Deps__Factory` : Factory<BookingAboutLocation.Deps> {
	
	override fun createInstance(scope: Scope): BookingAboutLocation.Deps {
		val targetScope = getTargetScope(scope)
		return BookingAboutLocation.Deps(
				args = targetScope.getInstance(BookingAboutLocationArgs::class.java),
				router = targetScope.getInstance(Router::class.java),
				parentListener = targetScope.getInstance(BookingAboutLocation.Listener::class.java)
		)
	}
	
	/**
	 * Returns the given scope unchanged, so all three lookups resolve where the factory is called.
	 */
	override fun getTargetScope(scope: Scope): Scope = scope
	
	/**
	 * This flag and the four after it all report false, so Toothpick treats Deps as unscoped and
	 * caches nothing.
	 */
	override fun hasProvidesReleasableAnnotation(): Boolean = false
	
	override fun hasProvidesSingletonAnnotation(): Boolean = false
	
	override fun hasReleasableAnnotation(): Boolean = false
	
	override fun hasScopeAnnotation(): Boolean = false
	
	override fun hasSingletonAnnotation(): Boolean = false
}
