/*
 * Tests the location permission request screen. Its interactor is built over a real view, an
 * activity-backed permission requester and shared preferences, and the activity's permission
 * shadow is driven from the test. A permission that is already granted produces Granted by the
 * time showRequest returns. A missing permission first shows the reasoning text, is requested when
 * the primary button is tapped, switches to the denied text when refused, and reports Denied only
 * after back is pressed.
 */
package signin

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.permissions.rib.PermissionType
import app.permissions.rib.PermissionsRequestInput
import app.permissions.rib.PermissionsRequestInteractor
import app.permissions.rib.PermissionsRequestOutput
import app.permissions.rib.PermissionsRequestView2
import app.permissions.rib.PermissionsRequestViewFactory
import com.badoo.ribs.android.ActivityStarterImpl
import com.badoo.ribs.android.PermissionRequesterImpl
import com.badoo.ribs.android.requestcode.RequestCodeRegistry
import com.badoo.ribs.core.builder.BuildContext
import com.badoo.ribs.core.builder.BuildParams
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.SquireDapper.R
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionsRequestTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val preferences = activity.getSharedPreferences("com.privovik.squire_prefs", 0)
    private val outputs = mutableListOf<PermissionsRequestOutput>()
    /**
     * The view is inflated into a themed container so theme attributes resolve, and it is cast to
     * the concrete view class to reach its binding.
     */
    private val view = PermissionsRequestViewFactory.INSTANCE
        .invoke(FrameLayout(ContextThemeWrapper(activity, R.style.MainTheme))) as PermissionsRequestView2

    /**
     * One registry is shared by the permission requester and the activity starter, so both draw
     * their request codes from it.
     */
    private val requestCodes = RequestCodeRegistry(null)
    private val permissionRequester = PermissionRequesterImpl(activity, requestCodes)

    private fun showRequest(): PermissionsRequestInteractor {
        val interactor = PermissionsRequestInteractor(
            BuildParams(PermissionsRequestBuilder.Params(PermissionType.LOCATION), BuildContext.root(null)),
            PublishRelay.create<PermissionsRequestInput>(),
            { outputs += it },
            permissionRequester,
            ActivityStarterImpl(activity, requestCodes),
            preferences
        )
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // onViewCreated runs with the lifecycle already CREATED, and the lifecycle is RESUMED by
        // the time the interactor is returned.
        owner.registry.currentState = Lifecycle.State.CREATED
        interactor.onViewCreated(view, owner.registry)
        owner.registry.currentState = Lifecycle.State.RESUMED
        return interactor
    }

    private fun shownText() = (view.binding.titleText as TextView).text.toString()

    @Test
    fun aGrantedPermissionIsReported() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        showRequest()

        assertEquals(listOf<PermissionsRequestOutput>(PermissionsRequestOutput.Granted), outputs)
    }

    @Test
    fun aMissingPermissionIsExplainedFirstAndSentToTheSettingsOnceDenied() {
        val interactor = showRequest()
        assertEquals(activity.getString(R.string.reasoning_locations), shownText())
        assertTrue(outputs.isEmpty())

        view.binding.primaryButton.performClick()
        // The shadow records the request the activity made, and its code is fed back below to
        // simulate a refusal.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // The recorded request code routes the result back to this requester, with one DENIED
        // entry for the single requested permission.
        permissionRequester.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        assertEquals(activity.getString(R.string.denied_locations), shownText())
        assertTrue(outputs.isEmpty())

        // The interactor consumes back, but Denied appears only after the main looper has run for
        // a second.
        assertTrue(interactor.handleBackPress())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf<PermissionsRequestOutput>(PermissionsRequestOutput.Denied), outputs)
    }
}
