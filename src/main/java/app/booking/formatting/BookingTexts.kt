/*
 * Kotlin receiver-style forms of the booking text helpers in BookingUtilsKt. Each one passes its
 * receiver as the first argument and returns that helper's result unchanged. The price texts are
 * nullable, and disposeWith hands the subscription to the given composite.
 */
package app.booking.formatting

import com.privovik.resources.Text
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.data.features.shops.Shop
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Service.servicePriceText(): Text? = BookingUtilsKt.servicePriceText(this)

fun List<Service>.servicesPriceText(): Text? = BookingUtilsKt.servicesPriceText(this)

fun durationRangeText(durationRange: Service.RangeOfServices.DurationRange): Text =
    BookingUtilsKt.durationRangeText(durationRange)

fun Shop.approxShopDistanceText(showLoading: Boolean): Text = BookingUtilsKt.approxShopDistanceText(this, showLoading)

fun Disposable.disposeWith(compositeDisposable: CompositeDisposable) = BookingUtilsKt.disposeWith(this, compositeDisposable)
