/*
 * An exception whose captured stack trace is cut so that it starts after the first frame belonging
 * to Timber or Timber.Tree.
 */
package com.privovik.common.logging

import timber.log.Timber

open class TimberException(
    detailMessage: String,
) : Exception(detailMessage) {

    override fun fillInStackTrace(): Throwable {
        super.fillInStackTrace()
        // For frames [A, B, Timber, C] the loop leaves [C], and any later Timber frames stay.
        val filteredStackTrace: MutableList<StackTraceElement> = stackTrace.asList().toMutableList()
        val oldElementsIterator = filteredStackTrace.iterator()
        while (oldElementsIterator.hasNext()) {
            val element = oldElementsIterator.next()
            oldElementsIterator.remove()
            // drop every frame up to and including the first Timber frame
            if (element.className == Timber::class.java.name
                || element.className == Timber.Tree::class.java.name
            ) {
                break
            }
        }
        // If there is no Timber frame, or none after it, every frame was removed, so the full
        // trace is put back.
        if (filteredStackTrace.isEmpty()) {
            filteredStackTrace.addAll(stackTrace)
        }
        stackTrace = filteredStackTrace.toTypedArray()
        return this
    }
}
