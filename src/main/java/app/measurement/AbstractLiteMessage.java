package app.measurement;

import java.util.List;

/**
 * Base of the lite messages: what every message and its builder share.
 */
public abstract class AbstractLiteMessage {

    /**
     * Adds every value to the list; a null value leaves the list as it was and throws.
     */
    public static void addAll(Iterable values, List list) {
        int begin = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - begin) + " is null.";
                for (int i = list.size() - 1; i >= begin; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
