/*
 * Tracks one operation's progress as a sealed state and exposes it through Check as a validity
 * flag and a score. start() must run before updateProgress can record a fraction. getScore then
 * reads that fraction, and maps the other states to fixed values.
 */
package app.anim.progress

class ProgressTracker : Check {

    var state: ProgressState = ProgressState.Pending

    sealed class ProgressState {
        object Pending : ProgressState()
        class Running : ProgressState() {
            var fraction: Float = 0f
        }
        object Finished : ProgressState()
        object Cancelled : ProgressState()
    }

    /**
     * Valid only while the operation has not ended, that is, while it is Pending or Running.
     */
    override fun isValid(): Boolean = when (state) {
            is ProgressState.Pending, is ProgressState.Running -> true
            else -> false
        }

    fun start() {
        state = ProgressState.Running()
    }

    fun updateProgress(value: Float) {
        // Copying the var into a local lets the compiler smart-cast it to Running.
        val state = state
        if (state is ProgressState.Running) state.fraction = value
        else if (value != 1f && value != 0f) error("Not in progress anymore")
    }

    // Evaluated on each read, from the tracker's current state
    private val initialScore: Float get() = when (val current = state) {
        is ProgressState.Pending, is ProgressState.Cancelled -> 0f
        is ProgressState.Running -> current.fraction
        is ProgressState.Finished -> 1f
    }

    override fun getScore(): Float = initialScore
}
