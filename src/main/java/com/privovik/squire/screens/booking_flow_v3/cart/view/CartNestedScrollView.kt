/*
 * A NestedScrollView whose scrolling can be turned off at runtime. When off, both touch handlers
 * return false and block ancestor interception. When on, each move event asks the parent not to
 * intercept, so a drag that starts here stays here.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CartNestedScrollView : NestedScrollView {

    /**
     * Defaults to true, so the view scrolls normally until setScrollEnabled(false) is called.
     */
    private var scrollEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // While scrolling is disabled, touches are not consumed and ancestors may not intercept them.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollEnabled) {
            if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
                // This runs only for ACTION_MOVE, so taps and the initial down event still reach
                // ancestors normally.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            super.onTouchEvent(ev)
        } else {
            requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    fun setScrollEnabled(scrollEnabled: Boolean) {
        this.scrollEnabled = scrollEnabled
    }
}
