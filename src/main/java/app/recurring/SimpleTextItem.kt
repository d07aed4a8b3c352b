package app.recurring

/**
 * One selectable text row carrying an arbitrary payload, which defaults to unselected.
 */
data class SimpleTextItem<T>(
    val text: String,
    val selected: Boolean = false,
    @JvmField
    val payload: T,
)
