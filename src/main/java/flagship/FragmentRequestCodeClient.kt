/*
 * Starts activities from a fragment on behalf of RIBs clients and routes each result back to the
 * client that asked for it. startActivityForResult turns the client's id and its local code into
 * one request code through the registry. publish resolves such a code back to a client id and
 * emits the event on a shared stream. events filters that stream down to one client.
 */
package flagship

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.badoo.ribs.android.ActivityStarter
import com.badoo.ribs.android.requestcode.RequestCodeRegistry
import com.badoo.ribs.core.Identifiable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FragmentRequestCodeClient(
    private val fragment: Fragment,
    val requestCodeRegistry: RequestCodeRegistry
) : ActivityStarter {

    /**
     * Shared by all clients; a PublishSubject delivers only to subscribers present at emission, so
     * a result emitted before its client subscribes is not seen by that client.
     */
    private val events = PublishSubject.create<Pair<String, ActivityStarter.ActivityResultEvent>>()

    override fun startActivity(createIntent: Context.() -> Intent) {
        // Runs createIntent with the fragment's context as its receiver; requireContext throws if
        // the fragment is not attached.
        fragment.startActivity(fragment.requireContext().createIntent())
    }

    override fun startActivityForResult(client: Identifiable, requestCode: Int, createIntent: Context.() -> Intent) {
        fragment.startActivityForResult(
            fragment.requireContext().createIntent(),
            requestCodeRegistry.generateRequestCode(client.id, requestCode)
        )
    }

    override fun events(client: Identifiable): Observable<ActivityStarter.ActivityResultEvent> =
        events.filter { it.first == client.id }.map { it.second }

    fun publish(requestCode: Int, event: ActivityStarter.ActivityResultEvent) {
        // A code that the registry cannot resolve to a client is dropped without emitting.
        val client = requestCodeRegistry.resolveGroupId(requestCode) ?: return
        events.onNext(client to event)
    }
}
