/*
 * A material card that inflates the appointment cell layout into itself and styles itself as a
 * full-width card with a corner radius and elevation. Its setters push the shop, barber, location
 * photo and placeholder data into the inflated child views. The state property switches between a
 * tall layout with a usable action button and a compact one, where the photo strip shrinks, the
 * button collapses and the appointment time shows.
 */
package booking.appointment.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.privovik.SquireDapper.R
import com.privovik.entities.Barber
import com.privovik.resources.Text
import com.privovik.squireui.buttons.PrimaryButton
import com.privovik.squireui.images.SquireAvatarView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.ui.scroll.DimensionUtils.dpToPx

class AppointmentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs once, on first access, and the result is cached, so these views must not be
     * read before init has inflated the layout.
     */
    val locationPhoto: ImageView by lazy { findViewById<ImageView>(R.id.location_photo) }
    val placeholderAddressView: MaterialTextView by lazy { findViewById(R.id.placeholder_address) }
    val shopName: TextView by lazy { findViewById<TextView>(R.id.shopName) }
    val barberName: TextView by lazy { findViewById<TextView>(R.id.barberName) }
    val avatar: SquireAvatarView by lazy { findViewById(R.id.avatar) }
    val appointmentTime: TextView by lazy { findViewById(R.id.appointment_time) }
    val recurringIcon: ImageView by lazy { findViewById(R.id.recurringIcon) }
    val actionButton: PrimaryButton by lazy { findViewById(R.id.button_action) }

    /**
     * The initial Primary value is stored without running this setter, so the sizes from the
     * layout XML stay in place until state is first assigned.
     */
    var state: CardState = CardState.Primary
        set(value) {
            field = value

            when(value) {
                CardState.Primary -> {
                    locationPhoto.updateLayoutParams {
                        // Uses the 150 dp companion constant, so the primary photo height is set
                        // in one place.
                        height = dpToPx(PRIMARY_LOCATION_PHOTO_HEIGHT, resources)
                    }

                    actionButton.updateLayoutParams {
                        height = dpToPx(48, resources)
                    }

                    appointmentTime.isVisible = false
                }
                CardState.Secondary -> {
                    locationPhoto.updateLayoutParams {
                        height = dpToPx(32, resources)
                    }

                    actionButton.updateLayoutParams {
                        // A height of 0 hides the button while it stays in the layout, so the
                        // listener attached by setActionClickListener stays in place for when
                        // Primary restores 48 dp.
                        height = dpToPx(0, resources)
                    }

                    appointmentTime.isVisible = true
                }
            }
        }

    init {
        // Passing this as the root attaches the cell's children directly to the card, which is
        // what lets the lazy findViewById lookups resolve.
        inflate(context, R.layout.cell_appointment, this)

        preventCornerOverlap = false
        radius = resources.getDimension(R.dimen.card_corner_radius)
        elevation = resources.getDimension(R.dimen.card_elevation)
        // These params give full width and wrap-content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setActionClickListener(listener: OnClickListener) {
        actionButton.setOnClickListener(listener)
    }

    fun setBarberAvatar(barber: Barber?) {
        if (barber == null) {
            // Invisible rather than gone, so the avatar's space is kept and the neighbouring views
            // don't shift when there is no barber.
            avatar.isInvisible = true
        } else {
            avatar.isVisible = true
            avatar.state = SquireAvatarView.AvatarState.Load(barber.initials, barber.photoUrl)
        }
    }

    fun setBarberName(name: Text) {
        barberName.text = name.buildText(context)
    }

    fun setLocationPhoto(drawable: Drawable) {
        locationPhoto.setImageDrawable(drawable)
    }

    fun setLocationPlaceholder(placeholderText: String?) {
        // A null or empty string hides the view, while any other text shows it.
        placeholderAddressView.isVisible = !placeholderText.isNullOrEmpty()
        placeholderAddressView.text = placeholderText
    }

    fun setShopName(name: String) {
        shopName.text = name
    }

    enum class CardState {
        Primary, Secondary
    }

    companion object {
        private val PRIMARY_LOCATION_PHOTO_HEIGHT = 150
    }
}
