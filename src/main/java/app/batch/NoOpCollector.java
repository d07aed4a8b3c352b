package app.batch;

import ty.i_2;

import java.util.List;

/**
 * Collector that drops everything, though add still rejects a null element.
 */
public final class NoOpCollector<T> implements Collector<T> {
    @Override
    public void addAll(List<? extends T> elements) {
    }

    @Override
    public void add(T element) {
        i_2.e(element, "element");
    }
}
