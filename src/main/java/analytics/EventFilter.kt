/*
 * One-method contract to reset filtering, given a nullable target and a flag.
 */
package analytics

interface EventFilter {
    fun reset(logTarget: String?, triggerReceiverEnabled: Boolean)
}
