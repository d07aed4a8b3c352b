/*
 * Renders the booking cart bottom sheet from one State snapshot. It sets which action buttons
 * show, fills the shop and barber header with its avatar, lists services in collapsed and expanded
 * form, sums the total duration as an exact value or a range, and shows the total price and tips.
 * Each render call rewrites every view from its State alone, so it can be repeated for each new
 * snapshot. Row text is built here and passed to the injected renderRow callback. onHidden fires
 * once when the sheet reports it is no longer visible.
 */
package booking.cart.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import app.booking.formatting.durationRangeText
import app.booking.formatting.servicePriceText
import app.booking.formatting.servicesPriceText
import app.ui.scroll.ModelUtils
import app.ui.scroll.ModelUtils.Companion.serviceText
import app.ui.scroll.ViewUtils
import app.util.AppUtils
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.DisplayTimeFormatter
import androidx.core.view.updatePadding
import com.privovik.resources.Text
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squireui.images.SquireAvatarView
import java.time.Duration
import kotlin.math.max
import com.privovik.squire.databinding.FragmentBookingCartContentBinding as BookingContentBinding
import com.privovik.squire.databinding.FragmentBookingCartHeaderBinding as BookingHeaderBinding
import ui.bindings2.TitleValueRowBinding
import ui.bottomsheet.BottomSheetAppearanceKt

/**
 * renderTips receives the order selection when prices are shown and null otherwise. renderRow
 * receives text already resolved with context, so it never sees Text wrappers.
 */
