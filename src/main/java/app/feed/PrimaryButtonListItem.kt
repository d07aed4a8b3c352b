/*
 * Holds data for a primary button row with a title and an enabled flag.
 */
package app.feed

import com.privovik.resources.Text
import app.ui.list.BaseListItem
import recyclerview.decoration.Decoration
import recyclerview.decoration.HasDecoration
import recyclerview.decoration.NoDecoration

/**
 * decoration comes before isEnabled, so callers passing arguments by position must supply it
 * first.
 */
data class PrimaryButtonListItem(
    override val id: String,
    val title: Text,
    override var decoration: Decoration = NoDecoration.instance,
    val isEnabled: Boolean = true,
): BaseListItem(), HasDecoration
