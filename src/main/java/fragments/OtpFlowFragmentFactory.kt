/*
 * Builds the OTP flow fragment by invoking the shared OtpFlowLambda with the args and casting the
 * result to Fragment.
 */
package fragments

import androidx.fragment.app.Fragment
import app.navigation.OtpFlowLambda
import com.privovik.squire.screens.otp.data.OtpFlowArgs

object OtpFlowFragmentFactory : (OtpFlowArgs) -> Fragment {
    override fun invoke(args: OtpFlowArgs): Fragment = OtpFlowLambda.INSTANCE.invoke(args) as Fragment
}
