package com.privovik.squireui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.privovik.SquireDapper.R.styleable as Styleables

/**
 * A modified [RecyclerView] that contains a maximum height attribute,
 * that constraints that maximum height of a [ConstrainedHeightRecyclerView].
 */
public open class ConstrainedHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * The height constraint value of this [ConstrainedHeightRecyclerView].
     */
    public var maxHeight: Int = 0

    /**
     * A missing attribute keeps the 0 default, which means no height limit.
     */
    init {
        context.obtainStyledAttributes(
            attrs, Styleables.ConstrainedHeightRecyclerView
        ).run {
            // getLayoutDimension also accepts match_parent or wrap_content, which give negative
            // values and so apply no limit.
            maxHeight = getLayoutDimension(
                0, maxHeight
            )
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            when {
                // With a positive limit the view may be shorter than maxHeight but never taller,
                // whatever the parent offers.
                maxHeight > 0 -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                else -> heightMeasureSpec
            }
        )
    }
}
