/*
 * Stacks an initials text view under an image view in a frame, and Glide loads a center-cropped,
 * round-cornered picture into the image. The image is added second, so once loaded it draws over
 * the initials. Initials text appearance and color come from XML attributes. If no appearance is
 * given, the first measure picks one from the image's measured width.
 */
package com.privovik.squireui.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.scroll.dpToPx
import com.bumptech.glide.Glide
import com.privovik.SquireDapper.R
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat
import com.privovik.SquireDapper.R.styleable as Styleables
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

public class AvatarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * ID_NULL means no appearance has been chosen yet, and onMeasure uses that to pick one by
     * size.
     */
    private var initialsTextAppearance = Resources.ID_NULL
    private var initialsTextColor = Color.TRANSPARENT
    private val initialsView = MaterialTextView(context).apply {
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.background_rounded_icon_bg_12)
    }
    private val avatarImage = AppCompatImageView(context)

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, Styleables.AvatarWidget, 0, 0)
        // The attribute default of 0 equals ID_NULL, so a missing attribute leaves the appearance
        // unset for onMeasure to choose.
        setInitialsTextAppearance(attributes.getResourceId(0, 0))
        // The transparent default equals the field's start value, so with no attribute
        // setTextColor is never called.
        setInitialsTextColor(
            attributes.getColor(
                1,
                Color.TRANSPARENT
            )
        )
        attributes.recycle()
        addView(initialsView)
        addView(avatarImage)
    }

    private fun setInitialsTextAppearance(resId: Int) {
        // Skips reapplying an unchanged value, which also makes a call with ID_NULL a no-op.
        if (initialsTextAppearance != resId) {
            initialsView.setTextAppearance(resId)
            initialsTextAppearance = resId
        }
    }

    private fun setInitialsTextColor(color: Int) {
        if (initialsTextColor != color) {
            initialsView.setTextColor(color)
            initialsTextColor = color
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs only until an appearance is set, so later size changes do not re-pick it.
        if (initialsTextAppearance == Resources.ID_NULL) {
            // set styles
            val width: Int = avatarImage.measuredWidth
            // Compares against 50dp in pixels, e.g. an image 40dp wide gets Title2, one 64dp wide
            // gets LargeTitle.
            setInitialsTextAppearance(
                if (width < 50.dpToPx(resources)) R.style.TextAppearance_Squire_Title2
                else R.style.TextAppearance_Squire_LargeTitle
                )
        }
    }

    public fun setAvatar(imageUrl: String?) {
        Glide.with(this)
            .load(imageUrl).transform(
                CenterCrop(),
                RoundedCorners(
                    resources.getDimensionPixelSize(R.dimen.avatar_corners)
                )
            )
            .into(avatarImage)
    }

    public fun setInitials(text: String?) {
        initialsView.text = text
    }

    public fun setInitialsFromText(text: String?) {
        // Takes the first character of each of the first two space-separated words, case
        // unchanged. For example "Ada Lovelace King" gives "AL", " Ada" gives "A" (the empty first
        // word adds nothing), and null or "" gives "?".
        val names: List<String>? = text?.split(" ")
        val firstName = names?.getOrNull(0)?.firstOrNull() ?: ""
        val secondName = names?.getOrNull(1)?.firstOrNull() ?: ""
        val initials: String = "$firstName$secondName"
        initialsView.text = if (initials.isNotEmpty()) {
            initials
        } else {
            "?"
        }
    }
}
