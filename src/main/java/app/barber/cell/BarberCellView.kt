/*
 * Barber list cell that inflates its layout into itself and recolours the name, availability text,
 * about button, divider and lock icon for the selected or unselected state. setSelected and the
 * canClickAbout setter both call updateColors, so colours follow either change. init does not call
 * it, so the layout's own colours show until one of them is called. Theme colours are resolved
 * lazily on first use.
 */
package app.barber.cell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.scroll.themeColor
import com.privovik.SquireDapper.R

class BarberCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up once on first access and then cached, so none may be read before init
     * inflates the layout.
     */
    val barberAvatar: ImageView by lazy { findViewById<ImageView>(R.id.barberAvatar) }
    val barberName: TextView by lazy { findViewById<TextView>(R.id.barberName) }
    val avatarPlaceholder: TextView by lazy { findViewById<TextView>(R.id.avatarPlaceholder) }
    val availabilityText: TextView by lazy { findViewById<TextView>(R.id.textAvailability) }
    val aboutButton: TextView by lazy { findViewById<TextView>(R.id.buttonAbout) }
    val barberLock: ImageView by lazy { findViewById<ImageView>(R.id.barberLock) }
    val divider: View by lazy { findViewById<View>(R.id.divider) }

    /**
     * Setting this re-applies the colours and the about button's clickability.
     */
    var canClickAbout = true
        set(value) {
            field = value
            updateColors()
        }

    private val linkColor by lazy { ContextCompat.getColor(context, R.color.linkColor) }
    private val primaryTextColor by lazy { context.themeColor(android.R.attr.textColorPrimary) }
    private val secondaryTextColor by lazy { context.themeColor(android.R.attr.textColorSecondary) }
    private val colorOnSecondary by lazy {
        context.themeColor(
            com.stripe.android.R.attr.colorOnSecondary
        )
    }
    private val colorDividerOnSurface by lazy {
        context.themeColor(
            R.attr.squireColorDividerOnSurface
        )
    }
    private val colorOnSecondaryColorStateList by lazy {
        ColorStateList.valueOf(colorOnSecondary)
    }

    private val almostPrimaryLabelColorStateList by lazy {
        ContextCompat.getColorStateList(
            context,
            R.color.almostPrimaryLabel
        )
    }

    init {
        // Inflation must come first, or the lazy lookups below would find nothing.
        inflate(context, R.layout.cell_barber, this)
        listOf(
            barberName,
            avatarPlaceholder,
            availabilityText,
            aboutButton,
            divider
        ).forEach {
            // These children draw with the cell's pressed and selected state, so state-list
            // colours on them follow the cell. The avatar and lock are left out.
            it.isDuplicateParentStateEnabled = true
        }

        // Only an exact opaque black picks the black/white selector. Any other colour, near-black
        // included, picks white/black.
        val textColorStateListRes = when (colorOnSecondary) {
            Color.BLACK -> R.color.selector_text_black_white
            else -> R.color.selector_text_white_black
        }
        avatarPlaceholder.setTextColor(
            ResourcesCompat.getColorStateList(
                context.resources,
                textColorStateListRes,
                context.theme
            )
        )
    }

    /**
     * Selected cells use colorOnSecondary everywhere. Unselected cells use theme text colours, and
     * the about button is link-coloured only while it is clickable.
     */
    fun updateColors() {
        if (isSelected) {
            barberName.setTextColor(colorOnSecondary)
            availabilityText.setTextColor(colorOnSecondary)
            aboutButton.setTextColor(colorOnSecondary)
            divider.setBackgroundColor(colorOnSecondary)
            barberLock.imageTintList = colorOnSecondaryColorStateList
        } else {
            barberName.setTextColor(primaryTextColor)
            availabilityText.setTextColor(secondaryTextColor)
            if (canClickAbout) {
                aboutButton.setTextColor(linkColor)
            } else {
                aboutButton.setTextColor(secondaryTextColor)
            }
            divider.setBackgroundColor(colorDividerOnSurface)
            barberLock.imageTintList = almostPrimaryLabelColorStateList
        }
        aboutButton.isClickable = canClickAbout
    }

    override fun setSelected(selected: Boolean) {
        // super runs first so that updateColors reads the new isSelected value.
        super.setSelected(selected)
        updateColors()
    }
}
