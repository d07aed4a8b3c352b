/*
 * Results of the required-information RIB: the four contact fields together, or Skip carrying
 * nothing.
 */
package requiredinformation

sealed class RequiredInformationOutput {
    data class UpdatedInformation(
        val firstName: String,
        val lastName: String,
        val phone: String,
        val email: String
    ) : RequiredInformationOutput()

    object Skip : RequiredInformationOutput()
}
