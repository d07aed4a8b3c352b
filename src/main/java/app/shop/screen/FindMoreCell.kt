/*
 * Turns a location card holder into a "find more" cell. It strips the card's own children,
 * stretches the item to full height, inflates the find-more layout in their place, and routes
 * clicks to the listener through a DispatchingClickListener.
 */
package app.shop.screen

import addtip.DispatchingClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import com.privovik.SquireDapper.R
import com.privovik.entities.Shop

class FindMoreCell(locationCell: ShopLocationCard, listener: (Shop) -> Unit) :
    LocationViewHolder(locationCell, listener) {

  init {
    (itemView as ViewGroup).removeAllViews()
    itemView.layoutParams = itemView.layoutParams.apply {
      this.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    LayoutInflater.from(itemView.context).inflate(R.layout.cell_barbershop_location_find_more, itemView as ViewGroup, true)
    itemView.setOnClickListener(DispatchingClickListener(listener, 8))
  }

  companion object {
    const val viewType = 0
  }
}
