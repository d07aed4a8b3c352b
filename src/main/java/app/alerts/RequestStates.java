package app.alerts;

public final class RequestStates {
    private static final int COMPLETED = 4;

    private RequestStates() {
    }

    public static boolean isComplete(int state) {
        return state == COMPLETED;
    }
}
