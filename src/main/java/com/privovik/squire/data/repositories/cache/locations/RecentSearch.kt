/*
 * Immutable recent search that can travel in a Parcel. The two shop helpers treat an empty shopId
 * like a missing one. writeToParcel and RecentSearchCreator must keep the same four-string order.
 */
package com.privovik.squire.data.repositories.cache.locations

import android.os.Parcel
import android.os.Parcelable

import com.privovik.squire.data.network.responses.SearchResult

data class RecentSearch constructor(
  val sourceObjectId: String,
  val shopId: String?,
  @JvmField
  val searchText: String,
  val type: SearchResult.Type
) : Parcelable {

  /**
   * A null or empty shopId returns sourceObjectId; any non-empty shopId returns null.
   */
  fun getSourceObjectIdIfNoShop(): String? {
    return if (shopId.isNullOrEmpty()) {
      sourceObjectId
    } else {
      null
    }
  }

  /**
   * Returns shopId only when it is set, otherwise null.
   */
  val shopIdIfSourceObject: String?
    get() = shopId?.takeIf { it.isNotEmpty() }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeString(sourceObjectId)
    out.writeString(shopId)
    out.writeString(searchText)
    out.writeString(type.name)
  }

  class RecentSearchCreator : Parcelable.Creator<RecentSearch> {
    /**
     * The !! reads throw if sourceObjectId or searchText comes back null, and valueOf throws for a
     * type name the enum lacks.
     */
    override fun createFromParcel(parcel: Parcel) = RecentSearch(
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString()!!,
      SearchResult.Type.valueOf(parcel.readString()!!)
    )

    override fun newArray(size: Int) = arrayOfNulls<RecentSearch>(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RecentSearch> = RecentSearchCreator()
  }

}
