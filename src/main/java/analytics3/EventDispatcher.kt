/*
 * Memberless contract; Default is one shared anonymous instance of it.
 */
package analytics3

interface EventDispatcher {

    companion object {
        val Default: EventDispatcher = object : EventDispatcher {}
    }
}
