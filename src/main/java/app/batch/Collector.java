/*
 * Accepts elements of type T one at a time or as a list.
 */
package app.batch;

import java.util.List;

public interface Collector<T> {
    void addAll(List<? extends T> elements);

    void add(T element);
}
