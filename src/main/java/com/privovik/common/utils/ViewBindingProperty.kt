/*
 * A read-only property delegate that builds a ViewBinding on first access and caches it until the
 * owner's lifecycle is destroyed. Subclasses say which LifecycleOwner to watch. getValue registers
 * one observer, and that observer's onDestroy unregisters itself and posts the clearing of the
 * cache to the main thread. Until that post runs, reads still get the old binding.
 */
package com.privovik.common.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import androidx.viewbinding.ViewBinding

public abstract class ViewBindingProperty<R : Any, T : ViewBinding>(
  private val viewBinder: R.() -> T
) : ReadOnlyProperty<R, T> {
  private var viewHolder: T? = null
  private var boundRef: R? = null
  private val lifecycleObserver = ClearOnDestroyLifecycleObserver()

  protected abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

  override fun getValue(thisRef: R, property: KProperty<*>): T {
    // Once a binding is cached, viewBinder is not called again and no further observer is added.
    viewHolder?.let { return it }
    boundRef = thisRef

    val lifecycle = getLifecycleOwner(thisRef).lifecycle
    val binding = viewBinder(thisRef)
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
      // The owner is already gone, so the binding is handed out without being cached.
      mainHandler.post { viewHolder = null }
    } else {
      lifecycle.addObserver(lifecycleObserver)
      viewHolder = binding
    }
    return binding
  }

  private inner class ClearOnDestroyLifecycleObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
      // boundRef is null after the first destroy, so a second onDestroy call returns without doing
      // anything.
      val boundRefs = boundRef ?: return

      boundRef = null

      getLifecycleOwner(boundRefs).lifecycle.removeObserver(lifecycleObserver)
      // Clearing is posted, not done at once, so code that runs later on the main thread in this
      // same pass still reads the cached binding.
      mainHandler.post { viewHolder = null }
    }
  }

  private companion object {
    private val mainHandler = Handler(Looper.getMainLooper())
  }
}
