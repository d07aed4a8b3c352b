/*
 * Declares a reducer contract: reduce yields the next state and its effects, handleEffect turns
 * effects into messages.
 */
package app.booking.store;

import io.reactivex.Observable;

import kotlin.Pair;

import java.util.Set;

public interface Feature2<Msg, State, Eff> {
    void render(State state);

    Observable<Msg> handleEffect(Eff effect);

    Pair<State, Set<Eff>> reduce(Msg msg, State state);
}
