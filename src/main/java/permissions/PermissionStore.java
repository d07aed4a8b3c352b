/*
 * Looks up a permission's status and whether rationale is needed, and starts a permission request.
 */
package permissions;

public interface PermissionStore {
    PermissionState getStatus(Permission key);
    boolean isRationaleRequired(Permission key);
    void request(Permission key);
}
