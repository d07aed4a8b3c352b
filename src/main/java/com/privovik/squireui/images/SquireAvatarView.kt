/*
 * Avatar view that inflates an image view and a text placeholder, then drives both from the state
 * property. A Load state shows the initials and starts a Glide request into the image view, and
 * the shared request listener hides the placeholder when a drawable arrives. Construction reads
 * the styleable once to fix the text size, corner radius, text color and background. The rounded
 * outline together with clipToOutline keeps both children inside the corners, and onMeasure later
 * applies the size chosen at construction.
 */
package com.privovik.squireui.images

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.privovik.SquireDapper.R

import kotlin.jvm.internal.Ref

import java.util.Locale

import avatars.AvatarDefaults
import listeners.SimpleRequestListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.ui.scroll.dimenPx
import app.ui.scroll.getThemeResourceId

/**
 * Shows the upper-cased initials on a placeholder until the image from the url has loaded.
 *
 * A size code from the styleable that matches an [AvatarSize] fixes the view size, text size and
 * corner radius. Otherwise the layout size and the styleable text size and corner radius are used.
 */
class SquireAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    /**
     * Null when the styleable size code matches no AvatarSize code, in which case onMeasure uses
     * the parent's specs.
     */
    private val size: AvatarSize?

    var state: AvatarState = AvatarState.Empty
        set(value) {
            val changed = value != field
            // The setter acts when the state changes or while the placeholder is still showing.
            // Assigning an equal Load again therefore retries the load until an image has arrived.
            // Load equality compares initials and url, as generated for a data class.
            if (changed || placeholder.isVisible) {
                field = value
                when (value) {
                    is AvatarState.Load -> {
                        placeholder.isVisible = true
                        // Example: the initials "ab" show as "AB"; uppercasing follows the device
                        // locale.
                        placeholder.text = value.initials.toUpperCase(Locale.getDefault())
                        if (value.url != null) {
                            requestManager
                                    .load(value.url)
                                    .listener(loadListener)
                                    .transform(CenterCrop())
                                    .into(imageView)
                        } else {
                            // A null url cancels any earlier request and empties the image,
                            // leaving only the placeholder visible.
                            requestManager.clear(imageView)
                        }
                    }
                    is AvatarState.Empty -> {
                        // nothing
                    }
                }
            }
        }

    private val requestManager = Glide.with(this)
    private val imageView: ImageView
    private lateinit var placeholder: TextView
    /**
     * Returning false lets Glide still put the drawable into imageView after the placeholder is
     * hidden.
     */
    private val loadListener = object : SimpleRequestListener<Drawable> {
        override fun onResourceReady(drawable: Drawable?, o: Any?, t: Target<Drawable>?, dataSource: DataSource?, pFirst: Boolean): Boolean {
            placeholder.isVisible = false
            return false
        }
    }

    init {
        // Inflates the layout into this FrameLayout; the image and the placeholder must exist in
        // it under these ids.
        inflate(context, R.layout.view_avatar_squire, this)
        imageView = findViewById(com.stripe.android.R.id.image)
        placeholder = findViewById(R.id.placeholder)

        val arr = context.obtainStyledAttributes(attrs, R.styleable.SquireAvatarView)
        try {
            val defaultSize = AvatarDefaults.DEFAULT
            // Styleable index 4 holds the size code. For example, code 2 picks TINY, while an
            // unknown code such as 7 leaves size null.
            size = arr.getInt(4, defaultSize.code)
                    .let { code ->
                        AvatarSize.values()
                                .firstOrNull { size ->
                                    size.code == code
                                }
                    }
            val defaultTextSize = dimenPx(defaultSize.textSizeRes)

            // A matched size decides the text size; otherwise index 3 is read, falling back to the
            // default's dimension.
            val textSize = size?.let { dimenPx(it.textSizeRes) } ?: arr
                    .getDimensionPixelSize(3, defaultTextSize)
            placeholder.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            // The radius starts at the default's value and is then replaced by the matched size's
            // radius or by index 1. The IntRef itself is handed to the outline provider.
            val cornerRadius = Ref.IntRef().apply {
                element = dimenPx(defaultSize.cornerRadiusRes)
                element = size?.let { dimenPx(it.cornerRadiusRes) } ?: arr
                        .getDimensionPixelSize(1, element)
            }
            outlineProvider = RoundOutlineProvider(cornerRadius)

            arr.getColorStateList(2)?.let { color ->
                placeholder.setTextColor(color)
            }
            // A drawable at index 0 wins; otherwise the drawable named by the theme attribute is
            // used.
            val background = arr.getDrawable(0)
                    ?: run {
                        val color = context.getThemeResourceId(R.attr.squireAvatarPlaceholderBackground)
                        ContextCompat.getDrawable(context, color)
                    }
            placeholder.background = background
        } finally {
            arr.recycle()
        }
        // Clips the image and the placeholder to the rounded outline.
        clipToOutline = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (size == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // The local size holds the EXACTLY mode and shadows the field. this.size is the
            // AvatarSize, whose single dimension gives both width and height whatever the parent
            // asks.
            val size = MeasureSpec.EXACTLY
            val widthSize = dimenPx(this.size.sizeRes)
            val width = MeasureSpec.makeMeasureSpec(widthSize, size)
            val heightSize = dimenPx(this.size.sizeRes)
            val height = MeasureSpec.makeMeasureSpec(heightSize, size)
            super.onMeasure(width, height)
        }
    }

    enum class AvatarSize(
            val code: Int,
            @DimenRes val sizeRes: Int,
            @DimenRes val textSizeRes: Int,
            @DimenRes val cornerRadiusRes: Int,
    ) {
        NORMAL(
                code = 0,
                sizeRes = R.dimen.avatar_normal_size,
                textSizeRes = R.dimen.avatar_normal_text_size,
                cornerRadiusRes = R.dimen.avatar_normal_corner_radius,
        ),
        SMALL(
                code = 1,
                sizeRes = R.dimen.avatar_small_size,
                textSizeRes = R.dimen.avatar_small_text_size,
                cornerRadiusRes = R.dimen.avatar_small_corner_radius,
        ),
        TINY(
                code = 2,
                sizeRes = R.dimen.avatar_tiny_size,
                textSizeRes = R.dimen.avatar_tiny_text_size,
                cornerRadiusRes = R.dimen.avatar_tiny_corner_radius,
        ),
        BIG(
                code = 3,
                sizeRes = R.dimen.avatar_big_size,
                textSizeRes = R.dimen.avatar_big_text_size,
                cornerRadiusRes = R.dimen.avatar_big_corner_radius,
        );

        companion object
    }

    sealed class AvatarState {

        data class Load(
                val initials: String,
                val url: String?,
        ) : AvatarState()

        object Empty : AvatarState()

    }

}
