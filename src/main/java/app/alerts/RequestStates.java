/*
 * Counts only states 4 and 6 as complete, so 5 or 0 returns false.
 */
package app.alerts;

public final class RequestStates {
    private static final int COMPLETED = 4;
    private static final int FAILED = 6;

    private RequestStates() {
    }

    public static boolean isComplete(int state) {
        return state == COMPLETED || state == FAILED;
    }
}
