/*
 * Keeps values under keys, each given as a Function0 producer, and returns them by key.
 */
package app.state;

import kotlin.jvm.functions.Function0;

public interface StateStore<T> {

    <State extends T> void put(Object key, Function0<? extends State> value);

    Object get(Object key);
}
