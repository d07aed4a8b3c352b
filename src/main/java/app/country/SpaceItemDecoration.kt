package app.country

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private val includeStart: Boolean = false,
    private val includeEnd: Boolean = false
) : RecyclerView.ItemDecoration() {

    constructor(spacing: Int, includeStart: Boolean, includeEnd: Boolean, mask: Int, marker: Any?) : this(
        spacing,
        if (mask and 2 != 0) false else includeStart,
        if (mask and 4 != 0) false else includeEnd
    )


    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Zero or negative spacing leaves all offsets as the superclass set them.
        if (spacing <= 0) return

        // Every item after the first gets leading space; the first one only when includeStart is
        // set, so gaps aren't doubled.
        if ((includeStart && parent.getChildLayoutPosition(view) < 1) || parent.getChildLayoutPosition(view) >= 1) {
            when (getOrientation(parent)) {
                RecyclerView.VERTICAL -> outRect.top = spacing
                else -> outRect.left = spacing
            }
        }

        // Every item but the last gets trailing space; the last one only when includeEnd is set.
        // With no adapter the count is taken as 0.
        if ((includeEnd && parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) || parent.getChildLayoutPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) {
            when (getOrientation(parent)) {
                RecyclerView.VERTICAL -> outRect.bottom = spacing
                else -> outRect.right = spacing
            }
        }
    }

    /**
     * Any other layout manager fails fast, since orientation decides which edge gets the spacing.
     */
    private fun getOrientation(parent: RecyclerView): Int {
        if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            return layoutManager.orientation

        } else {
            throw IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.")
        }
    }

    companion object
}
