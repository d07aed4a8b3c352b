/*
 * Adds short names for the choose-service state, its UI models and points so screen code can read
 * them directly. Each getter reads the underlying field on every access. The event properties
 * return the state's one-shot Event objects, and the component functions let ServiceInfoData be
 * unpacked into a point and a flag.
 */
package booking.chooseservice

import android.content.Context
import animation.AvailableServiceItem
import app.country.SimpleTextItem
import app.ui.delegates.Point2
import app.ui.list.ListItem
import chooseservice2.ServiceInfoData
import chooseservice2.ServicePoint
import chooseservice2.ServicesUiModel
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.resources.Text
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

/**
 * LoadingMode and BlockingMode name the same type and can be used interchangeably.
 */
typealias LoadingMode = BlockingMode

val BookingChooseService.State.selectServiceEvent: Event<ParcelableUnit>?
    get() = animateSelection

val BookingChooseService.State.deselectServiceEvent: Event<ParcelableUnit>?
    get() = animateDeselection

val BookingChooseService.State.showServiceEvent: Event<ServiceInfoData>?
    get() = showServiceInfo

val BookingChooseService.State.selectedCategory: Service.Category?
    get() = categoryFilter

/**
 * True as soon as one service is in selectedServices; an empty collection gives false.
 */
val BookingChooseService.State.isServiceSelected: Boolean
    get() = selectedServices.isNotEmpty()

/**
 * Together with component2, allows val (point, cartShowing) = info, where point comes from
 * servicePoint and cartShowing from isCartShowing.
 */
operator fun ServiceInfoData.component1(): ServicePoint = servicePoint

operator fun ServiceInfoData.component2(): Boolean = isCartShowing

val ServicesUiModel.items: List<ListItem>
    get() = listItems

/**
 * Converts the integer coordinate for APIs that take floats; for example, 12 becomes 12.0f. y does
 * the same.
 */
val Point2.x: Float
    get() = horizontal.toFloat()

val Point2.y: Float
    get() = vertical.toFloat()

val AvailableServiceItem.title: String
    get() = name

val AvailableServiceItem.price: Text
    get() = cost

val AvailableServiceItem.isSelected: Boolean
    get() = isChecked

/**
 * The resulting text depends on the context passed in.
 */
fun Text.resolve(context: Context): CharSequence = buildText(context)

/**
 * Passes the flag by its selected parameter name and leaves the class's other parameters at their
 * defaults.
 */
fun SimpleTextItem(text: String, isSelected: Boolean): SimpleTextItem = SimpleTextItem(text, selected = isSelected)

/**
 * Binds the service with the given id to the widget; the widget shows no description.
 */
fun ServiceWidget.bind(serviceId: String, title: String, price: Text, duration: String, isSelected: Boolean) =
    onBind(title, null, price, duration, isSelected)
