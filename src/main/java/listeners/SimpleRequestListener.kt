/*
 * Glide listener whose failure callback returns false by default, so Glide goes on with its own
 * failure handling.
 */
package listeners

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

interface SimpleRequestListener<T> : RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean = false
}
