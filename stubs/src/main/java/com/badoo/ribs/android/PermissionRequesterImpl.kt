// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.badoo.ribs.android.requestcode.RequestCodeRegistry
import com.badoo.ribs.core.Identifiable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PermissionRequesterImpl(
    private val activity: Activity,
    private val requestCodeRegistry: RequestCodeRegistry
) : PermissionRequester {

    private val events = PublishSubject.create<Pair<String, PermissionRequester.RequestPermissionsEvent>>()

    override fun checkPermissions(client: Identifiable, permissions: Array<String>): PermissionRequester.CheckPermissionsResult {
        val (granted, notGranted) = permissions.partition {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        return PermissionRequester.CheckPermissionsResult(
            granted = granted,
            notGranted = notGranted,
            shouldShowRationale = notGranted.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        )
    }

    /**
     * Through the activity's result registry where it has one: the system answers the activity, which hands the answer
     * to the registry (an app that hosts its RIBs in fragments gets no answer in the fragment otherwise).
     */
    override fun requestPermissions(client: Identifiable, requestCode: Int, permissions: Array<String>) {
        val code = requestCodeRegistry.generateRequestCode(client.id, requestCode)
        // RIBs' implementation asks through ActivityCompat.requestPermissions and waits for the
        // host activity to pass the answer to onRequestPermissionsResult. This stub does that only
        // for an activity that is not a ComponentActivity. Otherwise it registers a one-shot
        // launcher that feeds the answer map into the same handler, where an empty map becomes a
        // Cancelled event.
        val registry = (activity as? ComponentActivity)?.activityResultRegistry
            ?: return ActivityCompat.requestPermissions(activity, permissions, code)
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register("permissions-$code", ActivityResultContracts.RequestMultiplePermissions()) { answers ->
            launcher?.unregister()
            onRequestPermissionsResult(code, answers.keys.toTypedArray(), answers.values.map { if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        }
        launcher.launch(permissions)
    }

    override fun events(client: Identifiable): Observable<PermissionRequester.RequestPermissionsEvent> =
        events.filter { it.first == client.id }.map { it.second }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val client = requestCodeRegistry.resolveGroupId(requestCode) ?: return
        val code = requestCodeRegistry.resolveRequestCode(requestCode)
        val event = if (permissions.isEmpty()) {
            PermissionRequester.RequestPermissionsEvent.Cancelled(code)
        } else {
            PermissionRequester.RequestPermissionsEvent.RequestPermissionsResult(
                requestCode = code,
                granted = permissions.filterIndexed { i, _ -> grantResults[i] == PackageManager.PERMISSION_GRANTED },
                denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
            )
        }
        events.onNext(client to event)
    }
}

class ActivityStarterImpl(
    private val activity: Activity,
    private val requestCodeRegistry: RequestCodeRegistry
) : ActivityStarter {

    private val events = PublishSubject.create<Pair<String, ActivityStarter.ActivityResultEvent>>()

    override fun startActivity(createIntent: Context.() -> Intent) {
        activity.startActivity(activity.createIntent())
    }

    override fun startActivityForResult(client: Identifiable, requestCode: Int, createIntent: Context.() -> Intent) {
        activity.startActivityForResult(
            activity.createIntent(),
            requestCodeRegistry.generateRequestCode(client.id, requestCode)
        )
    }

    override fun events(client: Identifiable): Observable<ActivityStarter.ActivityResultEvent> =
        events.filter { it.first == client.id }.map { it.second }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val client = requestCodeRegistry.resolveGroupId(requestCode) ?: return
        events.onNext(client to ActivityStarter.ActivityResultEvent(requestCodeRegistry.resolveRequestCode(requestCode), resultCode, data))
    }
}
