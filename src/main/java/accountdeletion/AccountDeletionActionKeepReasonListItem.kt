/*
 * Holds one reason-to-keep row: an icon, a title and a description, with list spacing decorations
 * by default.
 */
package accountdeletion

import app.ui.spacing.SpacingPresets
import app.ui.spacing.TopSpacingItem
import com.privovik.resources.Image
import com.privovik.resources.Text
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost
import app.ui.list.ListItem

data class AccountDeletionActionKeepReasonListItem(
    val icon: Image,
    val title: Text,
    val description: Text,
    override var decorations: List<Decoration> = listOf(SpacingPresets.LIST_ITEM, TopSpacingItem.DEFAULT),
) : ListItem, DecorationHost {

    /**
     * Any two rows of this type count as the same item, whatever their icon or text.
     */
    override fun areItemsTheSame(other: ListItem): Boolean {
        return other is AccountDeletionActionKeepReasonListItem
    }
}
