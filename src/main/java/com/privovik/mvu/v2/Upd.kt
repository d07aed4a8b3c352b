/*
 * Shorthand for building Update results. Upd reorders Update's type parameters to State, Deps,
 * Msg, and Cmd names an effect. Infix and plain builders pair a state with no effect, one effect
 * or a set of effects. plusEffect and plusEffects add effects to an existing result through copy.
 */
package com.privovik.mvu.v2

import app.effects.Effectful
import app.effects.Update

typealias Cmd<Deps, Msg> = Effectful<Deps, Msg>

typealias Upd<State, Deps, Msg> = Update<State, Msg, Deps>

val <State, Deps, Msg> Upd<State, Deps, Msg>.cmds: Set<Cmd<Deps, Msg>>
    get() = effects

infix fun <State, Deps, Msg> State.withEffects(cmds: Set<Cmd<Deps, Msg>>): Upd<State, Deps, Msg> =
    Update(this, cmds)

infix fun <State, Deps, Msg> State.withEffect(cmd: Cmd<Deps, Msg>): Upd<State, Deps, Msg> =
    Update(this, setOf(cmd))

fun <State, Deps, Msg> State.withoutEffects(): Upd<State, Deps, Msg> = Update(this)

/**
 * JvmName is needed because this and the infix form erase to the same JVM signature, a state plus
 * a set.
 */
@JvmName("withEffectsOf")
fun <State, Deps, Msg> withEffects(state: State, cmds: Set<Cmd<Deps, Msg>>): Upd<State, Deps, Msg> =
    Update(state, cmds)

@JvmName("withEffectOf")
fun <State, Deps, Msg> withEffect(state: State, effect: Cmd<Deps, Msg>): Upd<State, Deps, Msg> =
    Update(state, setOf(effect))

fun <State, Deps, Msg> withNoEffects(state: State): Upd<State, Deps, Msg> = Update(state)

fun <State, Deps, Msg> Upd<State, Deps, Msg>.plusEffects(cmds: Set<Cmd<Deps, Msg>>): Upd<State, Deps, Msg> =
    copy(effects = effects + cmds)

fun <State, Deps, Msg> Upd<State, Deps, Msg>.plusEffect(cmd: Cmd<Deps, Msg>): Upd<State, Deps, Msg> =
    copy(effects = effects + cmd)
