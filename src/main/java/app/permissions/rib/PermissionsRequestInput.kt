package app.permissions.rib

/**
 * InputRetry hides the request once its permission is granted; InputStart leaves it as it is.
 */
sealed class PermissionsRequestInput {
    object InputStart : PermissionsRequestInput()

    object InputRetry : PermissionsRequestInput()
}
