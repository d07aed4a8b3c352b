/*
 * Event filter that keeps a set of event identities, where two events are the same if their
 * message and throwable class match. The constructor's service, version, source, clock and sampler
 * values are only stored here, and reset is the one action that touches the set.
 */
package app.log

import analytics.EventFilter
import app.sampling.EventSampler
import app.source.SourceProvider
import app.time.ClockOffset

class EventDeduplicator(
    internal val serviceName: String,
    internal val sdkVersion: String,
    internal val sourceProvider: SourceProvider,
    internal val timeProvider: ClockOffset,
    internal val eventSampler: EventSampler
) : EventFilter {

    internal val seenIdentities: MutableSet<EventIdentity> = mutableSetOf()

    override fun reset(logTarget: String?, triggerReceiverEnabled: Boolean) {
        // Both arguments are ignored: any reset simply forgets every identity seen so far.
        seenIdentities.clear()
    }

    /**
     * Identifies an event by its message and the class of its throwable.
     */
    data class EventIdentity(
        val message: String,
        val throwableClass: Class<*>?
    )

    companion object
}
