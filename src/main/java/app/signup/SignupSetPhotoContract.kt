package app.signup

interface SignupSetPhotoContract : u9.a_2, ax.m_2<SignupSetPhotoContract.SignupSetPhotoEvent>, ex.e_2<SignupSetPhotoContract.ViewModel> {
    data class ViewModel(val i: Int = 0)

    interface SignupSetPhotoViewFactory : u9.b_2

    /**
     * Sealed with no subtypes, so the view sends no events yet.
     */
    sealed class SignupSetPhotoEvent
}
