package app.list

/**
 * Change payload of a list row: the item as it was bound before and the item that replaces it.
 */
data class ItemPair(
    @JvmField
    val oldItem: Any?,
    @JvmField
    val newItem: Any?,
)
