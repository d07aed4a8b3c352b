/*
 * Shorter name for a view holder of TimeListItem rows.
 */
package app.ui.recycler

import app.ui.list.TimeListItem
import holders.BaseViewHolder

typealias ListViewHolder = BaseViewHolder<TimeListItem>
