/*
 * Inputs to verification: the edit cases carry the new email or phone text, Start and Complete are
 * singletons, and Failed carries the error.
 */
package app.verification.rib

sealed class VerificationInput {
    data class EmailChanged(val email: String) : VerificationInput()
    data class PhoneChanged(val phone: String) : VerificationInput()
    object Start : VerificationInput()
    object Complete : VerificationInput()
    data class Failed(val throwable: Throwable) : VerificationInput()
}
