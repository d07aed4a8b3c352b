/*
 * Memberless contract; Default is one shared anonymous instance of it.
 */
package analytics3

interface StateProvider {

    companion object {
        val Default: StateProvider = object : StateProvider {}
    }
}
