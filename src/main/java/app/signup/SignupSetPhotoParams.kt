package app.signup

import com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo.SignupSetPhotoRouter

/**
 * Both values have defaults, so the screen can be built with no arguments.
 */
class SignupSetPhotoParams(
    val viewFactory: SignupSetPhotoContract.SignupSetPhotoViewFactory = SignupSetPhotoEventMapper(),
    val configuration: s9.e_2<SignupSetPhotoRouter.Configuration>? = null
)
