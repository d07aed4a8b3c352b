/*
 * Passes each wish through unchanged, so wishes act directly as the feature's actions.
 */
package com.privovik.squire.ribs.booking_flow.choose_barber.feature

class WishIdentity : Function1<ChooseBarberFeature.Wish, ChooseBarberFeature.Wish> {

    override fun invoke(wish: ChooseBarberFeature.Wish): ChooseBarberFeature.Wish {
        return wish
    }
}
