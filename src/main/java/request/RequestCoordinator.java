/*
 * Pairs a full request with a thumbnail request and presents them to callers as one Request, while
 * acting as the Coordinator both children consult. All state changes and most queries run under
 * the lock given at construction, and each child's state is one of six int constants. Only the
 * full request's outcome reaches the parent. Each permission query first needs the parent's
 * approval, passing this coordinator, before its own checks.
 */
package request;

import app.alerts.RequestStates;

public class RequestCoordinator implements Coordinator, Request {

    public final Coordinator parent;
    public final Object lock;
    /**
     * Both children must be set before begin, clear, recycle or isAnyResourceSet, which call them
     * directly.
     */
    public volatile Request fullRequest;
    public volatile Request thumbRequest;
    public int fullState = CLEARED;
    public int thumbState = CLEARED;
    public boolean isBegin;

    private static final int RUNNING = 1;
    private static final int PAUSED = 2;
    private static final int CLEARED = 3;
    private static final int COMPLETED = 4;
    private static final int RESUMED = 5;
    private static final int FAILED = 6;

    public RequestCoordinator(Object lock, Coordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            return thumbRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        // isAnyResourceSet takes the same lock again, which Java monitors allow because they are
        // reentrant. The image may be set only by the full request, and only while neither child
        // has a resource.
        synchronized (lock) {
            var parent = this.parent;
            return (parent == null || parent.canSetImage(this)) &&
                    request.equals(fullRequest) &&
                    !isAnyResourceSet();
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (lock) {
            // Any request other than the full one counts as the thumbnail; its success is recorded
            // but not reported to the parent.
            if (!request.equals(fullRequest)) {
                thumbState = COMPLETED;
                return;
            }
            fullState  = COMPLETED;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            isBegin = false;
            fullState = CLEARED;
            thumbState = CLEARED;
            thumbRequest.clear();
            fullRequest.clear();
        }
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        // Not synchronized: compares the children pairwise, where a null child matches only a null
        // child.
        return request instanceof RequestCoordinator &&
                (fullRequest == null
                        ? ((RequestCoordinator) request).fullRequest == null
                        : fullRequest.isEquivalentTo(((RequestCoordinator) request).fullRequest)
                ) && (
                        thumbRequest == null
                                ? ((RequestCoordinator) request).thumbRequest == null
                                : thumbRequest.isEquivalentTo(((RequestCoordinator) request).thumbRequest)
        );
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {
            // A thumbnail failure is marked COMPLETED and stays local. A full failure is marked
            // FAILED, reported upward, and clears the thumbnail unless RequestStates.isComplete
            // reports its state complete.
            if (request.equals(thumbRequest)) {
                thumbState = COMPLETED;
                return;
            }
            fullState = FAILED;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
            if (!RequestStates.isComplete(thumbState)) {
                thumbRequest.clear();
            }
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return fullState == CLEARED;
        }
    }

    @Override
    public void begin() {
        synchronized (lock) {
            isBegin = true;
            //noinspection finally
            try {
                // Example: on a fresh coordinator both states are CLEARED, so the thumbnail and
                // then the full request start and both become RUNNING, while a second begin starts
                // neither. After the full request completes, a new begin skips the thumbnail but
                // restarts the full request.
                if (fullState != COMPLETED && thumbState != RUNNING) {
                    thumbState = RUNNING;
                    thumbRequest.begin();
                }
                if (isBegin && fullState != RUNNING) {
                    fullState = RUNNING;
                    fullRequest.begin();
                }
            } finally {
                isBegin = false;
            }
        }
    }

    @Override
    public Coordinator getRoot() {
        synchronized (lock) {
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            var parent = this.parent;
            return (parent == null || parent.canNotifyStatusChanged(this)) &&
                    request.equals(fullRequest) &&
                    fullState != PAUSED;
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            var parent = this.parent;
            // Given the parent's approval, the full request may always report clearing; the
            // thumbnail may do so only while the full request has not completed.
            return (parent == null || parent.canNotifyCleared(this)) &&
                    (request.equals(fullRequest) || fullState != COMPLETED);
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return fullState == COMPLETED;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return fullState == RUNNING;
        }
    }

    @Override
    public void recycle() {
        synchronized (lock) {
            // Each child is paused only if RequestStates.isComplete does not report its state
            // complete.
            if (!RequestStates.isComplete(thumbState)) {
                thumbState = PAUSED;
                thumbRequest.recycle();
            }
            if (!RequestStates.isComplete(fullState)) {
                fullState = PAUSED;
                fullRequest.recycle();
            }
        }
    }
}
