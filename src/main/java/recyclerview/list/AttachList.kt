package recyclerview.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Ties the list to the fragment's view: its rows are let go when that view is destroyed.
 */
fun Fragment.attachList(recyclerView: RecyclerView) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            recyclerView.layoutManager?.removeAllViews()
        }
    })
}
