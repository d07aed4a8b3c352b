/*
 * On each click, dispatches OtpCommon.Request2.Cancel to the fragment given at construction; the
 * clicked view is ignored.
 */
package app.splash2

import android.view.View
import app.otp.deps.OtpCommonFragment
import com.privovik.squire.screens.otp.common.OtpCommon

class CloseClickListener(private val fragment: OtpCommonFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dispatch(OtpCommon.Request2.Cancel)
    }
}
