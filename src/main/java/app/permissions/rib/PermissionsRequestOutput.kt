/*
 * Results sent to the parent; the interactor here sends Granted once the check finds the
 * permission granted.
 */
package app.permissions.rib

sealed class PermissionsRequestOutput {
    object Granted : PermissionsRequestOutput()
    object Denied : PermissionsRequestOutput()
}
