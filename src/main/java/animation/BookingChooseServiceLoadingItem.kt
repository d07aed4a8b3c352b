/*
 * Describes a placeholder loading row whose id defaults to "shimmer", so instances built with
 * default arguments compare equal.
 */
package animation

import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class BookingChooseServiceLoadingItem(
        override val id: String = "shimmer",
        override var decorations: List<Decoration> = emptyList(),
) : BaseListItem(), DecorationHost
