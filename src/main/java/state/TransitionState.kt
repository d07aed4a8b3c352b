package state

/**
 * State shared by the parts of one transition; reversed flips each time the transition is
 * reversed.
 */
open class TransitionState {
    @JvmField
    var reversed: Boolean = false
}
