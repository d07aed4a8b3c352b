/*
 * Defines the about-location screen: its injected dependencies, the Output sent to the parent
 * Listener when a shop is chosen, its messages and a parcelable State. createShopInfo derives the
 * display fields of that State from a Shop.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import android.os.Parcelable
import android.os.SystemClock
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import app.effects.Timestamped
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router

object BookingAboutLocation {
	
	class Deps @Inject constructor(
			val args: BookingAboutLocationArgs,
			@JvmField
			val router: Router,
			val parentListener: Listener
	)
	
	sealed class Output {
		data class OnLocationSelected(
				val shop: Shop,
		) : Output()
	}
	
	fun interface Listener {
		fun onResult(result: Output)
	}
	
	sealed class Msg {
		data class BookingMapOutput(
				val output: BookingMap.Output
		) : Msg()

		/**
		 * The timestamp defaults to SystemClock.elapsedRealtime at construction, a clock counted
		 * since boot that ignores wall-clock changes.
		 */
		data class OnChooseConfirmed(
				override val createdAt: Long = SystemClock.elapsedRealtime()
		) : Timestamped, Msg()
	}
	
	@Parcelize
	data class State(
			val isFlagship: Boolean,
			val shopInfo: ShopInfo,
			val dismissScreen: Event<ParcelableUnit>? = null
	) : Parcelable {
		
		@Parcelize
		data class ShopInfo(
				@JvmField
				val shop: Shop,
				@JvmField
				val name: String,
				@JvmField
				val alias: String?,
				@JvmField
				val photos: List<Photo>,
				@JvmField
				val latLon: LatLon?
		) : Parcelable
	}
	
	internal fun createShopInfo(
			shop: Shop,
			isFlagship: Boolean
	): State.ShopInfo {
		// Flagships prefer the brand name, then the alias, then the name; other shops prefer the
		// alias, then the name. Blanks are skipped, so a flagship with brand "B" and alias "A" is
		// named "B", while one with a blank brand is named "A".
		val shopName = when {
			isFlagship -> {
				shop.brand?.name.orNullIfBlank()
						?: shop.alias.orNullIfBlank()
						?: shop.name
			}
			else -> {
				shop.alias.orNullIfBlank()
						?: shop.name
			}
		}
		// The alias is shown only next to a brand name, so it never repeats a title it already
		// supplied.
		val showAlias = isFlagship && !shop.brand?.name.isNullOrBlank()
		// At most the first six photos are kept.
		return State.ShopInfo(
				shop = shop,
				name = shopName,
				alias = shop.alias.takeIf { showAlias }.orNullIfBlank(),
				photos = shop.photos.take(6),
				latLon = shop.latLon
		)
	}
	
	/**
	 * Treats blank strings as null so the elvis fallbacks above skip them.
	 */
	private fun String?.orNullIfBlank(): String? {
		return takeIf { !isNullOrBlank() }
	}
}
