/*
 * Observer whose job depends on variant: with 0 it measures the parceled size of each new value
 * and drops oversized entries from a SavedStateHandle; any other variant forwards the value to
 * PaymentOptionsActivity.u.
 */
package app.mvi

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.paymentsheet.PaymentOptionContract
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import timber.log.Timber

class SheetObserver(val primary: Any?, val secondary: Any?, val variant: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (variant == 0) {
            val savedStateHandle = primary as SavedStateHandle
            val viewModel = secondary as MviViewModel<*, *, *>
            // Only a value already saved under the view model's tag is measured; otherwise nothing
            // happens.
            if (savedStateHandle.contains(viewModel.tag)) {
                val parcelable = value as Parcelable
                val parcel = Parcel.obtain()
                // Writing into a pooled Parcel yields the byte size, and recycling in finally
                // returns the Parcel to the pool even when the write throws.
                val dataSize = try {
                    parcel.writeParcelable(parcelable, 0)
                    parcel.dataSize()
                } finally {
                    parcel.recycle()
                }
                // Oversized entries are reported and dropped from the saved state
                if (dataSize > 50000) {
                    Timber.tag(viewModel.tag)
                    Timber.e(TooManyItemsException(viewModel.tag, dataSize))
                    // A size of 50001 bytes removes the entry, while exactly 50000 keeps it.
                    savedStateHandle.remove<Any>(viewModel.tag)
                }
            }
        } else {
            PaymentOptionsActivity.u(
                primary as PaymentOptionsActivity,
                secondary as PaymentOptionContract.Args,
                value as BaseSheetViewModel.Event
            )
        }
    }
}
