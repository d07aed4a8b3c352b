/*
 * Single-method contract that maps a value of type T to another T.
 */
package app.event;

public interface Mapper<T> {
   T map(T event);
}
