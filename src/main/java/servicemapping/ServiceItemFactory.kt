package servicemapping

import animation.AvailableServiceItem
import app.booking.formatting.BookingUtilsKt.serviceDurationText
import app.booking.formatting.BookingUtilsKt.servicePriceText
import app.ui.list.ListItem
import com.privovik.resources.Text
import com.privovik.squire.data.features.services.Service
import decoration.ItemDecorations
import recyclerview.decoration.DecorationHost

/**
 * Builds the service rows of the choose-service list.
 */
object ServiceItemFactory {

    fun createServiceItem(
        service: Service,
        isChecked: Boolean,
        shouldUpdateServiceWidgetsStates: Boolean
    ): AvailableServiceItem = AvailableServiceItem(
        service.id,
        service.name,
        service.description,
        serviceDurationText(service) ?: Text.PlainText(""),
        servicePriceText(service) ?: Text.PlainText(""),
        isChecked,
        shouldUpdateServiceWidgetsStates,
        emptyList()
    )

    /**
     * Marks each decorated row as a service cell of the grid; the rows are changed in place.
     */
    fun <T : ListItem> decorate(items: List<T>): List<T> {
        items.forEach { item ->
            if (item is DecorationHost && ItemDecorations.SERVICE !in item.decorations) {
                item.decorations = item.decorations + ItemDecorations.SERVICE
            }
        }
        return items
    }
}
