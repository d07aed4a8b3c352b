/*
 * Carries the view factory and the optional transition handler for the signup photo screen.
 */
package app.signup

import app.signup.SignupSetPhotoView.SignupSetPhotoEventMapper
import com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo.SignupSetPhotoRouter

class SignupSetPhotoParams(
    @JvmField
    val viewFactory: SignupSetPhotoContract.SignupSetPhotoViewFactory = SignupSetPhotoEventMapper(),
    @JvmField
    val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<SignupSetPhotoRouter.Configuration>? = null
) {
    /**
     * Bit 1 of defaults, or a null factory, selects a new SignupSetPhotoEventMapper, and bit 2
     * forces configuration to null. For example, defaults 3 ignores both arguments and matches the
     * primary defaults.
     */
    constructor(
        viewFactory: SignupSetPhotoContract.SignupSetPhotoViewFactory?,
        configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<SignupSetPhotoRouter.Configuration>?,
        defaults: Int,
        marker: Any?
    ) : this(
        if (viewFactory == null || defaults and 1 != 0) SignupSetPhotoEventMapper() else viewFactory,
        if (defaults and 2 != 0) null else configuration
    )
}
