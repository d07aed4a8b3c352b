/*
 * Describes a permission for display: icon, title, subtitle, description, rationale texts and a
 * string key.
 */
package permissions;

import com.privovik.resources.Image;
import com.privovik.resources.Text;

/**
 * An interface for permissions
 */
public interface Permission {
    Image getIcon();
    Text getTitle();
    Text getDescription();
    Text getRationale();
    String getKey();
    Text getSubtitle();
}
