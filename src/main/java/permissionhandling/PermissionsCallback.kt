package permissionhandling

import com.badoo.ribs.core.Identifiable

/**
 * A client of the permission requester: its results and checks are keyed by the client's id.
 */
interface PermissionsCallback : Identifiable {
    override val id: String
        get() = javaClass.name
}
