package core

/**
 * Base class for handlers that asynchronously turn a value of type [T] into a result of type [R]
 */
sealed class SuspendHandler<in T, out R> {
    /**
     * May suspend, so call only from a coroutine or another suspend function.
     */
    abstract suspend fun handle(effect: T): R
}
