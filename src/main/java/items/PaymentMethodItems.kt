/*
 * Builds the payment method list delegate, passing the selection and edit callbacks straight
 * through.
 */
package items

import app.booking.confirm.PaymentMethodDelegates
import app.ui.list.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun createDelegate(
    onItemSelected: (String) -> Unit,
    onEdit: (String) -> Unit,
): AdapterDelegate<List<ListItem>> = PaymentMethodDelegates.createDelegate(onItemSelected, onEdit)
