/*
 * Picks items by a per-item Long flag that is computed by suspending code. computeFlags runs
 * first, then handleFiltered gets only the items flagged -1, in their original order, and is
 * skipped when there are none.
 */
package app.flags

abstract class AsyncListFilter<T> {
    open suspend fun filter(list: List<T>) {
        val flags = computeFlags(list)
        // Keeps the items whose computed flag is -1.
        val filtered: List<T> = buildList {
            flags.forEachIndexed { index, flag ->
                if (flag == -1L) {
                    add(list[index])
                }
            }
        }

        if (filtered.isEmpty()) return

        handleFiltered(filtered)
    }

    /**
     * Must return exactly one flag per item, aligned by index with list.
     */
    abstract suspend fun computeFlags(list: List<T>): List<Long>

    abstract suspend fun handleFiltered(
        filtered: List<T>
    )

    companion object {
        @JvmStatic
        suspend fun <T> filterImpl(filter: AsyncListFilter<T>, list: List<T>) {
            val flags = filter.computeFlags(list)
            val filtered = list.filterIndexed { index, _ -> flags[index] == -1L }
            if (filtered.isNotEmpty()) filter.handleFiltered(filtered)
        }
    }
}
