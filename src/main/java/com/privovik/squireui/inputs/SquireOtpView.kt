/*
 * Passes each of the three constructors straight to OtpView. The only changed behaviour is in the
 * two setSelection overloads.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import com.mukesh.OtpView
import timber.log.Timber

/**
 * A View for users to enter an OTP.
 *
 * Out-of-range selections are logged and ignored instead of crashing.
 * */
class SquireOtpView : OtpView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun setSelection(index: Int) {
        try {
            super.setSelection(index)
        } catch (ex: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught; any other exception from the parent still
            // propagates.
            Timber.e(ex, "crash in selection handled")
        }
    }

    override fun setSelection(start: Int, stop: Int) {
        try {
            super.setSelection(start, stop)
        } catch (ex: IndexOutOfBoundsException) {
            Timber.e(ex, "crash in selection handled")
        }
    }
}
