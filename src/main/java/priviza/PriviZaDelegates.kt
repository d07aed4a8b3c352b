/*
 * Builds the RecyclerView adapter delegates for this screen's list rows. Each function calls
 * adapterDelegateViewBinding with an item type, a view-binding type and a view factory, and it
 * passes a block that binds one row. The library matches each list entry against the item type to
 * pick the delegate. Functions that take a click callback hand it to their block, so the caller
 * decides what a tap does.
 */
package priviza

import app.priviza.AddToCalendarDelegate
import app.priviza.AddToCalendarViewFactory
import app.priviza.BarberAndMainServiceDelegate
import app.priviza.BarberAndMainServiceViewFactory
import app.priviza.DecoratedListItem
import app.priviza.PaymentMethodDelegate
import app.priviza.PaymentMethodViewFactory
import app.priviza.PriviZaAddToCalendarListItem
import app.priviza.PriviZaBarberAndMainServiceListItem
import app.priviza.PriviZaConfirmationCodeListItem
import app.priviza.PriviZaWaitingListInfoListItem
import app.priviza.ShopLocationDelegate
import app.priviza.ShopLocationListItem
import app.priviza.ShopLocationViewFactory
import app.priviza.StatusItemDelegate
import app.priviza.StatusItemViewFactory
import app.priviza.WaitingListInfoDelegate
import app.priviza.WaitingListInfoViewFactory
import app.ui.list.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import thankyou.ConfirmationCodeItemBinding
import ui.bindings2.ButtonBinding
import ui.bindings2.ItemPriviZaBarberAndMainServiceBinding
import ui.bindings2.ItemPriviZaPaymentMethodBinding
import ui.bindings2.ItemPriviZaWaitingListInfoBinding
import ui.bindings2.ShopLocationItemBinding

/**
 * Rows of PriviZaAddToCalendarListItem, inflated by AddToCalendarViewFactory into ButtonBinding;
 * onClick, which takes a String, is handed to AddToCalendarDelegate.
 */
fun addToCalendarDelegate(onClick: (String) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PriviZaAddToCalendarListItem, ListItem, ButtonBinding>(
        AddToCalendarViewFactory.INSTANCE,
        block = AddToCalendarDelegate(onClick)
    )

/**
 * Rows of PriviZaBarberAndMainServiceListItem; with no callback, the shared
 * BarberAndMainServiceDelegate instance binds them.
 */
fun barberAndMainServiceDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PriviZaBarberAndMainServiceListItem, ListItem, ItemPriviZaBarberAndMainServiceBinding>(
        BarberAndMainServiceViewFactory.INSTANCE,
        block = BarberAndMainServiceDelegate.INSTANCE
    )

/**
 * Matches DecoratedListItem rows, built by StatusItemViewFactory and bound by the shared
 * StatusItemDelegate instance.
 */
fun decoratedItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<DecoratedListItem, ListItem, ItemPriviZaPaymentMethodBinding>(
        StatusItemViewFactory.INSTANCE,
        block = StatusItemDelegate.INSTANCE
    )

/**
 * Matches PriviZaConfirmationCodeListItem rows with ConfirmationCodeItemBinding;
 * PaymentMethodDelegate receives the parameterless onClick.
 */
fun paymentMethodDelegate(onClick: () -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PriviZaConfirmationCodeListItem, ListItem, ConfirmationCodeItemBinding>(
        PaymentMethodViewFactory.INSTANCE,
        block = PaymentMethodDelegate(onClick)
    )

/**
 * Matches ShopLocationListItem rows; the String passed to onClick comes from ShopLocationDelegate.
 */
fun shopLocationDelegate(onClick: (String) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ShopLocationListItem, ListItem, ShopLocationItemBinding>(
        ShopLocationViewFactory.INSTANCE,
        block = ShopLocationDelegate(onClick)
    )

/**
 * Matches PriviZaWaitingListInfoListItem rows; with no callback, the shared
 * WaitingListInfoDelegate instance binds them.
 */
fun waitingListInfoDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<PriviZaWaitingListInfoListItem, ListItem, ItemPriviZaWaitingListInfoBinding>(
        WaitingListInfoViewFactory.INSTANCE,
        block = WaitingListInfoDelegate.INSTANCE
    )
