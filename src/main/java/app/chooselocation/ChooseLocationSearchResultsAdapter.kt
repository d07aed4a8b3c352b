/*
 * Shows shop search results by handing view types, holder creation and binding to an inner
 * LocationAdapter, which owns the list and the cell width. Its own item count comes from
 * dataSource. That list is updated only once the inner adapter has committed a submitted list, so
 * the count and the inner list's contents change together.
 */
package app.chooselocation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.shop.screen.LocationAdapter
import app.shop.screen.ShopUiModel
import com.privovik.entities.Shop

class ChooseLocationSearchResultsAdapter(
    onShopClick: (Shop) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DataSource {
        @JvmField
        var items: List<ShopUiModel> = emptyList()
    }

    @JvmField
    val dataSource = DataSource()

    @JvmField
    var peekHeight: Float = 0.0f

    private val locationAdapter = LocationAdapter(bookNowListener = onShopClick)

    fun setItemWidth(width: Int) {
        locationAdapter.setCellWidth(width)
        notifyDataSetChanged()
    }

    fun submitList(items: List<ShopUiModel>) {
        // This callback runs after the inner adapter has taken the new list. Copying currentList
        // then and redrawing every row keeps getItemCount in step with the positions being bound.
        locationAdapter.submitList(items) {
            dataSource.items = locationAdapter.currentList
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = dataSource.items.size

    override fun getItemViewType(position: Int): Int = locationAdapter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        locationAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        locationAdapter.onBindViewHolder(holder, position)
    }
}
