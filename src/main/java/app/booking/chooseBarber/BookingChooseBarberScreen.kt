package app.booking.chooseBarber

import app.ui.list.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.privovik.common.presentation.fragments.ActionFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.common.InstagramPhoto
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data.BookingChooseBarberSelectionArgs
import com.privovik.squireui.list.SquireRecyclerView
import java.time.LocalDateTime

typealias BookingChooseBarberSelectionFragment =
    ActionFragment<BookingChooseBarberSelection.State, BookingChooseBarberSelection.Action>

private typealias AnyBarberListItemClass = AnyBarberListItem
private typealias BarberCellItemClass = BarberCellItem

fun AnyBarberListItem(isSelected: Boolean): AnyBarberListItem = AnyBarberListItemClass(isSelected)

fun BarberCellItem(
    barberId: String,
    name: Text,
    nameAbbreviation: String,
    imageUrl: String?,
    text: Text,
    canSeeInStagram: Boolean,
    lockImage: Image?,
    isSelected: Boolean,
): BarberCellItem = BarberCellItemClass(
    barberId,
    name,
    nameAbbreviation,
    imageUrl,
    text,
    canSeeInStagram,
    lockImage,
    isSelected
)

internal val Barber.names: Name
    get() = name

internal val Barber.nextAvailable: LocalDateTime?
    get() = nextAvailableTime

internal val Barber.instagramLinks: List<InstagramPhoto>
    get() = instagramImages

/**
 * A barber who asks for a passcode before he can be booked.
 */
internal val Barber.locked: Boolean
    get() = requiresPasscode

internal fun SquireRecyclerView.trimViewPool(vararg delegates: AdapterDelegate<List<ListItem>>) =
    trimRecycledPools(*delegates)

/**
 * Shows at most [maxSize] of [items]; [SquireRecyclerView.NO_LIMIT] shows them all.
 */
internal fun SquireRecyclerView.submitList(items: List<ListItem>, maxSize: Int) =
    submitItems(if (maxSize == SquireRecyclerView.NO_LIMIT) items else items.take(maxSize), null)

/**
 * The selection arguments of the screen, for the Java code that makes and sets it up; they are kept
 * in the fragment's arguments under the property's name, as its delegate keeps them.
 */
var BookingChooseBarberFragment.selectionArgs: BookingChooseBarberSelectionArgs
    get() = chooseBarberSelectionArg
    set(value) = FragmentArgumentDelegate<BookingChooseBarberSelectionArgs>().setValue(this, this::chooseBarberSelectionArg, value)
