/*
 * A rounded, elevated card that inflates the shop location layout into itself and offers setters
 * for the name, address, alias, photo, logo, placeholder and action button. Child views are looked
 * up lazily by id, and init reads them only after the layout is inflated. Initial images and texts
 * can come from the ShopLocationCard XML attributes, and callers such as LocationViewHolder fill
 * the rest in code.
 */
package app.shop.screen

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.privovik.SquireDapper.R
import com.privovik.squireui.buttons.PrimaryButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

class ShopLocationCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs findViewById once, on first access, and keeps the result, so it finds the
     * view only once init has inflated the layout into this card.
     */
    val imageView: ImageView by lazy { findViewById(R.id.location_photo) }
    val placeholderAddressView: MaterialTextView by lazy { findViewById(R.id.placeholder_address) }
    val logo: ImageView by lazy { findViewById(R.id.logo) }
    val distanceText: TextView by lazy { findViewById(R.id.location_distance) }
    private val locationName: TextView by lazy { findViewById(R.id.location_name) }
    private val locationAddress: TextView by lazy { findViewById(R.id.location_address) }
    private val locationAlias: TextView by lazy { findViewById(R.id.location_alias) }

    val actionButton: PrimaryButton by lazy { findViewById(R.id.button_action) }


    init {
        // Inflating with this card as the parent makes the layout's views children of the card, so
        // the lazy lookups above can find them.
        inflate(context, R.layout.cell_barbershop_location, this)

        preventCornerOverlap = false
        radius = resources.getDimension(R.dimen.card_corner_radius)
        elevation = resources.getDimension(R.dimen.card_elevation)

        val value = TypedValue()
        // Resolves the theme's highlight attribute to a resource id, so the ripple uses the
        // current theme's colour state list.
        context.theme.resolveAttribute(android.R.attr.colorControlHighlight, value, true)
        val rippleId: Int = value.resourceId
        setRippleColor(ResourcesCompat.getColorStateList(context.resources, rippleId, context.theme))

        logo.clipToOutline = true

        // Styleable indices: 0 action text, 1 address, 2 photo, 3 name, 4 logo
        context.theme.obtainStyledAttributes(attrs, R.styleable.ShopLocationCard, 0, 0).apply {
            // An unset attribute gives resource id 0, which leaves the view with no image; unset
            // strings come back as null and clear the text.
            imageView.setImageResource(getResourceId(2, 0))
            logo.setImageResource(getResourceId(4, 0))
            locationName.text = getString(3)
            locationAddress.text = getString(1)
            actionButton.text = getString(0)
            // The TypedArray must be recycled once it has been read.
            recycle()
        }
        // Sets the card to fill its parent's width and wrap its content's height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setLocationAddressVisible(visible: Boolean) {
        locationAddress.isVisible = visible
    }

    fun setLocationAliasVisible(visible: Boolean) {
        locationAlias.isVisible = visible
    }

    fun setActionButtonText(text: String) {
        actionButton.text = text
    }

    fun setActionClickListener(action: () -> Unit) {
        actionButton.setOnClickListener { action.invoke() }
    }

    fun setImage(drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }

    fun setLocationAddress(address: String?) {
        locationAddress.text = address
    }

    fun setLocationAlias(alias: String) {
        locationAlias.text = alias
    }


    fun setLocationName(name: String?) {
        locationName.text = name
    }

    fun setLocationPlaceholder(placeholderValue: String?) {
        // The placeholder shows only for non-empty text. For null, null == false is false; for "",
        // true == false is false; both hide it. For "Oak St", false == false is true, so it shows.
        placeholderAddressView.isVisible = placeholderValue?.isEmpty() == false;
        placeholderAddressView.text = placeholderValue;
    }



    fun setLogo(drawable: Drawable) {
        logo.setImageDrawable(drawable)
    }

}
