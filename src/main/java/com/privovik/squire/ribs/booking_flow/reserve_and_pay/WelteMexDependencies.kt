/*
 * Property alias that exposes the dependencies' scope as parentScope.
 */
package com.privovik.squire.ribs.booking_flow.reserve_and_pay

import app.payment3.WelteMexContract
import toothpick.Scope

val WelteMexContract.Dependencies.parentScope: Scope
    get() = scope
