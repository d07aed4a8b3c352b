/*
 * Holds data for a row with left and right texts, where rightLoading (false by default) marks the
 * right side as still loading.
 */
package app.feed

import com.privovik.resources.Text
import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class LeftRightTextsLoadingListItem(
    override val id: String,
    override var decorations: List<Decoration> = emptyList(),
    val left: Text,
    val right: Text,
    val rightLoading: Boolean = false,
): BaseListItem(), DecorationHost
