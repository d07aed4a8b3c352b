package bridge;

import java.util.List;

/**
 * Hands a new list of items to its receiver.
 */
public final class RefreshEffect {
    public final Receiver receiver;

    public RefreshEffect(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void setData(List items);
    }
}
