/*
 * Turns a string into a value of type T.
 */
package app.batch;

public interface Parser<T> {
    T parse(String data);
}
