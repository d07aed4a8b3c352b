/*
 * Chooses between an external booking link and in-app booking for a shop. When the shop's brand
 * info carries a link matching the web URL pattern, the optional beforeOpenLink callback runs and
 * a lambda is registered with the ActivityWatcher that starts an ACTION_VIEW intent for that link.
 * Otherwise the in-app booking callback runs.
 */
package com.privovik.squire.ribs.booking_flow.booking.tools

import app.lifecycle.ActivityWatcher
import android.content.Intent
import com.privovik.entities.Shop
import javax.inject.Inject
import androidx.core.util.PatternsCompat

class LocationBookingHelper @Inject constructor (
    private val currentActivityWatcher: ActivityWatcher,
    private val uriParser: UriParser = UriParser()
) {
    fun openBooking(shop: Shop, beforeOpenLink: (() -> Unit)?, bookWithSquireAction: () -> Unit) {
        val bookingLink = shop.brandShopInfo?.overrideBookingLink
        // A missing link, or one failing the PatternsCompat.WEB_URL pattern, always falls back to in-app booking.
        if (bookingLink == null
            || !PatternsCompat.WEB_URL.matcher(bookingLink).matches()
        ) {
            bookWithSquireAction.invoke()
        } else {
            beforeOpenLink?.invoke()
            currentActivityWatcher +=  { activity -> activity.startActivity(Intent(Intent.ACTION_VIEW, uriParser.parse(bookingLink)))}
        }
    }

    /**
     * Delegates to openBooking unchanged, so both entry points share the same fallback rule.
     */
    fun selectShop(shop: Shop, beforeOpenLink: (() -> Unit)?, bookWithSquireAction: () -> Unit) =
        openBooking(shop, beforeOpenLink, bookWithSquireAction)
}
