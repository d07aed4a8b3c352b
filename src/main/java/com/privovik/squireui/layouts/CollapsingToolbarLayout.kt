/*
 * A MotionLayout that sits inside an AppBarLayout and follows how far that bar has collapsed. Once
 * attached, it turns the bar's vertical offset into a 0 to 1 fraction. That fraction drives its
 * own motion progress and raises the bar's elevation in step. The offset listener is added on
 * attach and removed on detach, and the collapsedTitle child is found on attach so a stored max
 * width can be applied to it.
 */
package com.privovik.squireui.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.Px
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.scroll.dpFloat
import com.privovik.SquireDapper.R
import com.google.android.material.appbar.AppBarLayout

class CollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * Elevation reached when the bar is fully collapsed.
     */
    private val maxElevation: Float = dpFloat(8, resources)
    private var collapsedTitle: TextView? = null

    @get:Px
    @setparam:Px
    var collapsedTitleMaxWidth: Int = -1
        set(value) {
            collapsedTitle?.maxWidth = value
            field = value
        }

    var elevationHandlingEnabled: Boolean = true
        set(value) {
            if (!value)
                (parent as AppBarLayout).elevation = 0f
            field = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
        // Looked up on attach so a width set earlier can be reapplied here.
        collapsedTitle = findViewById(R.id.collapsedTitle)
        if (collapsedTitleMaxWidth != -1)
            collapsedTitle?.maxWidth = collapsedTitleMaxWidth
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // While disabled, neither motion progress nor elevation follows the scroll.
        if (!elevationHandlingEnabled) return

        // The offset runs from 0 down to -totalScrollRange. An offset of -150 with a range of 300
        // gives 0.5, which gives 4 dp of elevation. A zero range yields 0 instead of dividing by
        // zero.
        val progress = if (appBarLayout.totalScrollRange == 0) 0f
            else -verticalOffset / appBarLayout.totalScrollRange.toFloat()
        this.progress = progress

        appBarLayout.elevation = maxElevation * progress
    }
}
