/*
 * Wraps a Long whose bits are read as an unsigned 64-bit number for ordering and printing.
 */
package core

@JvmInline
value class UnsignedLong(val data: Long) : Comparable<UnsignedLong> {

    /**
     * Flipping the sign bit maps unsigned order onto signed order: -1 becomes Long.MAX_VALUE and 0
     * becomes Long.MIN_VALUE.
     */
    override fun compareTo(other: UnsignedLong): Int =
        (this.data xor Long.MIN_VALUE).compareTo(other.data xor Long.MIN_VALUE)

    override fun toString(): String = data.toULong().toString(10)

    companion object {
        const val ZERO: Int = 0
    }
}
