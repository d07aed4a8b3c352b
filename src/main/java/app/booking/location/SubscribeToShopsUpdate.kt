package app.booking.location

import app.effects.EffektBuilder
import app.effects.Effectful
import errors.Lce
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

/**
 * Subscribes to available shops and emits [BookingMap.Input.OnShopsChanged] whenever
 * the shops list changes.
 *
 * When viewing a single shop ([BookingMapArgs.JustOneShop]), emits that shop first and then
 * its matching entries from [BookingMap.Deps.chooseLocationShops], each as a single-item list.
 */
internal object SubscribeToShopsUpdate
  : Effectful<BookingMap.Deps, BookingMap.Input> by EffektBuilder()
  .withDispatcher<BookingMap.Deps, BookingMap.Input>({ deps ->
    val shops = when (val args = deps.args) {
        is BookingMapArgs.AllShops -> deps.chooseLocationShops
        is BookingMapArgs.JustOneShop ->
          deps.chooseLocationShops
            .filterShop(args.shop)
            .onStart { emit(args.shop) }
            .toLceFlow()
    }
    // For AllShops the upstream Lce passes through unchanged, so loading and error states reach
    // the map as well as content.
    shops.map { BookingMap.Input.OnShopsChanged(it) }
  })

/**
 * Every item becomes content; the single-shop branch never emits loading or error.
 */
private fun Flow<Shop>.toLceFlow(): Flow<Lce<List<Shop>>> =
  map { shop -> Lce.content(listOf(shop)) }

/**
 * Drops emissions without content or without a shop whose shopId matches, so loading and error
 * states never reach a single-shop map.
 */
private fun Flow<Lce<List<Shop>>>.filterShop(shop: Shop): Flow<Shop> =
  mapNotNull { lce -> lce.content?.firstOrNull { it.id == shop.id } }
