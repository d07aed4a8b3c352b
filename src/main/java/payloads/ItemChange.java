package payloads;

/**
 * RecyclerView payload of a row whose item changed: the item it changed to.
 */
public final class ItemChange {
    public final Object item;

    public ItemChange(Object item) {
        this.item = item;
    }
}
