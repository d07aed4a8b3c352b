/*
 * Turns a bare state into an update by pairing it with BookingChooseServiceFactory, the same way
 * the view model builds its initial update. It is the second function passed to MviViewModel, and
 * its arity of one matches its single state parameter.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_service

import booking.chooseservice.BookingChooseServiceFactory
import booking.chooseservice.ChooseServiceAction
import kotlin.jvm.internal.Lambda
import app.effects.Update as Upd
import com.privovik.mvu.v2.withEffect

object StateOnlyLambda : Lambda<Upd<BookingChooseService.State, ChooseServiceAction, BookingChooseService.Dependencies>>(1),
    Function1<BookingChooseService.State, Upd<BookingChooseService.State, ChooseServiceAction, BookingChooseService.Dependencies>> {
    override fun invoke(state: BookingChooseService.State): Upd<BookingChooseService.State, ChooseServiceAction, BookingChooseService.Dependencies> {
        return withEffect(state, BookingChooseServiceFactory)
    }
}
