/*
 * Drives a screen that asks for one permission, whose texts and icon come from viewModels. When
 * the view is created it is shown and handed the base view model. While started, it is wired to
 * view events, permission results and parent inputs. Each resume re-runs requestPermissions, which
 * either reports Granted to the parent or pushes a copy of the view model with permissionDenied
 * set through viewModelRelay to the view. Back presses hide the view through the stored view
 * reference.
 */
package app.permissions.rib

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.permissions.rib.PermissionType.LOCATION
import app.permissions.rib.PermissionType.STORAGE
import app.permissions.rib.PermissionsRequestView.ViewModel
import app.ui.scroll.ScrollStateCallbacks
import com.privovik.SquireDapper.R
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder
import com.badoo.mvicore.android.lifecycle.createDestroy
import com.badoo.mvicore.android.lifecycle.startStop
import com.badoo.ribs.android.ActivityStarter
import com.badoo.ribs.android.PermissionRequester
import com.badoo.ribs.core.Interactor
import com.badoo.ribs.core.builder.BuildParams
import io.reactivex.ObservableSource as InputStream2
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class PermissionsRequestInteractor(
    buildParams: BuildParams<PermissionsRequestBuilder.Params>,
    private val inputs: InputStream2<PermissionsRequestInput>,
    private val outputs: Consumer<PermissionsRequestOutput>,
    @JvmField val permissionRequester: PermissionRequester,
    private val activityStarter: ActivityStarter,
    private val sharedPreferences: SharedPreferences
) : Interactor<PermissionsRequestView>(buildParams) {

    /**
     * Set in onViewCreated and null until then, so handleBackPress only hides something once a
     * view exists.
     */
    @JvmField
    var view: ScrollStateCallbacks? = null

    @JvmField
    val permission = buildParams.payload.permissionType

    @JvmField
    val permissionType: PermissionType = permission

    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    @JvmField
    val output: Consumer<PermissionsRequestOutput> = outputs

    /**
     * Opens the system details page for the app, with a Uri of the form package:packageName.
     */
    @JvmField
    val settingsRequests = Consumer<OpenSettingsEvent> {
        activityStarter.startActivity {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        }
    }
    /**
     * Null when the permission has no entry in viewModels; requestPermissions asserts it is
     * non-null before copying it.
     */
    private val viewModel = viewModels[permission]
    private val viewModelRelay = PublishSubject.create<ViewModel>()

    @Suppress("UNCHECKED_CAST")
    private val inputEvents = app.booking.store.EventConsumer(this, 16) as Consumer<PermissionsRequestInput>

    @Suppress("UNCHECKED_CAST")
    private val viewEvents = app.lookup.EventConsumer(this, 10) as Consumer<PermissionsRequestView.ViewEvent>

    @Suppress("UNCHECKED_CAST")
    private val permissionResults = app.booking.store.EventHandler(this, 13) as Consumer<PermissionRequester.RequestPermissionsEvent>

    override fun onAttach(ribLifecycle: Lifecycle, savedInstanceState: Bundle?) {
        ribLifecycle.createDestroy {
        }
    }

    @JvmName("requestPermissions")
    internal fun requestPermissions() {
        // The result lists which of the asked names are granted and which should show a rationale.
        val result = permissionRequester.checkPermissions(this, arrayOf(permission.manifestName))
        // Stored flag keyed by the manifest name; it reads as false when it was never written.
        val alreadyDenied = sharedPreferences.getBoolean(permission.manifestName, false)
        // The order of the checks decides the state. A grant wins, then a false flag, then a
        // rationale. Example: flag true and no rationale falls through to permissionDenied = true,
        // while flag false gives permissionDenied = false even without a rationale.
        when {
            permission.manifestName in result.granted -> outputs.accept(PermissionsRequestOutput.Granted)
            alreadyDenied.not() -> viewModelRelay.onNext(viewModel!!.copy(permissionDenied = false))
            permission.manifestName in result.shouldShowRationale -> viewModelRelay.onNext(viewModel!!.copy(permissionDenied = false))
            else -> viewModelRelay.onNext(viewModel!!.copy(permissionDenied = true))
        }
    }

    override fun handleBackPress(): Boolean {
        view?.onHide()
        // Returning true consumes the back press, so it goes no further up.
        return true
    }

    override fun onViewCreated(ribView: PermissionsRequestView, viewLifecycle: Lifecycle) {
        val view = (ribView as PermissionsRequestView).apply { this@PermissionsRequestInteractor.view = this }
        with(view) { onShow() }
        // Re-checking on every resume picks up changes made while the screen was away, such as in
        // the settings opened by settingsRequests.
        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                requestPermissions()
            }
        })
        // Pushed before the bindings start. Later states come from viewModelRelay, a
        // PublishSubject that replays nothing, so anything it emits before start is lost.
        with(view) { accept(viewModel) }
        // These bindings run from start to stop and are dropped on stop.
        viewLifecycle.startStop {
            bind(view to viewEvents)
            bind(viewModelRelay to view)
            bind(permissionRequester.events(this@PermissionsRequestInteractor) to permissionResults)
            bind(inputs to inputEvents)
        }
    }

    companion object {
        /**
         * Every entry starts with permissionDenied false; requestPermissions sets the flag on
         * copies.
         */
        private val viewModels = hashMapOf(
            LOCATION to ViewModel(R.string.title_location, R.string.reasoning_locations, R.string.denied_locations, R.drawable.ic_location_big, false),
            STORAGE to ViewModel(R.string.title_storage, R.string.reasoning_storage, R.string.storage_settings_reasoning, R.drawable.ic_storage_big, false)
        )

        /**
         * Exposes the same map instance, so changes through it affect the lookups in this class.
         */
        @JvmField
        val VIEW_MODELS: HashMap<PermissionType, ViewModel> = viewModels
    }
}
