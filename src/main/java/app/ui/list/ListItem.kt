/*
 * Both diff checks default to equals; implementers can override either.
 */
package app.ui.list

interface ListItem {

    fun areItemsTheSame(other: ListItem): Boolean = this == other

    fun areContentsTheSame(other: ListItem): Boolean = this == other
}
