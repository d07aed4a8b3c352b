/*
 * Builds map marker bitmaps for shops by drawing a background drawable and a picture onto a new
 * ARGB bitmap, optionally turned around the vertical axis. createIcon picks the picture
 * synchronously: a fixed local drawable if one was given, else a shop logo already in
 * shopLogoBitmaps, else the first letter of the shop name. loadIcon instead fetches the logo
 * through Glide and reports through a callback. Resized pictures are cached per factory in three
 * maps keyed by resource id or shopId, so reusing one factory across markers avoids decoding and
 * drawing them again.
 */
package app.map

import android.content.Context
import android.content.res.Resources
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
import app.ui.scroll.dpToPx
import app.ui.scroll.resolveColorAttr
import com.bumptech.glide.Glide
import com.privovik.SquireDapper.R
import com.privovik.squire.data.features.shops.Shop
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.security.MessageDigest
import kotlin.text.firstOrNull
import kotlin.math.absoluteValue

class ShopMarkerFactory(
    context: Context,
    private val iconSize: Int,
    private val background: Drawable,
    private val selectedBackground: Drawable,
    private val localDrawableRes: Int? = null
) {
    /**
     * Resized local drawable bitmaps keyed by resource id, filled lazily by createIcon.
     */
    private val localBitmaps: MutableMap<Int, Bitmap> = mutableMapOf()
    /**
     * Shop logos keyed by shopId; createIcon only reads this map, and loadIcon answers straight
     * from it when an entry exists.
     */
    @JvmField val shopLogoBitmaps: MutableMap<String, Bitmap> = mutableMapOf()
    /**
     * First-letter bitmaps keyed by shopId, so each letter is drawn once per factory and a later
     * name change keeps the cached letter.
     */
    private val shopTextBitmaps: MutableMap<String, Bitmap> = mutableMapOf()
    @JvmField
    val grayscalePaint = Paint().apply {
        // Each colour channel becomes 0.33 times the sum of red, green and blue plus 255, which
        // clamps to 255, so every pixel turns white and keeps its alpha; for example (10, 20, 30)
        // gives 0.33 * 60 + 255 = 274.8, clamped to 255.
        colorFilter = ColorMatrixColorFilter(ColorMatrix(
            floatArrayOf(
                .33f, .33f, .33f, .0f, 255f,
                .33f, .33f, .33f, .0f, 255f,
                .33f, .33f, .33f, .0f, 255f,
                .0f, .0f, .0f, 1f, 0f
            )
        ))
    }
    /**
     * SRC_IN keeps the bitmap's alpha and replaces its colour with the theme colour, so the white
     * text bitmaps take the on-primary colour when selected and on-secondary otherwise.
     */
    private val selectedPaint: Paint = Paint().apply {
        colorFilter =
            PorterDuffColorFilter(
                context.resolveColorAttr(R.attr.squireColorOnPrimary),
                PorterDuff.Mode.SRC_IN
            )
    }
    private val unselectedPaint: Paint = Paint().apply {
        colorFilter =
            PorterDuffColorFilter(
                context.resolveColorAttr(R.attr.squireColorOnSecondary),
                PorterDuff.Mode.SRC_IN
            )
    }

    /**
     * A cached logo calls back synchronously through ShopLogoCallback. Otherwise a Glide load
     * starts with ShopLogoTransformation sized to the background, and its target receives this
     * factory, the shop and the callback, so completion arrives later.
     */
    fun loadIcon(context: Context, shop: Shop, selected: Boolean, angle: Float = 0F, customBackground: Int? = null, onLoadComplete: (ShopMarkerIcon) -> Unit) {
        val onShopLogoLoaded = ShopLogoCallback(onLoadComplete, this, selected, angle, customBackground)
        shopLogoBitmaps[shop.shopId]?.let {
            onShopLogoLoaded(it)
        } ?: run {
            Glide.with(context)
                .asBitmap()
                .load(null as String?)
                .transform(ShopLogoTransformation(
                    background.intrinsicWidth,
                    background.intrinsicHeight,
                    iconSize
                ))
                .let {
                    it.into(ShopLogoTarget(this, shop, onShopLogoLoaded, background.intrinsicWidth, background.intrinsicHeight))
                }
        }
    }

    private class ShopLogoTransformation(
        private val width: Int,
        private val height: Int,
        private val radius: Int
    ): com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {

        /**
         * Glide mixes these bytes into the disk cache key, so transformed results are stored apart
         * from untransformed ones of the same source.
         */
        private val cacheKey: ByteArray = "ResizingShopLogoForMapIcon".toByteArray(com.bumptech.glide.load.Key.CHARSET)

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(cacheKey)
        }

        override fun transform(
            pool: com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // The requested outWidth and outHeight are ignored. The logo is scaled to the
            // background size less radius on each side, and the source is not recycled because
            // Glide supplied it.
            return ShopMarkerResizer.resizeBitmap(toTransform, width, height, radius, false)
        }

    }

    fun createIcon(context: Context, shop: Shop, selected: Boolean, angle: Float = 0F, customBackground: Int? = null): ShopMarkerIcon {
        // 12 dp is the inset for local drawables, and doubled it shrinks text bitmaps below the
        // background width.
        val padding = 12.dpToPx(context.resources)
        return when {
            localDrawableRes != null -> {
                // The decoded resource is recycled after resizing because only the resized copy is
                // kept.
                val bitmap = localBitmaps[localDrawableRes] ?: ShopMarkerResizer.resizeBitmap(
                    BitmapFactory.decodeResource(context.resources, localDrawableRes),
                    background.intrinsicWidth,
                    background.intrinsicHeight,
                    padding,
                    true
                ).also {
                    localBitmaps[localDrawableRes] = it
                }
                val result = renderIcon(selected, angle, customBackground, bitmap, grayscalePaint)
                ShopMarkerIcon.DrawableMarkerIcon(result)
            }
            // Logo icons use grayscalePaint, like local drawables; only text icons get the theme
            // tint.
            shopLogoBitmaps[shop.shopId] != null -> {
                val result = renderIcon(selected, angle, customBackground, shopLogoBitmaps[shop.shopId]!!, grayscalePaint)
                ShopMarkerIcon.BitmapMarkerIcon(result)
            }
            else -> {
                // An empty name falls back to a single space, which draws no visible glyph.
                val bitmap = shopTextBitmaps[shop.shopId] ?: ShopMarkerResizer.createTextBitmap(
                    context.resources,
                    background.intrinsicWidth - padding * 2,
                    shop.name.firstOrNull()?.toString() ?: " "
                ).also {
                    shopTextBitmaps[shop.shopId] = it
                }
                val result = renderIcon(selected, angle, customBackground, bitmap, if (selected) {
                    selectedPaint
                } else {
                    unselectedPaint
                })
                ShopMarkerIcon.TextMarkerIcon(result, false)
            }
        }
    }

    /**
     * The result always has the background's intrinsic size. The picture's top-left corner is
     * placed iconSize pixels in from the canvas corner, which matches the inset
     * ShopLogoTransformation leaves around logos.
     */
    fun renderIcon(selected: Boolean, angle: Float = 0F, customBackground: Int?, bitmap: Bitmap, paint: Paint = grayscalePaint): BitmapDescriptor {
        val result = Bitmap.createBitmap(background.intrinsicWidth, background.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val shouldRotate = angle != 0F
        if (shouldRotate) {
            // Folds the angle so it peaks at 90: 30 stays 30, 120 becomes 90 - 30 = 60, and 200
            // becomes 90 - 110 = -20.
            val validAngle = 90F - ((90F - angle).absoluteValue)
            val camera = Camera()
            camera.save()
            camera.rotateY(validAngle)
            val matrix = Matrix()
            camera.getMatrix(matrix)
            // Translating before and after the camera matrix makes the Y rotation pivot on the
            // canvas's horizontal centre instead of its left edge.
            matrix.preTranslate(-canvas.width / 2f, 0f)
            matrix.postTranslate(canvas.width / 2f, 0f)
            camera.restore()
            // The canvas is saved so the rotation can be undone after drawing; the later restore
            // is guarded by the same flag to keep save and restore paired.
            canvas.save()
            canvas.concat(matrix)
        }
        when {
            customBackground != null -> {
                // The filter is set on the shared selectedBackground and remains on it. Later
                // draws of that drawable, plain selected ones included, keep this tint until
                // another custom colour replaces it.
                selectedBackground.colorFilter = PorterDuffColorFilter(customBackground, PorterDuff.Mode.SRC_IN)
                selectedBackground
            }
            selected -> selectedBackground
            else -> background
        }.draw(canvas)
        canvas.drawBitmap(bitmap, iconSize.toFloat(), iconSize.toFloat(), paint)
        if (shouldRotate) {
            canvas.restore()
        }
        return BitmapDescriptorFactory.fromBitmap(result)
    }

    companion object ShopMarkerResizer {
        /**
         * Bits 8 and 16 of defaults reset angle to 0 and customBackground to null; for example
         * defaults = 24 ignores both passed values.
         */
        @JvmStatic
        fun `createIcon$default`(factory: ShopMarkerFactory, context: Context, shop: Shop, selected: Boolean, angle: Float, customBackground: Int?, defaults: Int): ShopMarkerIcon =
            factory.createIcon(context, shop, selected, if (defaults and 8 != 0) 0F else angle, if (defaults and 16 != 0) null else customBackground)

        /**
         * Uses the same bit scheme as above, and each result passed back is cast to
         * BitmapMarkerIcon.
         */
        @JvmStatic
        fun `loadIcon$default`(factory: ShopMarkerFactory, context: Context, shop: Shop, selected: Boolean, angle: Float, customBackground: Int?, onLoadComplete: (ShopMarkerIcon.BitmapMarkerIcon) -> Unit, defaults: Int) =
            factory.loadIcon(context, shop, selected, if (defaults and 8 != 0) 0F else angle, if (defaults and 16 != 0) null else customBackground) { onLoadComplete(it as ShopMarkerIcon.BitmapMarkerIcon) }

        fun createTextBitmap(resources: Resources, size: Int, initials: String): Bitmap {
            val textPaint = Paint()
            textPaint.color = Color.WHITE
            textPaint.textSize = resources.getDimension(R.dimen.text_title_2_fs3)
            textPaint.isAntiAlias = true
            textPaint.isFakeBoldText = true
            textPaint.style = Paint.Style.FILL
            textPaint.textAlign = Paint.Align.CENTER
            return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                val x: Float = canvas.width / 2f
                // Vertically centres the glyphs: ascent is negative, so with ascent -30 and
                // descent 8 the baseline sits 11 pixels below the centre.
                val y: Float = canvas.height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
                canvas.drawText(
                    initials,
                    0,
                    initials.length,
                    x,
                    y,
                    textPaint
                )
            }
        }

        fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int, radius: Int, recycle: Boolean): Bitmap {
            // The scale factors leave radius pixels free on each side. Width 100, radius 12 and a
            // 200-pixel-wide source give (100 - 24) / 200 = 0.38, which yields a 76-pixel result.
            val widthScaleFactor = (width - radius * 2f) / bitmap.width
            val heightScaleFactor = (height - radius * 2f) / bitmap.height
            val matrix = Matrix().apply {
                postScale(widthScaleFactor, heightScaleFactor)
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true).also {
                // Only createIcon's freshly decoded resource is recycled; the Glide path passes
                // false.
                if (recycle) {
                    bitmap.recycle()
                }
            }
        }
    }
}