class BookingCartView(
    private val context: Context,
    behavior: SquireBottomSheetBehavior<FrameLayout>,
    val bindingHeader: BookingHeaderBinding,
    private val bindingContent: BookingContentBinding,
    private val renderTips: (BookingOrderSelection?) -> Unit,
    private val renderRow: (TitleValueRowBinding, CharSequence?, CharSequence?) -> Unit,
) {

    @JvmField
    var state: State? = null

    /**
     * One-shot callback: it is cleared after it runs, so it runs at most once for each assignment.
     */
    var onHidden: (() -> Unit)? = null

    init {
        // Only the visibility lambda acts. When the sheet reports it is not visible, the pending
        // onHidden runs. The second lambda ignores all other appearance events.
        BottomSheetAppearanceKt.addAppearanceListener(behavior, { _, isVisible ->
            if (!isVisible) {
                onHidden?.invoke()
                // Cleared after invoking, so a later hide does not run the same callback again.
                onHidden = null
            }
        }, { _, _, _ -> })
    }

    fun render(viewState: State) {

        //region Actions

        bindingContent.run {
            // Both time buttons share the TimeAdjustment step. At most one group of primary
            // buttons is visible. A step that matches none of the three checks hides all four.
            buttonChooseTime.isVisible = viewState.primaryAction == BookingCart.State.NextStep.TimeAdjustment
            buttonNextAvailableTime.isVisible = viewState.primaryAction == BookingCart.State.NextStep.TimeAdjustment
            buttonImDone.isVisible = viewState.primaryAction == BookingCart.State.NextStep.Confirmation
            buttonToPayment.isVisible = viewState.primaryAction == BookingCart.State.NextStep.Payment
        }
        bindingHeader.run {
            // The progress indicator and the edit button are exclusive, because both compare
            // against the same secondaryAction value.
            progress.isVisible = viewState.secondaryAction == BookingCart.State.ProgressIndicator.Progress
            buttonEditCart.isVisible = viewState.secondaryAction == BookingCart.State.ProgressIndicator.Edit
        }

        //endregion

        //region Order details

        val orderSelection = viewState.selection

        // region 1. Shop and barber

        ViewUtils.setResolvedText(bindingHeader.shopName, orderSelection.shop?.let { Text.PlainText(it.name) })

        // The barber the user picked wins. finalBarberInfo is used only when barberInfo is null.
        val selectedBarberInfo = orderSelection.barberInfo ?: orderSelection.finalBarberInfo
        val isAnyBarber = selectedBarberInfo is SelectedBarberInfo.AnyBarber
        ViewUtils.setResolvedText(bindingHeader.barberName, when (selectedBarberInfo) {
            is SelectedBarberInfo.AnyBarber -> Text.ResText(R.string.booking_cart_any_barber)
            is SelectedBarberInfo.WithBarber -> Text.PlainText(selectedBarberInfo.barber.name.fullName)
            else -> null
        })

        // There are three avatar cases: the generic any-barber avatar, a loaded photo with
        // initials for a chosen barber, or both hidden when no barber is known.
        when {
            isAnyBarber -> {
                bindingHeader.avatarForBarber.isVisible = false
                bindingHeader.avatarForAnyBarber.isVisible = true
            }
            selectedBarberInfo is SelectedBarberInfo.WithBarber -> {
                bindingHeader.avatarForAnyBarber.isVisible = false
                bindingHeader.avatarForBarber.isVisible = true
                bindingHeader.avatarForBarber.state = SquireAvatarView.AvatarState.Load(
                    initials = selectedBarberInfo.barber.name.initials,
                    url = selectedBarberInfo.barber.photo?.url
                )
            }
            else -> {
                bindingHeader.avatarForAnyBarber.isVisible = false
                bindingHeader.avatarForBarber.isVisible = false
            }
        }

        //endregion

        //region 2. Services

        val services: List<Service>? = orderSelection.services
        // An empty list, like a null one, yields no main service.
        val mainService: Service? = services?.firstOrNull()
        // A single service gives an empty list here, and null services give an empty list through
        // orEmpty. Either way, no extra rows are created.
        val additionalServices: List<Service> = services?.drop(1).orEmpty()

        ViewUtils.setResolvedText(bindingHeader.servicesCost, services?.servicesPriceText())
        bindingHeader.mainServiceContainer.setRow(mainService.serviceText(false), mainService?.servicePriceText())
        // The main row's price is visible only when other services follow it. With one service,
        // only the header total servicesCost shows a price.
        bindingHeader.mainServiceContainer.value.isVisible = additionalServices.isNotEmpty()

        // Collapsed
        val collapsedServices: List<Pair<Text?, Text?>? /* title, value */> = if (additionalServices.size >= 3) {
            // Show 'N more services' text
            listOf(
                Text.ResText(R.string.booking_cart_other_services_more, listOf(additionalServices.size)) to additionalServices.servicesPriceText()
            )
        }
        else {
            // Show the services list as is
            additionalServices.map { service: Service -> service.serviceText(true) to service.servicePriceText() }
        }
        // setRows keeps the existing row views when the count is unchanged. A switch between
        // summary and list mode rebuilds them.
        bindingHeader.otherServicesCollapsedContainer.setRows(collapsedServices)

        // Expanded
        val expandedServices: List<Pair<Text?, Text?>? /* title, value */> = additionalServices.map { service: Service ->
            service.serviceText(true) to service.servicePriceText()
        }
        // The expanded list always shows every additional service, whatever the collapsed mode
        // chose.
        bindingHeader.otherServicesExpandedContainer.setRows(expandedServices)

        //endregion

        //region 3. Time

        val selectedTime = orderSelection.timeInfo
        // A time slot renders as a date-time with an ordinal day suffix argument. A waiting list
        // entry renders only its day. A missing time or an unknown kind gives null.
        val dateTimeText: Text? = when (selectedTime) {
            is BookingOrderSelection.SelectedTimeInfo.TimeSlot -> {
                selectedTime.time?.let { date ->
                    Text.LocalDateText(
                        temporal = date,
                        patternResId = R.string.date_time_at,
                        formatArgs = listOf(Text.PlainText(AppUtils.ordinalSuffix(date.dayOfMonth)))
                    )
                }
            }
            is BookingOrderSelection.SelectedTimeInfo.WaitingList -> {
                selectedTime.day?.let { date ->
                    Text.LocalDateText(
                        temporal = date,
                        patternResId = R.string.booking_cart_waiting_list_date
                    )
                }
            }
            else -> null
        }
        // There is no duration for null or empty services. If every service is a DefaultService,
        // durations are summed exactly: 30 and 15 minutes give 45 minutes. Otherwise min and max
        // bounds are summed separately: a 30-minute default plus a 20 to 40 minute range gives 50
        // to 70 minutes.
        val duration: Text? = services?.takeIf { it.isNotEmpty() }?.let { services: List<Service> ->
            if (services.all { it is Service.DefaultService }) {
                // Default services, so precise value
                services.fold(Duration.ofMinutes(0)) { acc, service ->
                    acc + service.duration
                }.let { duration: Duration ->
                    DisplayTimeFormatter.defaultInstance.formatDuration(duration)
                }
            }
            else {
                // Default + Range services, so duration range
                services.fold(Service.RangeOfServices.DurationRange(min = Duration.ofMinutes(0), max = Duration.ofMinutes(0))) { acc: Service.RangeOfServices.DurationRange, service ->
                    val additionalRange = when (service) {
                        is Service.DefaultService -> {
                            // A fixed-duration service counts as a zero-width range, adding the
                            // same amount to both bounds.
                            service.duration.let { duration ->
                                Service.RangeOfServices.DurationRange(min = duration, max = duration)
                            }
                        }
                        is Service.RangeOfServices -> service.durationRange
                    }

                    // A new range is built on each step rather than changing acc, starting from
                    // the zero range seed.
                    Service.RangeOfServices.DurationRange(
                        min = acc.min + additionalRange.min,
                        max = acc.max + additionalRange.max
                    )
                }.let {
                    durationRangeText(it)
                }
            }
        }
        bindingHeader.timeContainer.setRow(dateTimeText, duration)

        //endregion

        //region 4. Price

        if (orderSelection.showPrice) {
            // This passes bookingInfo.orderSelection, which is the same object as selection.
            renderTips(viewState.bookingInfo.orderSelection)

            // The clamp changes only cents, so -500 cents shows as 0. When priceInformation or its
            // total is null, null reaches toMoneyText unchanged.
            viewState.bookingInfo.priceInformation?.totalBeforeDiscountWithoutTaxes?.let {
                // Never show a negative total
                it.copy(cents = max(0L, it.cents))
            }.let {
                ViewUtils.setResolvedText(bindingHeader.totalPrice, ModelUtils.toMoneyText(it))
            }
        }
        else {
            // When prices are hidden, tips still get a call with null so they can clear.
            // totalPrice is not touched in this branch.
            renderTips(null)
        }

        //endregion

        //endregion
    }

    /**
     * True only when services is non-null and non-empty and the cart is fully visible. The
     * comparison == false folds the null case into false.
     */
    fun isFullyVisibleWithItems(viewState: State): Boolean = with(viewState.selection) {
        services?.isEmpty() == false && !viewState.cartIsNotFullyVisible
    }

    private fun TitleValueRowBinding.setRow(title: Text?, value: Text?) {
        // Titles and values are resolved against the view's context. A null Text stays null for
        // renderRow.
        renderRow(this, title?.buildText(context), value?.buildText(context))
    }

    private fun ViewGroup.setRows(rows: List<Pair<Text?, Text?>?>) {
        // Existing children are rebound in order when their count equals the row count. This
        // assumes every child is a title-value row layout.
        val rowBindings = if (childCount == rows.size) {
            children.map(TitleValueRowBinding::bind).toList()
        }
        else {
            // On any count mismatch, including rows becoming empty, all children are removed. A
            // fresh row is then inflated for each entry, with a grid_0_5 top padding.
            removeAllViews()

            val layoutInflater = LayoutInflater.from(this@BookingCartView.context)
            rows.map {
                TitleValueRowBinding.bind(layoutInflater.inflate(R.layout.item_booking_cart_row_title_value, this, false)).apply {
                    root.updatePadding(top = root.resources.getDimensionPixelSize(R.dimen.grid_0_5))
                }
            }.onEach { binding ->
                addView(binding.root)
            }
        }

        // A null pair renders a row with both title and value null.
        rows.indices.forEach { index ->
            rowBindings[index].setRow(rows[index]?.first, rows[index]?.second)
        }
    }

    /**
     * The equality checks cover the five constructor values only. selection is derived from
     * bookingInfo, so comparing bookingInfo already covers it.
     */
    class State(
        val bookingInfo: BookingInfo,
        val primaryAction: BookingCart.State.NextStep,
        val secondaryAction: BookingCart.State.ProgressIndicator,
        /** Is draggable cart is minimized. */
        val cartIsMinimized: Boolean,
        /** Is draggable cart is not fully visible. */
        val cartIsNotFullyVisible: Boolean
    ) {
        val selection: BookingOrderSelection = bookingInfo.orderSelection

        /**
         * The check is by field, in constructor order. The first mismatch returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is State) return false

            if (bookingInfo != other.bookingInfo) return false
            if (primaryAction != other.primaryAction) return false
            if (secondaryAction != other.secondaryAction) return false
            if (cartIsMinimized != other.cartIsMinimized) return false
            if (cartIsNotFullyVisible != other.cartIsNotFullyVisible) return false

            return true
        }

        /**
         * This uses the standard multiplier 31 hash over the same five fields as equals, with each
         * Boolean counted as 1 or 0, so equal states hash alike.
         */
        override fun hashCode(): Int {
            var result = bookingInfo.hashCode()
            result = 31 * result + primaryAction.hashCode()
            result = 31 * result + secondaryAction.hashCode()
            result = 31 * result + (if (cartIsMinimized) 1 else 0)
            result = 31 * result + (if (cartIsNotFullyVisible) 1 else 0)
            return result
        }

        /**
         * selection is left out because it repeats bookingInfo.orderSelection.
         */
        override fun toString(): String =
            "State(bookingInfo=$bookingInfo, primaryAction=$primaryAction, secondaryAction=$secondaryAction, cartIsMinimized=$cartIsMinimized, cartIsNotFullyVisible=$cartIsNotFullyVisible)"

        companion object
    }

    companion object {
        /**
         * This is a static entry point that forwards to the instance render.
         */
        @JvmStatic
        fun render(view: BookingCartView, state: State) = view.render(state)
    }
}
