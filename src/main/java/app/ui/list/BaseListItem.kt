/*
 * Rows count as the same item when they have the exact same class and the same id.
 */
package app.ui.list

abstract class BaseListItem : ListItem {

    abstract val id: String

    override fun areItemsTheSame(other: ListItem): Boolean =
        other is BaseListItem && other.javaClass == javaClass && other.id == id
}
