/*
 * Empty generic marker interface with no members of its own.
 */
package app.sentinel;

public interface Marker2<R> {
}
