/*
 * Renders BookingCartView once with a cart of one barber and one service, then checks the total in
 * the header. The view is built from header and content bindings inflated in a themed context of a
 * real activity, with a new bottom-sheet behavior and callbacks that do nothing. The header
 * binding is kept in a local so the test can read the text that render wrote into it.
 */
package booking.cart.bottomsheet

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.delegates.Money
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.services.Service
import com.privovik.squire.databinding.FragmentBookingCartContentBinding
import com.privovik.squire.databinding.FragmentBookingCartHeaderBinding
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import com.privovik.squire.screens.booking_flow_v3.booking.data.PriceInformation
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import java.time.Duration
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookingCartViewTest {

    @Test
    fun theTotalShowsForABarberWithTipsOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, R.style.MainTheme)
        val inflater = LayoutInflater.from(context)
        val header = FragmentBookingCartHeaderBinding.inflate(inflater)
        // The trailing lambdas ignore their arguments; the test drives the view only through
        // render.
        val view = BookingCartView(context, SquireBottomSheetBehavior<FrameLayout>(context), header,
            FragmentBookingCartContentBinding.inflate(inflater), {}, { _, _, _ -> })
        val usd = Currency.getInstance("USD")
        // Amounts are whole cents in USD, so 4500 stands for forty-five dollars.
        fun money(cents: Long) = Money(usd, cents)
        val barber = Barber("barber-1", 0, Name("Sam", "Lee"), null, emptyList(), null, null,
            false, true, 0, 30, false, true, false)
        val haircut = Service.DefaultService("haircut", "Haircut", null, 0, emptyList(), null, false,
            usd, money(4500), Duration.ofMinutes(30))
        val selection = BookingOrderSelection(primaryBarberInfo = SelectedBarberInfo.WithBarber(barber), services = listOf(haircut))
        // Two of the amounts are 4500 and the others are zero or null. The header is expected to
        // turn 4500 cents into a dollar total.
        val price = PriceInformation(null, null, null, null, money(4500), money(0), money(0), money(0), money(4500), money(0))

        // The next step is confirmation and no progress indicator is shown; both trailing flags
        // are false.
        view.render(BookingCartView.State(BookingInfo(selection, priceInformation = price),
            BookingCart.State.NextStep.Confirmation, BookingCart.State.ProgressIndicator.Nothing, false, false))

        // A whole-dollar total is expected with no decimal part.
        assertEquals("$45", header.totalPrice.text.toString())
    }
}
