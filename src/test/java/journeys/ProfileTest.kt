/*
 * Drives the app's profile screen under Robolectric and checks each change both on screen and in
 * the LocalBackend's stored customer. The @Before seeds customer-1, signs in, and opens the
 * profile through the drawer, so every test starts on a loaded profile. Tests act through the
 * shared AppRun and poll with waitFor until the backend record changes, and only then read or
 * assert on it. The nested Gallery provider is registered under MediaStore's authority and serves
 * rows built from a companion list of files. This lets the avatar picker list and upload a real
 * PNG written by the test.
 */
package journeys

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.privovik.SquireDapper.R
import com.privovik.squire.android.app.SquireApp
import localbackend.Bookings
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The profile, opened from the drawer's "View profile".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SquireApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own AppRun,
     * which close() ends afterwards.
     */
    private val run = AppRun()

    @Before
    fun theProfileOfASignedInCustomer() {
        // Seeding comes before startSignedIn so the profile's first load finds a record; the text
        // awaited below is expected to come from that record.
        Bookings.customer(run.backend, "customer-1")
        run.startSignedIn("customer-1")
        run.tap(R.id.button_menu)
        // The drawer slides in as frames are drawn.
        run.screenshot("drawer")
        run.tap("View profile")
        // Waiting for the profile's text marks the screen as loaded before any test taps into it.
        run.waitForText("alex@example.com")
    }

    @After
    fun close() = run.close()

    @Test
    fun aNewNameIsSaved() {
        // The soft keyboard opens as the name field takes focus. MainActivity's keyboard listener reads the window's visible
        // frame, which Robolectric never shrinks, so the activity is told as that listener tells it.
        run.activity.visibilitySubject.onNext(true)
        run.type(R.id.editName, "Sam")
        run.type(R.id.editLastName, "Rivers")
        run.tap(R.id.profileSave)
        // The backend record only changes once the save request arrives, so it is polled rather
        // than read at once.
        run.waitFor("the name saved") { run.backend.customers.getValue("customer-1").firstName == "Sam" }
        // The last name is read only after the first name has changed, on the expectation that
        // both go in the same save.
        assertEquals("Rivers", run.backend.customers.getValue("customer-1").lastName)
        // Going back and reopening the drawer checks that the greeting picks up the saved first
        // name, not just the backend.
        run.back()
        run.tap(R.id.button_menu)
        run.screenshot("drawer-after-save")
        run.waitForText("Hi, Sam")
    }

    @Test
    fun aNewPhoneIsVerifiedAndSaved() {
        run.tap(R.id.editPhone)
        // typeKeys sends keystrokes rather than setting the text, so the field's per-key handling
        // runs on the dashed number.
        run.typeKeys(R.id.editPhoneInput, "212-555-0199")
        // Submitting the number brings up the verification card awaited next.
        run.tap(R.id.actionButton)
        run.waitForText("Verify your phone number")
        run.screenshot("phone-code")
        // The code goes as its sixth digit is typed.
        run.typeKeys(R.id.fieldVerificationCode, "000111")
        run.waitForText("Code is invalid")
        // Exactly one verify request shows that the six digits went as a single code, not one
        // request per key.
        assertEquals(1, run.backend.requests["POST /customer/verify-phone"])
        // The card's Verify asks for a new code, and the field clears for it.
        run.tap(R.id.actionButton)
        // The first PUT came when the number was submitted, so a count of 2 marks the resend.
        run.waitFor("a new code asked for") { run.backend.requests["PUT /customer/customer-1"] == 2 }
        run.waitForText("Code is resent")
        run.typeKeys(R.id.fieldVerificationCode, LocalBackend.SIGN_IN_CODE)
        // The typed 212-555-0199 is stored with its country prefix as +12125550199 and shown as
        // (212) 555-0199.
        run.waitFor("the phone saved") { run.backend.customers.getValue("customer-1").phone == "+12125550199" }
        run.waitForText("(212) 555-0199")
        run.waitFor("the phone editor closed") { run.findText("Verify your phone number") == null }
    }

    @Test
    fun aPictureFromTheGalleryBecomesTheProfilesPicture() {
        // A 16×16 blue PNG in the app's cache dir gives the gallery a real file, whose bytes are
        // compared with the upload later.
        val picture = File(run.application.cacheDir, "beach.png")
        picture.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Pictures must be set before the provider is queried, because query reads this companion
        // list on every call.
        Gallery.pictures = listOf(picture)
        // Registering under MediaStore.AUTHORITY routes the app's MediaStore queries to Gallery.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // Gallery access was granted when the system asked.
        shadowOf(run.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // The avatar shows the initials text "AS" before any picture is set; it is checked again
        // below to see it replaced.
        assertTrue(run.texts().contains("AS"))

        run.tap(R.id.changeAvatar)
        // The button's words are drawn over its fill: its middle row holds more than one colour.
        run.waitForText("Use this picture")
        val use = run.findText("Use this picture")!!
        val drawn = Bitmap.createBitmap(use.width, use.height, Bitmap.Config.ARGB_8888).also { use.draw(android.graphics.Canvas(it)) }
        // For a button 200 px wide, x runs from 20 until 180, so 160 pixels of the middle row are
        // sampled; a single distinct colour would mean only the fill was drawn.
        assertTrue((use.width / 10 until use.width * 9 / 10).map { drawn.getPixel(it, use.height / 2) }.distinct().size > 1)
        run.tap("Use this picture")
        run.waitFor("the picture uploaded") { run.backend.customers.getValue("customer-1").photos.isNotEmpty() }
        // single() requires exactly one photo on the customer and throws if the upload added more
        // or none.
        val photo = run.backend.customers.getValue("customer-1").photos.single()
        // A byte-for-byte match shows the PNG was uploaded unchanged and stored under the photo's
        // id.
        assertTrue(picture.readBytes().contentEquals(run.backend.photoFiles.getValue(photo.get("id").asString)))
        // The gallery closes and the profile shows the picture from the stand-in's url in place of the initials.
        run.waitFor("the picture shown") { run.findText("Use this picture") == null && run.findText("AS") == null }
        run.screenshot("profile-picture")
        // Prints the profile's texts so a run's output shows what the screen held.
        println("PROFILE: " + run.texts())
    }

    @Test
    fun turningOffConfirmationEmailsIsSaved() {
        run.tap("Notifications")
        // The confirm-email toggle starts selected, so its selected state signals that the
        // settings have loaded.
        run.waitFor("the notification settings") { run.find<View>(R.id.confirmEmail)?.isSelected == true }
        run.screenshot("notifications")
        run.tap(R.id.confirmEmail)
        // The tap toggles the selection at once, before anything is saved.
        assertFalse(run.find<View>(R.id.confirmEmail)!!.isSelected)
        run.tap("Save")
        run.waitFor("the settings saved") { run.backend.customers.getValue("customer-1").notifications.has("confirm") }
        // The comparison is on the JSON string, so key order matters as well as the values: push
        // and phone stay on, email is off.
        assertEquals("{\"push\":true,\"email\":false,\"phone\":true}", run.backend.customers.getValue("customer-1").notifications.get("confirm").toString())
        run.waitFor("the settings closed") { run.find<View>(R.id.confirmEmail) == null }

        run.tap("Notifications")
        // On reopening, it waits on confirmPhone, which stays on, because confirmEmail is now
        // expected off.
        run.waitFor("the settings loaded again") { run.find<View>(R.id.confirmPhone)?.isSelected == true }
        assertFalse(run.find<View>(R.id.confirmEmail)!!.isSelected)
    }

    @Test
    fun theLastChannelOfAKindStaysOn() {
        run.tap("Notifications")
        run.waitFor("the notification settings") { run.find<View>(R.id.cancelEmail)?.isSelected == true }
        // Email and phone turn off in turn; the third tap would leave no cancel channel on, so
        // push stays selected.
        listOf(R.id.cancelEmail, R.id.cancelPhone, R.id.cancelPush).forEach { run.tap(it) }
        assertTrue(run.find<View>(R.id.cancelPush)!!.isSelected)
        run.tap("Save")
        run.waitFor("the settings saved") { run.backend.customers.getValue("customer-1").notifications.has("cancel") }
        // The saved cancel settings keep only push on, matching the refused third tap.
        assertEquals("{\"push\":true,\"email\":false,\"phone\":false}", run.backend.customers.getValue("customer-1").notifications.get("cancel").toString())
    }

    /** The device's gallery as MediaStore answers it: the pictures' files, newest first. */
    class Gallery : ContentProvider() {
        /**
         * The provider is instantiated by Robolectric, not by the test, so the list is passed
         * through this companion, which is shared across instances.
         */
        companion object {
            var pictures: List<File> = emptyList()
        }

        /**
         * Returning true reports the provider as created and ready for queries.
         */
        override fun onCreate() = true

        /**
         * Builds one row per file in list order, with columns in the order the caller's projection
         * asks for them.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection).apply {
                pictures.forEachIndexed { index, file ->
                    addRow(projection!!.map { column ->
                        when (column) {
                            // Ids start at 1: the first picture is id 1 and the second is id 2.
                            MediaStore.Images.Media._ID -> index + 1L
                            MediaStore.Images.Media.DATA -> file.path
                            MediaStore.Images.Media.DISPLAY_NAME -> file.name
                            // File times are in milliseconds, while this column is answered in
                            // seconds: 5432 ms gives 5.
                            MediaStore.Images.Media.DATE_MODIFIED -> file.lastModified() / 1000
                            MediaStore.Images.Media.SIZE -> file.length()
                            else -> "image/png"
                        }
                    })
                }
            }

        /**
         * The provider is read-only: inserts give no uri, and deletes and updates touch 0 rows.
         */
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }
}
