/*
 * Holds data for a row with an optional icon, a title, loading and enabled flags, and a trailing
 * action icon.
 */
package app.feed

import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

/**
 * actionIcon defaults to a gray-tinted right chevron, and passing null leaves it out. Decorations
 * are mutable but still take part in equals.
 */
data class IconTitleListItem(
    override val id: String,
    override var decorations: List<Decoration> = emptyList(),
    val icon: Image?,
    val title: Text,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
    val actionIcon: Image? = Image.TintedImage(
        Color.ThemeColor(R.attr.squireColorSystemGray1),
        Image.ResImage(R.drawable.ic_chevron_right_no_padding)
    ),
): BaseListItem(), DecorationHost
