/*
 * Defines the required-information view contract: the view emits RequiredInformationFeature.Wish
 * values and consumes a ViewModel that sets what each field shows. The nested factory type builds
 * such a view.
 */
package requiredinformation

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature

interface RequiredInformationView :
    app.view.RibView,
    io.reactivex.ObservableSource<RequiredInformationFeature.Wish>,
    io.reactivex.functions.Consumer<RequiredInformationView.ViewModel> {

    /**
     * The defaults give empty, editable fields, no errors and a disabled continue button; only
     * phone and email have error flags.
     */
    data class ViewModel(
        @JvmField
        val firstName: String = "",
        @JvmField
        val firstNameEnabled: Boolean = true,

        @JvmField
        val lastName: String = "",
        @JvmField
        val lastNameEnabled: Boolean = true,

        @JvmField
        val phone: String = "",
        @JvmField
        val phoneEnabled: Boolean = true,
        @JvmField
        val phoneError: Boolean = false,

        @JvmField
        val email: String = "",
        @JvmField
        val emailEnabled: Boolean = true,
        @JvmField
        val emailError: Boolean = false,

        @JvmField
        val continueButtonEnabled: Boolean = false
    )

    interface RequiredInformationViewFactory : app.view.RibBuilder<Nothing?, RequiredInformationView>
}
