/*
 * Holds data for a row that pairs a left and a right text, with an optional background image
 * behind the right text and a flag that makes the right text selectable.
 */
package app.feed

import com.privovik.resources.Image
import com.privovik.resources.Text
import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class LeftRightTextsListItem(
    override val id: String,
    override var decorations: List<Decoration> = emptyList(),
    val left: Text,
    val right: Text,
    val rightBg: Image? = null,
    val rightTextSelectable: Boolean = false,
): BaseListItem(), DecorationHost
