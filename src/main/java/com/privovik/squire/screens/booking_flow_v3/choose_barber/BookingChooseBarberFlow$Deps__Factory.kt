/*
 * A Toothpick factory that builds BookingChooseBarberFlow.Deps by fetching its four constructor
 * arguments from the scope it is given. It resolves them in that same scope and reports no scope,
 * singleton or releasable annotations.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber

import com.privovik.squire.screens.booking_flow_v3.choose_barber.data.BookingChooseBarberFlowArgs
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import toothpick.Factory
import toothpick.Scope
import com.github.terrakok.cicerone.Router

class `BookingChooseBarberFlow$Deps__Factory` : Factory<BookingChooseBarberFlow.Deps> {
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun createInstance(scope: Scope): BookingChooseBarberFlow.Deps {
    val scope = getTargetScope(scope)
    // Each dependency must already be resolvable from this scope. The lookups run in
    // constructor-parameter order.
    val args = scope.getInstance(BookingChooseBarberFlowArgs::class.java)
    val router = scope.getInstance(Router::class.java)
    val parentListener = scope.getInstance(BookingChooseBarberFlow.ParentListener::class.java)
    val selectionInputs = scope.getInstance(BookingChooseBarberSelection.InputFlow::class.java)
    return BookingChooseBarberFlow.Deps(args, router, parentListener, selectionInputs)
  }

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false

  override fun hasProvidesReleasableAnnotation(): Boolean = false
}
