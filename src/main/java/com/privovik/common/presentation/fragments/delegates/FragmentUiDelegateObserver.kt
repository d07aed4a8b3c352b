/*
 * Keeps an inflated view attached to a host's root for the span of a lifecycle. On ON_CREATE the
 * root is inflated into, the new view is added and stored in cachedView, and then host.init runs.
 * On ON_DESTROY the host is notified first, while cachedView is still set, and only then is the
 * view detached and the reference cleared.
 */
package com.privovik.common.presentation.fragments.delegates

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.privovik.common.utils.removeFromParent
import app.retryerror.FragmentInflatingDelegate

class FragmentUiDelegateObserver(
    private val host: FragmentInflatingDelegate<*>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                with(
                    host.rootProvider.invoke() as ViewGroup
                ) {
                    host.cachedView = host.inflateView(this).also { this.addView(it) }
                    host.init()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                host.onViewDestroyed()
                host.cachedView?.removeFromParent()
                host.cachedView = null
            }
            else -> {
                // do nothing
            }
        }
    }
}
