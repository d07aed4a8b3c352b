package app.country

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws a divider between rows, skipping any gap next to an item whose view type is in
 * skipDividerFor; the drawable comes from the theme's listDivider.
 */
class DividerItemDecoration(
        context: Context,
        private val skipDividerFor: Set<Int> = setOf(),
        orientation: Int = DividerItemDecoration.VERTICAL,
        private val drawLastDivider: Boolean = false,
        private val drawFirstDivider: Boolean = false,
        private val extendIntoPadding: Boolean = true,
        private val paddingStart: Int = 0,
        private val paddingEnd: Int = 0
) : RecyclerView.ItemDecoration() {

    constructor(
            context: Context,
            skipDividerFor: Set<Int>,
            orientation: Int,
            drawLastDivider: Boolean,
            drawFirstDivider: Boolean,
            extendIntoPadding: Boolean,
            paddingStart: Int,
            paddingEnd: Int,
            defaults: Int,
            marker: Any?
    ) : this(
            context,
            if (defaults and 2 != 0) setOf() else skipDividerFor,
            if (defaults and 4 != 0) DividerItemDecoration.VERTICAL else orientation,
            if (defaults and 8 != 0) false else drawLastDivider,
            if (defaults and 16 != 0) false else drawFirstDivider,
            if (defaults and 32 != 0) true else extendIntoPadding,
            if (defaults and 64 != 0) 0 else paddingStart,
            if (defaults and 128 != 0) 0 else paddingEnd
    )

    private var divider: Drawable? = null

    /**
     * Current orientation. Either HORIZONTAL or VERTICAL.
     */
    private var orientation: Int = 0

    private val dividerBounds = Rect()

    init {
        val typedArray = context.obtainStyledAttributes(ATTRS)
        divider = typedArray.getDrawable(0)
        if (divider == null) {
            android.util.Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this " +
                    "DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        typedArray.recycle()
        // This passes the constructor argument rather than the field, so an invalid value fails at
        // construction.
        setOrientation(orientation)
    }


    /**
     * Sets the orientation for this divider.

     * @param orientation [.HORIZONTAL] or [.VERTICAL]
     */
    fun setOrientation(orientation: Int) {
        require(orientation == HORIZONTAL || orientation == VERTICAL) {
            "Invalid orientation. It should be either HORIZONTAL or VERTICAL"
        }
        this.orientation = orientation
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        // Without a theme divider no space is reserved and onDraw draws nothing.
        val divider = this.divider ?: run {
            outRect[0, 0, 0] = 0

            return
        }


        if (orientation == VERTICAL) {
            outRect[0, 0, 0] = divider.intrinsicHeight
        } else {
            outRect[0, 0, divider.intrinsicWidth] = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) return
        if (orientation == VERTICAL) {
            c.save()
            val left: Int
            val right: Int
            // Keeping drawing inside the padding either way when clipToPadding is set stops
            // dividers from showing in the padding area.
            if (parent.clipToPadding || extendIntoPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                c.clipRect(left, 0, right, parent.height)
            } else {
                left = 0
                right = parent.width
            }
            var childLimit = parent.childCount
            // With neither end divider, the last child is left out of the loop entirely, so it
            // needs no skip checks.
            if (!drawLastDivider && !drawFirstDivider) {
                --childLimit
            }

            val childCount = childLimit

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION }
                val holderType = position?.let{ parent.adapter?.getItemViewType(it) }
                // The type of the following item also counts, so a skipped type loses the divider
                // on both sides; the last item has no next type.
                val nextItemType = position?.let{
                    if (it < (parent.adapter?.itemCount ?: 0) - 1) {
                        parent.adapter?.getItemViewType(it + 1)
                    } else {
                        null
                    }
                }
                if (skipDividerFor.contains(holderType) || skipDividerFor.contains(nextItemType)) continue
                parent.getDecoratedBoundsWithMargins(child, dividerBounds)
                // With drawFirstDivider the first visible child also gets a divider along its top
                // edge.
                if (drawFirstDivider && i == 0) {
                    val top = dividerBounds.top + child.translationY.roundToInt()
                    val bottom = top + divider!!.intrinsicHeight
                    drawDivider(divider!!, c, child, left + paddingStart, top, right - paddingEnd, bottom)
                }
                if (i < (parent.childCount - 1) || drawLastDivider) {
                    // Adding translationY makes the divider follow a row while it animates.
                    val bottom = dividerBounds.bottom + child.translationY.roundToInt()
                    val top = bottom - divider!!.intrinsicHeight
                    drawDivider(divider!!, c, child, left + paddingStart, top, right - paddingEnd, bottom)
                }
            }
            c.restore()
        } else {
            c.save()
            val top: Int
            val bottom: Int
            if (parent.clipToPadding || extendIntoPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                c.clipRect(parent.paddingLeft, top,
                        parent.width - parent.paddingRight, bottom)
            } else {
                top = 0
                bottom = parent.height
            }
            val childCount = parent.childCount

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                val holderType = parent.adapter?.getItemViewType(position)
                // The adapter position is compared against the number of visible children, not
                // against the adapter's item count.
                if (skipDividerFor.contains(holderType) || !(drawLastDivider || position != childCount - 1)) {
                    continue
                }
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, dividerBounds)
                val right = dividerBounds.right + child.translationX.roundToInt()
                val left = right - divider!!.intrinsicWidth
                drawDivider(divider!!, c, child, left, top, right, bottom)
            }
            c.restore()
        }
    }

    private fun drawDivider(
            divider: Drawable,
            c: Canvas,
            child: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
    ) {
        divider.setBounds(left, top, right, bottom)
        // The divider fades together with its row; for example a child alpha of 0.5 gives 127.
        val alpha = 255 * child.alpha
        divider.alpha = alpha.toInt()
        divider.draw(c)
    }

    companion object {
        private val TAG = DividerItemDecoration::class.java.toString()

        private val ATTRS = intArrayOf(
                android.R.attr.listDivider
        )


        const val HORIZONTAL = LinearLayout.HORIZONTAL
        const val VERTICAL = LinearLayout.VERTICAL
    }
}
