package recycler

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Ties [recyclerView] to the view lifecycle of [fragment]: when the view is destroyed the list
 * lets go of its layout manager, which the fragment keeps only for the life of its view.
 */
fun setupRecyclerView(fragment: Fragment, recyclerView: RecyclerView) {
    fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            recyclerView.layoutManager = null
        }
    })
}
