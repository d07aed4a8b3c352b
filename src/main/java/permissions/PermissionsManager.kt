/*
 * Reports whether a permission is granted; implementations decide how the check is made.
 */
package permissions

interface PermissionsManager {
    fun isGranted(permission: Permission): Boolean
}
