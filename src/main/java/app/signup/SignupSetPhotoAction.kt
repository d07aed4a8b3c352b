/*
 * Declares the sealed root type for signup photo actions.
 */
package app.signup

sealed class SignupSetPhotoAction
