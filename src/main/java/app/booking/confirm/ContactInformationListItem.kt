/*
 * List row holding contact information state, an enabled flag, an email lock flag and a mutable
 * decoration list.
 */
package app.booking.confirm

import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost
import app.ui.list.ListItem
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation

data class ContactInformationListItem(
    val state: ContactInformation.State,
    val isEnabled: Boolean,
    val isEmailLocked: Boolean = false,
    override var decorations: List<Decoration> = emptyList(),
) : ListItem, DecorationHost {
    /**
     * Any two ContactInformationListItem instances match as the same item, whatever their state or
     * flags.
     */
    override fun areItemsTheSame(other: ListItem) = other is ContactInformationListItem
}
