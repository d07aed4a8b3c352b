/*
 * Collector that stores nothing; add only rejects a null element, while addAll ignores its list
 * entirely.
 */
package app.batch;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NoOpCollector<T> implements Collector<T> {
    @Override
    public void addAll(List<? extends T> elements) {
    }

    @Override
    public void add(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
    }
}
