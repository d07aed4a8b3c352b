/*
 * Returns a Coil DecodeResult for the frame at time 0. The frame is left unchanged when the target
 * is not a PixelSize, already fits, or would not shrink. Otherwise it is scaled by a single ratio
 * that keeps its aspect.
 */
package app.video.thumbnail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import coil.bitmap.BitmapPool
import coil.decode.DecodeResult
import coil.decode.Options
import coil.size.PixelSize
import coil.size.Scale
import coil.size.Size
import kotlin.math.roundToInt

/**
 * Reads the first frame of the retriever's video and scales it down to the requested size.
 */
internal class FrameExtractor(private val context: Context) {

    fun extract(pool: BitmapPool, retriever: MediaMetadataRetriever, size: Size, options: Options): DecodeResult {
        val frame = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            ?: throw IllegalStateException("Failed to decode frame at 0 microseconds.")
        if (size !is PixelSize || (frame.width <= size.width && frame.height <= size.height)) {
            return DecodeResult(BitmapDrawable(context.resources, frame), false)
        }
        val widthRatio = size.width.toFloat() / frame.width
        val heightRatio = size.height.toFloat() / frame.height
        // FILL takes the larger ratio so the image covers the target, while any other scale takes
        // the smaller one. A 1920x1080 frame against 960x720 gives 1280x720 with FILL and 960x540
        // otherwise.
        val ratio = if (options.scale == Scale.FILL) maxOf(widthRatio, heightRatio) else minOf(widthRatio, heightRatio)
        // With FILL, a 1920x600 frame against 960x720 gets a ratio of 1.2, so it is returned as
        // is.
        if (ratio >= 1f) {
            return DecodeResult(BitmapDrawable(context.resources, frame), false)
        }
        // coerceAtLeast(1) stops a dimension from rounding to 0, which createScaledBitmap rejects.
        val scaled = Bitmap.createScaledBitmap(
            frame,
            (frame.width * ratio).roundToInt().coerceAtLeast(1),
            (frame.height * ratio).roundToInt().coerceAtLeast(1),
            true
        )
        // The source frame goes back to the pool, and true marks the result as sampled.
        pool.put(frame)
        return DecodeResult(BitmapDrawable(context.resources, scaled), true)
    }
}
