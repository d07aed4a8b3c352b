/*
 * Checks that a RequestCoordinator whose full request has failed does not report itself complete.
 */
package request;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class RequestCoordinatorTest {

    /**
     * Every query answers false, lifecycle calls do nothing, and equality is identity, so only the
     * coordinator's own bookkeeping decides the result.
     */
    static class StubRequest implements Request {
        @Override public boolean isCleared() { return false; }
        @Override public boolean isAnyResourceSet() { return false; }
        @Override public boolean isEquivalentTo(Request request) { return request == this; }
        @Override public void begin() { }
        @Override public void clear() { }
        @Override public void recycle() { }
        @Override public boolean isComplete() { return false; }
        @Override public boolean isRunning() { return false; }
    }

    @Test
    public void aFailedFullRequestIsNotComplete() {
        RequestCoordinator coordinator = new RequestCoordinator(new Object(), null);
        coordinator.fullRequest = new StubRequest();
        coordinator.thumbRequest = new StubRequest();

        coordinator.begin();
        coordinator.onRequestFailed(coordinator.fullRequest);

        assertFalse(coordinator.isComplete());
    }
}
