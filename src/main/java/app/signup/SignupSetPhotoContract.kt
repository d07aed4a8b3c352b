/*
 * Defines the signup photo view as a source of SignupSetPhotoEvent and a consumer of ViewModel,
 * built by its factory without parameters.
 */
package app.signup

interface SignupSetPhotoContract : app.view.RibView, io.reactivex.ObservableSource<SignupSetPhotoContract.SignupSetPhotoEvent>, io.reactivex.functions.Consumer<SignupSetPhotoContract.ViewModel> {
    data class ViewModel(val i: Int = 0)

    interface SignupSetPhotoViewFactory : app.view.RibBuilder<Nothing?, SignupSetPhotoContract>

    sealed class SignupSetPhotoEvent
}
