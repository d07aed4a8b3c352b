/*
 * Pins down how list items compare when a list is diffed. A BaseListItem subclass counts as the
 * same item only when both class and id match, and its contents match only when the items are
 * equal. A plain ListItem falls back to equality for both checks. SquireListAdapter's shared diff
 * callback asks the items themselves.
 */
package app.ui.list

import com.privovik.squireui.list.SquireListAdapter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ListItemTest {

    /**
     * Being a data class, equality covers both id and title, while only the id takes part in item
     * identity.
     */
    private data class Row(override val id: String, val title: String) : BaseListItem()

    private data class OtherRow(override val id: String) : BaseListItem()

    /**
     * An object has a single instance, so it equals only itself; that is what the equality
     * fallback is tested against.
     */
    private object Spacer : ListItem

    @Test
    fun baseItemsAreTheSameItemWhenClassAndIdMatch() {
        assertTrue(Row("1", "a").areItemsTheSame(Row("1", "b")))
        assertFalse(Row("1", "a").areItemsTheSame(Row("2", "a")))
        // Same id but a different class, which must not count as the same item.
        assertFalse(Row("1", "a").areItemsTheSame(OtherRow("1")))
    }

    @Test
    fun contentsAreTheSameOnlyWhenEqual() {
        assertTrue(Row("1", "a").areContentsTheSame(Row("1", "a")))
        assertFalse(Row("1", "a").areContentsTheSame(Row("1", "b")))
    }

    @Test
    fun plainItemsDefaultToEquality() {
        assertTrue(Spacer.areItemsTheSame(Spacer))
        assertTrue(Spacer.areContentsTheSame(Spacer))
        assertFalse(Spacer.areItemsTheSame(Row("1", "a")))
    }

    @Test
    fun theListDiffAsksTheItems() {
        val callback = SquireListAdapter.ListItemDiffCallback
        assertTrue(callback.areItemsTheSame(Row("1", "a"), Row("1", "b")))
        // Same id with different titles: the callback treats these as the same item with changed
        // contents.
        assertFalse(callback.areContentsTheSame(Row("1", "a"), Row("1", "b")))
    }
}
