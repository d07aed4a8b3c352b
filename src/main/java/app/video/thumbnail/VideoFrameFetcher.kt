/*
 * A Coil fetcher that turns one video frame into a drawable. Subclasses point a
 * MediaMetadataRetriever at the data in setSource. FrameExtractor then builds the drawable for the
 * requested size and reports whether it was sampled. The retriever is released whether or not the
 * fetch succeeds.
 */
package app.video.thumbnail

import android.content.Context
import android.media.MediaMetadataRetriever
import coil.bitmap.BitmapPool
import coil.decode.DataSource
import coil.decode.Options
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.size.Size
import java.io.IOException

abstract class VideoFrameFetcher<T : Any>(context: Context) : Fetcher<T> {

    companion object {
        val VIDEO_EXTENSIONS = arrayOf(".3gp", ".mkv", ".mp4", ".ts", ".webm")
        val SUPPORTED_SCHEMES = arrayOf("http", "https")
    }

    private val extractor = FrameExtractor(context)

    override suspend fun fetch(pool: BitmapPool, data: T, size: Size, options: Options): FetchResult {
        val retriever = MediaMetadataRetriever()
        try {
            setSource(retriever, data)
            val (drawable, isSampled) = extractor.extract(pool, retriever, size, options)
            // The source is always reported as DISK, whatever the data refers to.
            return DrawableResult(drawable, isSampled, DataSource.DISK)
        } finally {
            // Runs even when setSource or extract throws, so the retriever's native resources are
            // always freed.
            retriever.release()
        }
    }

    /**
     * An IOException thrown here leaves fetch only after the retriever has been released.
     */
    @Throws(IOException::class)
    abstract fun setSource(retriever: MediaMetadataRetriever, data: T)

    override fun handles(data: T): Boolean {
        super.handles(data)
        return true
    }
}
