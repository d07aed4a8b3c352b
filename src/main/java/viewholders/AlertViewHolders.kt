/*
 * Returns the alert for a view holder, and throws NullPointerException when ViewHolderUtils
 * returns null.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import com.privovik.alerts.data.Alert
import extensions.ViewHolderUtils

fun alertOf(viewHolder: RecyclerView.ViewHolder): Alert = ViewHolderUtils.getAlert(viewHolder)!!
