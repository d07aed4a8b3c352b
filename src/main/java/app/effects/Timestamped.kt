package app.effects

/**
 * An entry stamped with the time it was made; one made less than 300 units after another
 * timestamped entry counts as its duplicate. All implementations share one clock.
 */
interface Timestamped : Deduplicable {
    val createdAt: Long

    override fun isDuplicateOf(deduplicable: Deduplicable): Boolean =
        deduplicable is Timestamped && createdAt - deduplicable.createdAt in 0L until 300L
}
