/*
 * Hosts a RIBs node inside a fragment and passes the fragment's lifecycle, back presses, activity
 * results and permission results on to it. Subclasses build the node in createRibs and name the
 * view it attaches to. onViewCreated creates the request code registry and the node, and
 * onDestroyView detaches and drops the node. Activity starting and permission requests share that
 * registry through two lazily built helpers, so neither helper may be read before onViewCreated
 * has run.
 */
package flagship

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import com.badoo.ribs.android.ActivityStarter
import com.badoo.ribs.android.PermissionRequester
import com.badoo.ribs.android.PermissionRequesterImpl
import com.badoo.ribs.android.requestcode.RequestCodeRegistry
import com.badoo.ribs.core.Node
import java.util.HashMap
import java.util.WeakHashMap

abstract class BaseFragment : Fragment() {

    /**
     * Assigned in onViewCreated from the saved state. Both lazies below read it, so reading either
     * one before then throws an uninitialized property error.
     */
    private lateinit var requestCodeRegistry: RequestCodeRegistry
    private val registryLazy: Lazy<FragmentRequestCodeClient> = lazy {
        FragmentRequestCodeClient(this, requestCodeRegistry)
    }
    private val permissionsLazy = lazy {
        PermissionRequesterImpl(requireActivity() as AppCompatActivity, requestCodeRegistry)
    }

    val activityStarter: ActivityStarter
        get() = registryLazy.value

    val permissionRequester: PermissionRequester
        get() = permissionsLazy.value

    private var presenter: Node<*>? = null
    /**
     * Enabled from construction and tied to the view lifecycle owner in onViewCreated. The node
     * gets the back press first. If the node returns false, or there is no node, the activity is
     * finished.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter?.let {
                if (!it.handleBackPress()) {
                    requireActivity().finish()
                }
            } ?: requireActivity().finish()
        }
    }

    private val disposables = CompositeDisposable()
    /**
     * Keys are held weakly. Any dialogs still held are dismissed when the view is destroyed.
     */
    private val dialogs = WeakHashMap<Any, AlertDialog>()

    abstract fun createRibs(savedInstanceState: Bundle?): Node<*>

    /**
     * The container the presenter will inflate its view into
     */
    protected abstract fun getContainerView(): ViewGroup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt from savedInstanceState each time the view is created, before the lazies can be
        // read.
        requestCodeRegistry = RequestCodeRegistry(savedInstanceState)
        // The node is attached before it is given the container view. onDestroyView undoes these
        // steps in reverse order.
        presenter = createRibs(savedInstanceState).also {
            it.onAttach()
            it.attachToView(getContainerView())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reading value builds the client if it does not exist yet. The raw request code goes to
        // publish unchanged, while the event carries that code ANDed with the registry's mask.
        val client = registryLazy.value
        client.publish(
            requestCode,
            ActivityStarter.ActivityResultEvent(
                client.requestCodeRegistry.mask and requestCode,
                resultCode,
                data
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses every dialog still weakly held before the node leaves the view.
        dialogs.forEach {
            it.value.dismiss()
        }
        presenter?.detachFromView()
        presenter?.onDetach()
        // With the reference cleared, the lifecycle forwards and the back callback treat the node
        // as absent until the view is created again.
        presenter = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Builds the requester on first use, which casts the host activity to AppCompatActivity.
        permissionsLazy.value
            .onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.onSaveInstanceState(outState)
        // The codes are copied into a HashMap so they can be stored as a Serializable under the
        // key "requestCodeRegistry".
        outState.putSerializable(
            "requestCodeRegistry",
            HashMap(requestCodeRegistry.codes)
        )
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onStop()
    }
}
