package app.permissions.rib

/**
 * Both inputs are handled alike: each triggers a fresh permission request.
 */
sealed class PermissionsRequestInput {
    object InputStart : PermissionsRequestInput()

    object InputRetry : PermissionsRequestInput()
}
