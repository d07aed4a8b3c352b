/*
 * A parcelable title and URL pair whose fields are exposed directly to Java callers.
 */
package com.privovik.squire.ribs.utility.web_viewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewerParams(
        @JvmField
        val title: String,
        @JvmField
        val url: String
) : Parcelable
