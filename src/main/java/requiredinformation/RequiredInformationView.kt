package requiredinformation

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature

interface RequiredInformationView :
    app.view.RibView,
    io.reactivex.ObservableSource<RequiredInformationFeature.Wish>,
    io.reactivex.functions.Consumer<RequiredInformationView.ViewModel> {

    /**
     * Defaults give empty, editable fields with no errors and a disabled continue button until
     * state says otherwise.
     */
    data class ViewModel(
        val firstName: String = "",
        val firstNameEnabled: Boolean = true,

        val lastName: String = "",
        val lastNameEnabled: Boolean = true,

        val phone: String = "",
        val phoneEnabled: Boolean = true,
        val phoneError: Boolean = false,

        val email: String = "",
        val emailEnabled: Boolean = true,
        val emailError: Boolean = false,

        val continueButtonEnabled: Boolean = false
    )

    /**
     * Creates the view for this builder.
     */
    interface RequiredInformationViewFactory : app.view.RibBuilder<Nothing?, RequiredInformationView>
}
