/*
 * Holds the display data for one selectable service row: a name, an optional description, duration
 * and cost texts, a check state, a flag named shouldUpdateServiceWidgetsStates, and required
 * decorations.
 */
package animation

import app.ui.list.BaseListItem
import com.privovik.resources.Text
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class BookingChooseServiceAvailableServiceItem(
		override val id: String,
		val name: String,
		val description: String?,
		val duration: Text,
		val cost: Text,
		val isChecked: Boolean = false,
		val shouldUpdateServiceWidgetsStates: Boolean = false,
		override var decorations: List<Decoration>,
) : BaseListItem(), DecorationHost
