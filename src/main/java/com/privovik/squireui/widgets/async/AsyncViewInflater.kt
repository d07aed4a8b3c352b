package com.privovik.squireui.widgets.async

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Puts the layout [layoutResId] in place of the [AsyncViewStub] that [stubProvider] gives: at once
 * when [inflateImmediately], otherwise after the current frame. States that arrive before the layout
 * is in are held back; the last of them goes to [onDeferredState] right after [onInflated].
 */
class AsyncViewInflater<State : Any>(
    private val inflateImmediately: Boolean,
    @LayoutRes private val layoutResId: Int,
    private val fragment: Fragment,
    private val stubProvider: () -> AsyncViewStub,
    private val onInflated: () -> Unit,
    private val onDeferredState: (State) -> Unit,
) {

    var isInflated: Boolean = false
        private set

    private var deferredState: State? = null

    private var released = false

    fun start() {
        val stub = stubProvider()
        if (inflateImmediately) {
            inflate(stub)
        } else {
            stub.post { inflate(stub) }
        }
    }

    private fun inflate(stub: AsyncViewStub) {
        val parent = stub.parent as? ViewGroup
        if (released || parent == null) {
            return
        }
        val view = LayoutInflater.from(fragment.requireContext()).inflate(layoutResId, parent, false)
        val index = parent.indexOfChild(stub)
        parent.addView(view, index)
        parent.removeView(stub)
        isInflated = true
        onInflated()
        val state = deferredState
        if (state != null) {
            deferredState = null
            onDeferredState(state)
        }
    }

    /**
     * True when the layout is not in yet: [state] is then kept for [onDeferredState].
     */
    fun deferIfNotInflated(state: State): Boolean {
        if (isInflated) {
            return false
        }
        deferredState = state
        return true
    }

    fun release() {
        released = true
        deferredState = null
    }
}

class AsyncViewInflaterProvider<State : Any>(
    private val inflateImmediately: Boolean,
    @LayoutRes private val layoutResId: Int,
    private val fragment: Fragment,
    private val stubProvider: () -> AsyncViewStub,
    private val onInflated: () -> Unit,
    private val onDeferredState: (State) -> Unit,
) : () -> AsyncViewInflater<State> {

    override fun invoke(): AsyncViewInflater<State> =
        AsyncViewInflater(inflateImmediately, layoutResId, fragment, stubProvider, onInflated, onDeferredState)
            .also { it.start() }
}

object AsyncViewInflaterRelease : (AsyncViewInflater<*>) -> Unit {
    override fun invoke(inflater: AsyncViewInflater<*>) = inflater.release()
}
