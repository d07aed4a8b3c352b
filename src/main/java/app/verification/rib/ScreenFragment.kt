/*
 * Function object that inflates rib_phone_verification and wraps its root in a VerificationView
 * carrying the dismissable flag.
 */
package app.verification.rib

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privovik.SquireDapper.R

class ScreenFragment(private val dismissable: Boolean) : (ViewGroup) -> ConsentViewContract {
    override fun invoke(parent: ViewGroup): ConsentViewContract {
        // With attachToRoot false the parent only supplies layout params; attaching is left to the
        // caller.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.rib_phone_verification, parent, false) as ViewGroup
        return VerificationView(root, dismissable, null, 4)
    }
}
