/*
 * Pairs display text and a selected flag, false by default, with a payload of any type T.
 */
package app.recurring

data class SimpleTextItem<T>(
    @JvmField
    val text: String,
    @JvmField
    val selected: Boolean = false,
    @JvmField
    val payload: T,
)
