/*
 * Turns on nested scrolling for the given list view.
 */
package lists

import com.privovik.squireui.list.SquireRecyclerView

fun setup(recyclerView: SquireRecyclerView) {
    recyclerView.isNestedScrollingEnabled = true
}
