package app.booking.confirm

import recyclerview.decoration.Decoration
import recyclerview.decoration.HasDecoration
import app.ui.list.BaseListItem
import com.privovik.SquireDapper.R
import com.privovik.resources.Image
import com.privovik.resources.Text

/**
 * checkmarkIcon is the image used when the item is checked; isChecked defaults to false.
 */
class IconListItem(
    override val id: String,
    override var decoration: Decoration,
    val icon: Image,
    val title: Text,
    val isEnabled: Boolean,
    val isCheckable: Boolean,
    val isChecked: Boolean = false,
    val checkmarkIcon: Image = Image.ResImage(R.drawable.ic_checkmark_with_background_v2),
) : BaseListItem(), HasDecoration {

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
