package request;

/**
 * Lifecycle of a loadable request: begin starts it, recycle pauses it, clear resets it.
 * RequestCoordinator implements this to act as one request.
 */
public interface Request {
    /** Returns {@code true} if the request has been cleared. */
    boolean isCleared();

    /**
     *  Returns {@code true} if the resource for the request is ready to display.
     *  */
    boolean isAnyResourceSet();

    /**
     * Returns {@code true} if this request is equivalent to the given
     * {@link Request}.
     */
    boolean isEquivalentTo(Request request);

    /**
     *  Starts any asynchronous operations required to complete the request.
     */
    void begin();

    /** Cancels any asynchronous operations in progress and reset the requests state. */
    void clear();

    /**
     * Pauses the request.
     */
    void recycle();

    /** Returns {@code true} if the request has completed successfully. */
    boolean isComplete();

    /** Returns {@code true} if the request has started but not completed or failed. */
    boolean isRunning();
}
