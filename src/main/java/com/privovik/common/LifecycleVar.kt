/*
 * Provides a delegated property whose value lives for one lifecycle of whichever owner the
 * LiveData currently holds. The value is built on the owner's onCreate, or on first read when
 * lazy. On onDestroy it is passed to onClear and dropped, and the initialized flag is reset so a
 * later lifecycle builds it anew. Both replace and setValue hand the previous non-null value to
 * onClear before storing the new one.
 */
package com.privovik.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LifecycleVar<T>(
  lifecycleOwnerLiveData: LiveData<LifecycleOwner>,
  private val isLazy: Boolean,
  private val initializer: () -> T,
  private val onClear: (T) -> Unit
) : ReadWriteProperty<Any, T?>, DefaultLifecycleObserver {

  private var value: T? = null

  private var initialized = false

  private var lifecycleOwner: LifecycleOwner? = null

  init {
    // Tracks the current owner and follows its lifecycle.
    lifecycleOwnerLiveData.observeForever { owner ->
      lifecycleOwner = owner
      // An owner already past CREATED still delivers onCreate, because a newly added lifecycle
      // observer is brought up to the current state.
      owner?.lifecycle?.addObserver(this)
    }
  }

  fun replace(newValue: T?) {
    val oldValue = this.value
    if (null != oldValue) {
      onClear(oldValue)
    }
    this.value = newValue
  }

  override operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
    val lifecycle = lifecycleOwner?.lifecycle
    // With no owner yet, or a destroyed one, the current value is returned without running the
    // initializer, so a read can yield null.
    if (lifecycle != null && lifecycle.currentState != Lifecycle.State.DESTROYED) {
      if (!initialized) {
        initialized = true
        replace(initializer())
      }
    }
    return value
  }

  /** Lifecycle methods. */
  override fun onCreate(owner: LifecycleOwner) {
    if (!initialized && !isLazy) {
      initialized = true
      replace(initializer())
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    owner.lifecycle.removeObserver(this)
    // Clearing before resetting the flag means the next read or onCreate builds a fresh value.
    replace(null)
    initialized = false
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
    // Writes are ignored only once the owner is destroyed; with no owner the null state differs
    // from DESTROYED, so the value is stored.
    if (lifecycleOwner?.lifecycle?.currentState !== Lifecycle.State.DESTROYED) {
      initialized = true
      val oldValue = this.value
      if (null != oldValue) {
        onClear(oldValue)
      }
      this.value = value
    }
  }
} // ends "class LifecycleVar"
