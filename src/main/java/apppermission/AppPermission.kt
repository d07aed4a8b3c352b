/*
 * Describes each runtime permission the app asks for as a Permission. The one entry, LOCATION,
 * asks for fine location and takes its icon, title, description and rationale from resources. The
 * getters hand these values back unchanged.
 */
package apppermission

import android.Manifest
import com.privovik.SquireDapper.R
import com.privovik.resources.Image
import com.privovik.resources.Text
import permissions.Permission

enum class AppPermission(
    private val permissionKey: String,
    private val icon: Image,
    private val title: Text,
    private val description: Text,
    private val rationale: Text,
) : Permission {
    LOCATION(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Image.ResImage(R.drawable.ic_location_big),
        Text.ResText(R.string.title_location),
        Text.ResText(R.string.reasoning_locations),
        Text.ResText(R.string.denied_locations),
    );

    override fun getKey(): String = permissionKey

    override fun getIcon(): Image = icon

    override fun getTitle(): Text = title

    override fun getDescription(): Text = description

    override fun getRationale(): Text = rationale

    /**
     * Returns the description text again, so subtitle and description always match.
     */
    override fun getSubtitle(): Text = description
}
