/*
 * Holds the view factory; without an argument it builds a new
 * VerificationView.BooleanToStateMapper.
 */
package app.verification.rib

class VerificationComponent(
    @JvmField val viewFactory: ConsentViewContract.DefaultViewFactory = VerificationView.BooleanToStateMapper()
)
