package app.signup

import com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo.SignupSetPhotoRouter

/**
 * Both values have defaults, so the screen can be built with no arguments.
 */
class SignupSetPhotoParams(
    @JvmField
    val viewFactory: SignupSetPhotoContract.SignupSetPhotoViewFactory = SignupSetPhotoView.SignupSetPhotoEventMapper(),
    @JvmField
    val configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<SignupSetPhotoRouter.Configuration>? = null
)
