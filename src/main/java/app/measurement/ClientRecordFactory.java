/*
 * Builds a new ClientRecord from the client field of the PromoListItem given at construction each
 * time the Callable is invoked.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ClientRecordFactory implements Callable {

    public final PromoListItem listItem;

    public ClientRecordFactory(PromoListItem listItem) {
        this.listItem = listItem;
    }

    @Override
    public final Object call() {
        PromoListItem item = listItem;
        return new ClientRecord(item.client);
    }

}
