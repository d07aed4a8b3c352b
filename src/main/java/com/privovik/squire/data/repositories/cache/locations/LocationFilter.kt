/*
 * Holds a location filter made of a recent search, coordinates and a nearby flag, and parcels it
 * by hand. Each nullable field is written as a 0/1 presence int followed by its value, and
 * LocationFilterCreator reads them back in the same order, so both sides must change together.
 */
package com.privovik.squire.data.repositories.cache.locations

import com.privovik.squire.data.features.common.parcelCreator
import android.os.Parcel
import android.os.Parcelable

import com.privovik.squire.data.features.common.LatLon

data class LocationFilter constructor(
  val search: RecentSearch? = null,
  val coordinates: LatLon? = null,
  val isNearBy: Boolean? = null
) : Parcelable {

  /**
   * Set bits in mask force fields to null: 1 clears search, 2 clears coordinates and 4 clears
   * isNearBy, while marker is unused. For example, mask 5 keeps only coordinates.
   */
  constructor(search: RecentSearch?, coordinates: LatLon?, isNearBy: Boolean?, mask: Int, marker: Any?) : this(
    if (mask and 1 != 0) null else search,
    if (mask and 2 != 0) null else coordinates,
    if (mask and 4 != 0) null else isNearBy
  )

  /**
   * Computed once from the constructor values; it is true only when coordinates exist and isNearBy
   * is exactly true, not null.
   */
  @JvmField
  val hasNearbyCoordinates: Boolean = coordinates != null && isNearBy == true

  /**
   * isNearBy is ignored, so a filter with only that flag set still counts as empty.
   */
  fun isEmpty(): Boolean {
    return search == null && coordinates == null
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    if (search == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      search.writeToParcel(out, flags)
    }

    if (coordinates == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      coordinates.writeToParcel(out, flags)
    }

    if (isNearBy == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The Boolean goes out as a second int after the presence flag: 1 for true, 0 for false.
      out.writeInt(if (isNearBy) {
        1
      } else {
        0
      })
    }
  }

  class LocationFilterCreator : Parcelable.Creator<LocationFilter> {
    override fun createFromParcel(parcel: Parcel) = LocationFilter(
      if (parcel.readInt() == 0) {
        null
      } else {
        RecentSearch.CREATOR.createFromParcel(parcel)
      },
      if (parcel.readInt() == 0) {
        null
      } else {
        parcelCreator<LatLon>().createFromParcel(parcel)
      },
      if (parcel.readInt() != 0) {
        parcel.readInt() != 0
      } else {
        null
      }
    )

    override fun newArray(size: Int) = arrayOfNulls<LocationFilter>(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<LocationFilter> = LocationFilterCreator()

    /**
     * Here a set bit keeps the filter's own value, the reverse of the mask constructor, where a
     * set bit clears the field. With defaults 2, coordinates stay, and search and isNearBy come
     * from the arguments.
     */
    @JvmStatic
    fun copy(
      filter: LocationFilter,
      search: RecentSearch?,
      coordinates: LatLon?,
      isNearBy: Boolean?,
      defaults: Int
    ): LocationFilter = filter.copy(
      search = if (defaults and 1 != 0) filter.search else search,
      coordinates = if (defaults and 2 != 0) filter.coordinates else coordinates,
      isNearBy = if (defaults and 4 != 0) filter.isNearBy else isNearBy
    )
  }

}
