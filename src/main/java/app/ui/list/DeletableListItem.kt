/*
 * Lets a list row report whether it may be deleted.
 */
package app.ui.list

interface DeletableListItem {
    fun isDeletable(): Boolean
}
