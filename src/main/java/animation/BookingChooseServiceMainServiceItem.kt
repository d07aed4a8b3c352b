/*
 * Holds the display data for one main service row: a name, an optional description, duration and
 * cost texts, a check state, and decorations that must be passed in.
 */
package animation

import app.ui.list.BaseListItem
import com.privovik.resources.Text
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class BookingChooseServiceMainServiceItem(
        override val id: String,
        val name: String,
        val description: String?,
        val duration: Text,
        val cost: Text,
        val isChecked: Boolean = false,
        override var decorations: List<Decoration>,
) : BaseListItem(), DecorationHost
