package app.recurring;

/**
 * Receives a tapped row; onSelected only forwards to onItemSelected.
 */
public interface SelectionListener<T> {
    void onItemSelected(SimpleTextItem<T> item);

    default void onSelected(SimpleTextItem<T> item) {
        onItemSelected(item);
    }
}
