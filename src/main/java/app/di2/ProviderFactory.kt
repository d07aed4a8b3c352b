/*
 * Implements a javax.inject Provider that returns an object derived from a single stored
 * dependency: the clipboard system service, a DAO from the database, or a view model from one of
 * four booking fragments. Nothing is cached, so each get() call repeats the lookup.
 */
package app.di2

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import app.booking.chooselocation.BookingChooseLocationFragment as ChooseLocationFragment
import app.booking.chooselocation2.BookingChooseLocationFragment
import app.bookingconfirm.BookingConfirmFragment2
import com.privovik.squire.data.storage.SquireDatabase
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment
import javax.inject.Provider

// Provides one of several values from the captured dependency, chosen by providerId.
class ProviderFactory(
    private val dependency: Any,
    private val providerId: Int
) : Provider<Any> {
    override fun get(): Any {
        // The dependency is cast to the type the id expects, so a mismatched pairing fails with
        // ClassCastException only when get() runs. Any id outside 0 to 4, negatives included,
        // reaches the final branch.
        return when (providerId) {
            0 -> (dependency as Application).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            1 -> (dependency as SquireDatabase).tertiaryDao()
            2 -> (dependency as BookingFlowFragment).getViewModel()
            // Two different classes share the name BookingChooseLocationFragment, one imported
            // under an alias; ids 3 and 4 expect different types.
            3 -> (dependency as ChooseLocationFragment).getViewModel()
            4 -> (dependency as BookingChooseLocationFragment).getViewModel()
            else -> (dependency as BookingConfirmFragment2).getViewModel()
        }
    }
}
