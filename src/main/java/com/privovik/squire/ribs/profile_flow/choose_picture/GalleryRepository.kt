/*
 * Loads gallery image records through a ContentResolver, deferring a GalleryImageQuery until the
 * returned Single is subscribed.
 */
package com.privovik.squire.ribs.profile_flow.choose_picture

import android.content.ContentResolver
import android.net.Uri
import app.choosepicture.GalleryImageQuery
import io.reactivex.Single
import javax.inject.Inject

class GalleryRepository @Inject constructor(
    @JvmField val contentResolver: ContentResolver,
) {

    /**
     * Single.fromCallable reruns the query on each subscription, and the cast assumes the query
     * yields a List of Image.
     */
    @Suppress("UNCHECKED_CAST")
    fun getImages(maxCount: Int): Single<List<Image>> =
        Single.fromCallable(GalleryImageQuery(this, maxCount)) as Single<List<Image>>

    data class Image(
        val path: String,
        @JvmField
        val contentUri: Uri,
        val name: String,
        val dateAdded: Int,
        val size: Int,
        val type: String
    )
}
