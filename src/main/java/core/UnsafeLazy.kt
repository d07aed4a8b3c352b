/*
 * A Lazy guarded by double-checked locking. A volatile read returns a stored value without
 * locking; otherwise the initializer runs at most once inside synchronized(lock). The lock is the
 * instance itself unless the caller passes another object.
 */
package core

import java.io.Serializable

class UnsafeLazy<out T>(init: () -> T, lock: Any? = null) : Lazy<T>, Serializable {

    /**
     * Read and written only inside synchronized(lock), so it is not volatile.
     */
    private var __init_: (() -> T)? = init
    @Volatile
    private var __stored: Any? = Uninitialized
    @JvmField
    val lock: Any = lock ?: this

    override val value: T get() {
        val v1 = __stored

        if (v1 !== Uninitialized) {
            @Suppress("UNCHECKED_CAST")
            return v1 as T

        }
        synchronized(lock) {
            val v2 = __stored
            if (v2 === Uninitialized) {
                // If the initializer throws, __stored stays Uninitialized and __init_ is kept, so
                // the next access retries.
                val t1 = __init_!!
                return t1().also {
                    __stored = it
                    __init_ = null
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                return v2 as T
            }
        }
    }

    override fun isInitialized(): Boolean = __stored !== Uninitialized

    override fun toString(): String = if (isInitialized())
        value.toString() else "Lazy value not initialized yet."
}
