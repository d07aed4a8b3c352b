/*
 * Maps a value of type T to a string label.
 */
package app.batch;

public interface Labeler<T> {
    String label(T data);
}
