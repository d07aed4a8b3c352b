/*
 * List row showing an icon and a title, with enabled, checkable and checked flags, one decoration,
 * and a checkmark icon that defaults to a drawable resource.
 */
package app.booking.confirm

import recyclerview.decoration.Decoration
import recyclerview.decoration.HasDecoration
import app.ui.list.BaseListItem
import com.privovik.SquireDapper.R
import com.privovik.resources.Image
import com.privovik.resources.Text

class IconListItem(
    override val id: String,
    override var decoration: Decoration,
    @JvmField
    val icon: Image,
    @JvmField
    val title: Text,
    @JvmField
    val isEnabled: Boolean,
    @JvmField
    val isCheckable: Boolean,
    @JvmField
    val isChecked: Boolean = false,
    @JvmField
    val checkmarkIcon: Image = Image.ResImage(R.drawable.ic_checkmark_with_background_v2),
) : BaseListItem(), HasDecoration {

    /**
     * Passes isSelected on as isEnabled, isClickable as isCheckable and showEditButton as
     * isChecked, so each value is stored under a different name.
     */
    constructor(
        id: String,
        spacing: Decoration,
        icon: Image,
        text: Text,
        isSelected: Boolean,
        isClickable: Boolean,
        showEditButton: Boolean = false,
    ) : this(
        id = id,
        decoration = spacing,
        icon = icon,
        title = text,
        isEnabled = isSelected,
        isCheckable = isClickable,
        isChecked = showEditButton,
    )
}
