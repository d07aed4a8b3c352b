/*
 * Builds map marker bitmaps for shops by drawing a background drawable and a whitened inner image
 * onto a new bitmap, optionally flipped around its vertical centre line and tinted.
 * createMarkerIcon returns at once and picks the inner image: a resized local drawable when
 * localDrawableRes is set, else a logo already in shopBitmapCache, else the first letter of the
 * shop name drawn in white. Each kind of image is cached per key in its own map. loadIcon reports
 * through a callback instead and goes through Glide and ShopLogoTarget when no logo is cached. The
 * caches and the color filter on selectedBackground are shared by every call and are not
 * synchronized.
 */
package app.chooselocation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import app.ui.scroll.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.privovik.entities.Shop
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.security.MessageDigest
import kotlin.math.abs

class ShopMarkerIconFactory(
    val size: Int,
    val background: Drawable,
    private val selectedBackground: Drawable,
    @DrawableRes val localDrawableRes: Int? = null
) {

    /**
     * Keyed by drawable resource id, so each local drawable is decoded and scaled only once.
     */
    private val localBitmapCache = mutableMapOf<Int, Bitmap>()
    val shopBitmapCache = mutableMapOf<String, Bitmap>()
    /**
     * This is the same map object as shopBitmapCache, so a write through either name is seen
     * through the other.
     */
    @JvmField
    val bitmapCache: MutableMap<String, Bitmap> = shopBitmapCache
    /**
     * Keyed by shop id. Holds the drawn letter bitmaps used while no logo is cached.
     */
    private val textBitmapCache = mutableMapOf<String, Bitmap>()

    // Turns the logo white while keeping its alpha
    private val filterPaint = Paint().apply {
        // Each RGB output is about a third of each input channel plus 255, so it clamps at 255 for
        // any input. The last row passes alpha through unchanged.
        val myMatrix = floatArrayOf(
            0.33f, 0.33f, 0.33f, 0f, 255f,
            0.33f, 0.33f, 0.33f, 0f, 255f,
            0.33f, 0.33f, 0.33f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f)

        colorFilter = ColorMatrixColorFilter(ColorMatrix(myMatrix))
    }

    fun loadIcon(
        context: Context,
        shop: Shop,
        active: Boolean,
        rotation: Float = 0f,
        tintColor: Int? = null,
        onResult: (BitmapDescriptor) -> Unit
    ) {

        val onLogo: (Bitmap) -> Unit = { logo ->
            onResult(composeIcon(active, rotation, tintColor, logo))
        }

        // On a cache hit, run returns onLogo's non-null Unit, so the elvis branch is skipped and
        // onResult fires on the calling thread.
        shopBitmapCache[shop.id]
            ?.run(onLogo)
            ?: Glide.with(context)
                .asBitmap()
                .load(null as Any?)
                .transform(
                    ResizeLogoTransformation(background.intrinsicWidth, background.intrinsicHeight, size)
                )
                .into(
                    ShopLogoTarget(
                        this,
                        shop,
                        onLogo,
                        background.intrinsicWidth,
                        background.intrinsicHeight
                    )
                )
    }

    /**
     * Never waits for a load. active and tintColor only choose the background inside composeIcon.
     */
    fun createMarkerIcon(
        context: Context,
        shop: Shop,
        active: Boolean,
        rotation: Float = 0f,
        tintColor: Int? = null
    ): MarkerIcon {
        // For example, at 3x density this is 36 px, used both as the local drawable's inset and to
        // size the letter bitmap.
        val padding = DimensionUtils.dpToPx(12, context.resources)

        if (localDrawableRes != null) {
            // With a 120 px square background and 36 px padding, the drawable is scaled to 48x48
            // and the decoded original is recycled.
            val logoBitmap = localBitmapCache[localDrawableRes]
                ?: resize(
                    bitmap = BitmapFactory.decodeResource(context.resources, localDrawableRes),
                    width = background.intrinsicWidth,
                    height = background.intrinsicHeight,
                    padding = padding,
                    recycle = true
                ).also {
                    localBitmapCache[localDrawableRes] = it
                }

            return MarkerIcon.LocalIcon(composeIcon(active, rotation, tintColor, logoBitmap))

        } else {
            // A cached logo takes priority over the letter icon. This branch never starts a fetch.
            val logo = shopBitmapCache[shop.id]
            if (logo != null) {
                return MarkerIcon.CachedIcon(composeIcon(active, rotation, tintColor, logo))
            }

            val id = shop.id
            val textBitmap = textBitmapCache[id] ?: run {

                // A null or empty name gives a single space, so the bitmap is made but stays
                // blank.
                val text = (shop.name?.firstOrNull() ?: " ").toString()
                // This is the square bitmap's side in pixels, not a font size. For example, 120 -
                // 2 * 36 = 48.
                val textSize = background.intrinsicWidth - (padding * 2)

                val paint = Paint().apply {
                    color = Color.WHITE
                    // The font size is a fixed 28sp, whatever bitmap side was computed above.
                    this.textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        28f,
                        context.resources.displayMetrics
                    )
                    isAntiAlias = true
                    isFakeBoldText = true
                    style = Paint.Style.FILL
                    textAlign = Paint.Align.CENTER
                }

                Bitmap.createBitmap(textSize, textSize, Bitmap.Config.ARGB_8888)
                    .also { bitmap ->
                        val x = bitmap.width / 2f
                        // ascent is negative, so with ascent -60 and descent 15 the baseline sits
                        // 22.5 px below the centre, which centres the glyph vertically.
                        val y = bitmap.height / 2f - (paint.descent() + paint.ascent()) / 2
                        Canvas(bitmap)
                            .drawText(text, 0, text.length, x, y, paint)
                    }
                    .also {
                        textBitmapCache[id] = it
                    }
            }

            // The outline flag is always false for icons made here.
            return MarkerIcon.TextIcon(composeIcon(active, rotation, tintColor, textBitmap), false)
        }
    }

    /**
     * Lets callers that already hold an inner bitmap compose a marker without touching the caches.
     */
    fun createDescriptor(
        active: Boolean,
        rotation: Float,
        tintColor: Int?,
        bitmap: Bitmap
    ): BitmapDescriptor = composeIcon(active, rotation, tintColor, bitmap)

    /**
     * Allocates a new bitmap at the background's intrinsic size on each call. The background is
     * drawn with whatever bounds it already has, and the inner bitmap is drawn with its top-left
     * corner at (size, size).
     */
    private fun composeIcon(
        active: Boolean,
        rotation: Float,
        tintColor: Int?,
        bitmap: Bitmap
    ): BitmapDescriptor {
        val markerBitmap = Bitmap.createBitmap(background.intrinsicWidth, background.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val markerCanvas = Canvas(markerBitmap)

        // The flip angle peaks at 90 degrees when rotation is 90, so 45 and 135 both give 45 and
        // 180 gives 0. Animating from 0 to 180 turns the icon edge-on halfway and then back
        // face-forward.
        if (rotation != 0f) {
            // To achieve flip effect
            val startAngle = 90f
            // This signals how close the icon is to 90deg angle
            val flipIntermittentAngle = startAngle - abs(startAngle - rotation)

            val camera = Camera().apply {
                save()
                rotateY(flipIntermittentAngle)
            }

            // Translating by half the width before and after moves the pivot to the horizontal
            // centre. The canvas is saved before concat so the later restore undoes the flip.
            Matrix().apply {
                camera.getMatrix(this)
                preTranslate(-markerCanvas.width.toFloat() / 2f, 0f)
                postTranslate(markerCanvas.width.toFloat() / 2f, 0f)
            }.also { camera.restore() }.also { markerCanvas.save() }.run { markerCanvas.concat(this) }
        }

        // A tint wins over active. An untinted active call clears any filter left by an earlier
        // tinted call, while an inactive call leaves that filter in place on selectedBackground.
        val bg = when {
            tintColor != null -> {
                // This sets the filter on the shared selectedBackground; the untinted active branch
                // clears it again.
                selectedBackground.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
                selectedBackground
            }
            active -> selectedBackground.also { it.colorFilter = null }
            else -> background
        }

        bg.draw(markerCanvas)
        // Because filterPaint is used, every inner image, whether logo, local drawable or letter,
        // comes out white.
        markerCanvas.drawBitmap(bitmap, size.toFloat(), size.toFloat(), filterPaint)

        // Pairs with the save() made only in the rotated path, keeping the canvas save stack
        // balanced.
        if (rotation != 0f) {
            markerCanvas.restore()
        }

        return BitmapDescriptorFactory.fromBitmap(markerBitmap)
    }

    private class ResizeLogoTransformation(
        private val width: Int,
        private val height: Int,
        val padding: Int
    ) : BitmapTransformation() {

        /**
         * Glide feeds these bytes into the disk cache key, so transformed results are cached apart
         * from untransformed loads.
         */
        private val idBytes = "ResizingShopLogoForMapIcon".toByteArray(Key.CHARSET)

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(idBytes)
        }

        /**
         * Glide's outWidth, outHeight and pool are ignored. recycle is false because the source
         * bitmap belongs to Glide.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            return resize(toTransform, width, height, padding, false)
        }
    }

    companion object {
        /**
         * Scales each axis independently to exactly (width - 2 * padding) by (height - 2 *
         * padding), so the aspect ratio is not kept. A 200x100 source into 120 with padding 36
         * uses scaleX 0.24 and scaleY 0.48, giving 48x48. Filtering is enabled for smoother
         * scaling.
         */
        private fun resize(bitmap: Bitmap, width: Int, height: Int, padding: Int, recycle: Boolean): Bitmap {
            val scaleX = (width - 2f * padding) / bitmap.width
            val scaleY = (height - 2f * padding) / bitmap.height

            val matrix = Matrix()
            matrix.postScale(scaleX, scaleY)

            val new = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            if(recycle) {
                bitmap.recycle()
            }

            return new
        }
    }
}
