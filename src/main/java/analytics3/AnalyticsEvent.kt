/*
 * An event name with optional screen and flow; toString drops the nulls, so flow "cart" with event
 * "open" gives "cart_open".
 */
package analytics3

data class AnalyticsEvent(
    val event: String,
    val screen: String? = null,
    val flow: String? = null
) {
    override fun toString(): String = listOfNotNull(flow, screen, event).joinToString("_")
}
