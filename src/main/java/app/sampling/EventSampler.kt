/*
 * Declares a single yes-or-no sampling decision that takes no input.
 */
package app.sampling

interface EventSampler {
    fun sample(): Boolean
}
