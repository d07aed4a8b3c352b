/*
 * Wraps the record field of the PromoListItem passed at construction in a new DeferredClientRecord
 * each time the Callable is invoked.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class DeferredFactory implements Callable {

    public final PromoListItem listItem;

    @Override
    public final Object call() {
        PromoListItem item = listItem;
        return new DeferredClientRecord(item.record);
    }

    public DeferredFactory(PromoListItem item) {
        listItem = item;
    }

}
