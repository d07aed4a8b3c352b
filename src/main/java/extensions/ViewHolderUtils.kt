package extensions

import androidx.recyclerview.widget.RecyclerView
import app.alerts.AlertListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.privovik.alerts.data.Alert

object ViewHolderUtils {

    /**
     * The alert bound to an alert row, or null for a holder of any other row.
     */
    @JvmStatic
    fun getAlert(viewHolder: RecyclerView.ViewHolder?): Alert? =
        ((viewHolder as? AdapterDelegateViewBindingViewHolder<*, *>)?.item as? AlertListItem)?.alert
}
