/*
 * Runs ChoosePictureFeature under Robolectric against a fake media store registered under
 * MediaStore.AUTHORITY, and checks that confirming a selection with an empty gallery emits no news
 * and leaves the state not loading. Before each test, start clears the shared picture list,
 * registers the provider, starts a local backend and opens the app scope on it. After each test,
 * stop resets all Toothpick scopes and stops the backend. The feature helper takes the feature
 * from that scope and appends every news item to a list the test asserts on.
 */
package com.privovik.squire.ribs.profile_flow.choose_picture

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import app.profile.awaitMain
import app.profile.openAppScope
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature
import io.reactivex.Observable
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChoosePictureFeatureTest {

    /** The device's media store, holding the pictures a test puts in. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true

        /**
         * Builds one row for each entry in pictures and fills each requested column from that
         * entry's id and name. Any other column gets 1000. For example, (7, "a.jpg") with
         * projection [_ID, DATA] gives the row [7, "/sdcard/DCIM/a.jpg"]. The projection is
         * force-unwrapped, so a query with a null projection throws as soon as the list has an
         * entry.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(projection)
            pictures.forEach { (id, name) ->
                cursor.addRow(projection!!.map { column ->
                    when (column) {
                        MediaStore.Images.Media._ID -> id
                        MediaStore.Images.Media.DATA -> "/sdcard/DCIM/$name"
                        MediaStore.Images.Media.DISPLAY_NAME -> name
                        MediaStore.Images.Media.MIME_TYPE -> "image/jpeg"
                        else -> 1000
                    }
                })
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            /**
             * Lives in the companion, so the test and the provider instance Robolectric creates
             * see the same list. Because of that it survives from one test to the next.
             */
            val pictures = mutableListOf<Pair<Long, String>>()
        }
    }

    private lateinit var backend: LocalBackend
    private lateinit var scope: Scope

    @Before
    fun start() {
        // Cleared before the provider is registered, so no rows left by an earlier test show up in
        // this one.
        Gallery.pictures.clear()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        backend = LocalBackend.start()
        scope = openAppScope(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun stop() {
        Toothpick.reset()
        backend.stop()
    }

    /**
     * Subscribes before returning, so every news item from the moment the feature is obtained
     * lands in the list, in emission order.
     */
    private fun feature(): Pair<ChoosePictureFeature, MutableList<ChoosePictureFeature.Event2>> {
        val feature = scope.getInstance(ChoosePictureFeature::class.java)
        val news = mutableListOf<ChoosePictureFeature.Event2>()
        Observable.wrap(feature.news).subscribe { news += it }
        return feature to news
    }

    @Test
    fun withAnEmptyGalleryNothingCanBeConfirmed() {
        val (feature, news) = feature()
        // The fixed pause gives the feature's startup work time to run before the wish is sent.
        // awaitMain is given a condition that is already true, so it waits on no state.
        Thread.sleep(200)
        awaitMain { true }
        feature.accept(ChoosePictureFeature.Wish.ConfirmSelection)

        // With no pictures, confirming must produce no news and must not leave the feature
        // loading.
        assertTrue(news.isEmpty())
        assertFalse(feature.state.isLoading)
    }
}
