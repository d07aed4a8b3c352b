/*
 * Lists the permissions this screen can ask for, each tied to its Android manifest permission
 * string.
 */
package app.permissions.rib;

import android.Manifest;

public enum PermissionType {
	LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
	STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE);

	public final String manifestName;
	/**
	 * Holds the same string as manifestName.
	 */
	public final String permission;

	PermissionType(final String manifestName) {
		this.manifestName = manifestName;
		this.permission = manifestName;
	}
}
