/*
 * Pairs the next state with the effects to launch for it.
 */
package app.effects

data class Update<State, Msg, Deps>(
    val state: State,
    val effects: Set<Effectful<Deps, Msg>> = emptySet()
) {
    override fun toString() = "Upd(state=$state, effects=$effects)"
}
