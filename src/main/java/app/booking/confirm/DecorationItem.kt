/*
 * List item carrying a single decoration, which defaults to Spacings.DEFAULT; every DecorationItem
 * matches any other as the same item.
 */
package app.booking.confirm

import recyclerview.decoration.Decoration
import recyclerview.decoration.HasDecoration
import app.ui.list.ListItem
import app.ui.spacing.Spacings

class DecorationItem(
    override var decoration: Decoration = Spacings.DEFAULT,
) : ListItem, HasDecoration {
    override fun areItemsTheSame(other: ListItem) = other is DecorationItem // decoration ignored
}
