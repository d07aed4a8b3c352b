package request;

/**
 * Parent side of a request tree. RequestCoordinator asks its own parent first in each can...
 * check, so any ancestor can refuse, and it passes only full-request outcomes upward.
 */
public interface Coordinator {
    /**
     * Returns {@code true} if the given request is allowed to set its image.
     */
    boolean canSetImage(Request request);

    /** Notifies this RequestCoordinator that a request encountered an error. */
    void onRequestSuccess(Request request);

    /** Notifies this RequestCoordinator that a request has been loaded. */
    void onRequestFailed(Request request);

    /**
     * Returns {@code true} if the given request is allowed to notify a status change. See {@link
     * #canNotifyCleared(Request)}
     */
    boolean canNotifyStatusChanged(Request request);

    /**
     * Returns {@code true} if the given request is allowed to notify that it was cleared. See {@link
     * #canSetImage(Request)}
     */
    boolean canNotifyCleared(Request request);

    /**
     * Returns the root coordinator of all related coordinators by checking if each parent is {@code
     * null} or not.
     *
     * <p>If the current coordinator has no parent, the current coordinator is the root coordinator.
     * Otherwise, the parent's root is returned.
     */
    Coordinator getRoot();
}
