/*
 * A Lazy whose initializer may run on several racing threads, but only one result is published.
 * Each racer computes a value, and a compare-and-set from Uninitialized picks the value stored in
 * d. Callers that lose the race return that stored value, so all callers get the same instance
 * once it is published.
 */
package core

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SynchronizedLazy<out T>(init: () -> T): Lazy<T>, Serializable {

    @Volatile
    private var __init_: (() -> T)? = init

    // Field name is looked up by the updater below
    @Volatile
    private var d: Any? = Uninitialized

    override val value: T
        get() {
            val v1 = d

            if (v1 !== Uninitialized) {
                @Suppress("UNCHECKED_CAST")
                return v1 as T
            }
            val t1 = __init_
            if (t1 != null) {
                val newValue = t1()
                // Only the first initializer to publish its value wins
                if (updater.compareAndSet(this, Uninitialized, newValue)) {
                    // Dropping the initializer releases what it captures. A caller that reads null
                    // here skips computing and reads d, which the compare-and-set already wrote.
                    __init_ = null
                    return newValue
                }
            }
            @Suppress("UNCHECKED_CAST")
            return d as T
        }

    override fun isInitialized(): Boolean = d !== Uninitialized

    /**
     * Reads value only after initialization, so printing never runs the initializer.
     */
    override fun toString(): String = if (isInitialized())
        value.toString()
    else
        "Lazy value not initialized yet."

    companion object {
        private val updater = AtomicReferenceFieldUpdater.newUpdater(
            SynchronizedLazy::class.java, Any::class.java, "d")
    }
}
