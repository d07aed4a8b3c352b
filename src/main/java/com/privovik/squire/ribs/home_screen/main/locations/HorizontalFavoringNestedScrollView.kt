package com.privovik.squire.ribs.home_screen.main.locations

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import app.ui.scroll.DimensionUtils

class HorizontalFavoringNestedScrollView @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null,

    defStyleAttr: Int = 0

) : NestedScrollView(context, attrs, defStyleAttr) {



    private var initialTouchY: Int = 0

    private var activePointerId: Int = -1

    /**
     * A 40 dp threshold, much larger than the platform slop, lets horizontal gestures in children
     * win before vertical scroll takes over.
     */
    private val touchSlop =  DimensionUtils.dpToPx(40.0f, resources)



    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when (ev.actionMasked) {

            MotionEvent.ACTION_DOWN -> {

                val touchY = ev.y.toInt()

                val touchX = ev.x.toInt()



                // Check if the touch is inside the child view

                var touchInChild = false

                if (childCount > 0) {

                    val child = getChildAt(0)



                    // Check if the touch point is within the child's hit box

                    val childTop = child.top - scrollY

                    val childBottom = child.bottom - scrollY

                    val childLeft = child.left

                    val childRight = child.right



                    // Child top and bottom are shifted by scrollY to compare in this view's
                    // visible coordinates; left and right are not shifted.
                    if (touchY >= childTop && touchY < childBottom &&

                            touchX >= childLeft && touchX < childRight) {

                        touchInChild = true

                    }

                }



                // If touch is not inside child's hit box, let normal event handling proceed

                if (!touchInChild) {

                    activePointerId = -1

                    return super.onInterceptTouchEvent(ev)

                }



                // If touch is inside child's hit box, save the vertical coordinate and the pointer ID

                initialTouchY = touchY

                // Pointer index 0 is the only pointer on ACTION_DOWN, so its id is tracked for
                // later moves.
                activePointerId = ev.getPointerId(0)

            }



            MotionEvent.ACTION_MOVE -> {

                // Get the active pointer ID

                val pointerId = activePointerId

                // With no tracked pointer, or one no longer in the event, default scrolling logic
                // decides.
                if (pointerId == -1) {

                    return super.onInterceptTouchEvent(ev)

                }



                val pointerIndex = ev.findPointerIndex(pointerId)

                if (pointerIndex == -1) {

                    return super.onInterceptTouchEvent(ev)

                }



                val y = ev.getY(pointerIndex).toInt()

                val yDiff = abs(y - initialTouchY)



                // Don't intercept until the vertical movement exceeds the touch slop

                if (yDiff < touchSlop) {

                    // Below the slop this returns false without calling super, so the scroll view
                    // does not see the move and children keep the gesture.
                    return false

                }

            }



            // ACTION_UP and ACTION_CANCEL clear the tracked pointer.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                // Reset the pointer ID when touch ends

                activePointerId = -1

            }

        }



        // Default behavior for all other events

        return super.onInterceptTouchEvent(ev)

    }



    companion object

}
