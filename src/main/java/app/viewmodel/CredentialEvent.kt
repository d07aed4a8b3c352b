/*
 * Sealed event type with one case carrying an updated password string.
 */
package app.viewmodel

sealed class CredentialEvent {
    data class PasswordUpdated(val password: String) : CredentialEvent()
}
