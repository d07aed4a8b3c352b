/*
 * Makes a Material app bar's lifted state follow, when an XML attribute enables it, whether the
 * first scrolling view under its CoordinatorLayout parent can still scroll up. setLiftedState
 * swaps each lift request for that check and keeps the request only when no such view is found.
 * setStateListAnimator saves each animator it receives, and setLiftOnScroll restores or clears the
 * live animator through super, so the saved copy survives being switched off.
 */
package com.google.android.material.appbar

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.R
import androidx.core.view.NestedScrollingChild
import com.privovik.SquireDapper.R.styleable as Styleables

class SquireAppBarLayout : AppBarLayout {

	var squireLiftEnabled = false
    /**
     * Last animator passed to the override of setStateListAnimator, kept so lift-on-scroll can be
     * turned back on after it was cleared.
     */
    var defaultStateListAnimator: StateListAnimator? = null

    /**
     * Runs after the property initializers above, so this assignment goes through the override and
     * leaves this animator saved in defaultStateListAnimator.
     */
    init {
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.design_appbar_state_list_animator)
    }

    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readLiftAttribute(context, attrs)
    }
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readLiftAttribute(context, attrs)
    }

    override fun setLiftedState(target: Boolean): Boolean = when {
        // Example: a list scrolled two rows down makes the check true, so the bar lifts even if
        // false was requested; a null result falls back to the request.
        squireLiftEnabled -> super.setLiftedState(this.childCanScrollUp() ?: target)
        else -> super.setLiftedState(target)
    }

    fun readLiftAttribute(context: Context, attributeSet: AttributeSet?) {

        attributeSet ?: return

        // Index 0 is the only attribute read, and its absence keeps the current value, so the
        // feature stays off by default.
        with(context.theme.obtainStyledAttributes(attributeSet, Styleables.SquireAppBarLayout, DEFAULT_VALUE, DEFAULT_VALUE)) {

			squireLiftEnabled = getBoolean(0, squireLiftEnabled)

            recycle()
        }
    }

    fun childCanScrollUp(): Boolean? {

        val parent = when (val parent = parent) {
            is CoordinatorLayout -> parent
            else -> null
        } ?: return null

        val scrollingChild = findScrollingChild(parent, depth = 0) ?: return null

        // Direction -1 asks whether the content can still move toward its start, that is, whether
        // the view is scrolled away from the top.
        return scrollingChild.canScrollVertically(-1)
    }

    override fun setLiftOnScroll(liftOnScroll: Boolean) {
        when {
			squireLiftEnabled -> when {
                isLiftOnScroll == liftOnScroll -> return
                liftOnScroll -> {
                    // The super calls skip the override, so defaultStateListAnimator is not
                    // overwritten here; enabling restores it and disabling below clears only the
                    // live animator.
                    super.setStateListAnimator(defaultStateListAnimator)
                    super.setLiftOnScroll(true)
                    if (squireLiftEnabled) {
                        super.setLiftedState(this.childCanScrollUp() ?: isLifted)
                    }
                }
                else -> {
                    super.setStateListAnimator(null)
					super.setLiftedState(false)
                    super.setLiftOnScroll(false)
                    // Disabling also forces the bar down and zeroes its elevation, so no shadow
                    // stays.
                    elevation = 0f
                }
            }
            else -> super.setLiftOnScroll(liftOnScroll)
        }
    }

    override fun setStateListAnimator(stateListAnimator: StateListAnimator?) {
        super.setStateListAnimator(stateListAnimator)
        this.defaultStateListAnimator = stateListAnimator
    }

	fun RecyclerView.updateLiftOnScroll() {
		(scrollState != RecyclerView.SCROLL_STATE_IDLE || canScrollVertically(-1)).let { IS_SCROLLING ->
			setLiftedState(IS_SCROLLING)
		}
	}

	// Looks for a scrolling child, checking direct children before descending into them
	fun SquireAppBarLayout.findScrollingChild(view: View, depth: Int = 0, maxDepth: Int = 5): View? {

	    // A NestedScrollingChild passed in directly is returned even if hidden or not nested-scrolling.
	    if (view is NestedScrollingChild) return view
	    if (depth > maxDepth || view !is ViewGroup) return null

		// Visible nested-scrolling NestedScrollingChild children at this level win over any deeper match.
		view.children
			.filter { it.visibility == View.VISIBLE }
			.filter { it is NestedScrollingChild }
			.filter { it.isNestedScrollingEnabled }
			.firstOrNull()
			?.let { return it }

	    // Otherwise each child subtree is searched lazily in layout order, and the search stops at
	    // the first subtree that yields a view.
	    return view.children
			.mapNotNull { findScrollingChild(it, depth + 1) }
			.firstOrNull()
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
