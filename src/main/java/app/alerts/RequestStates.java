package app.alerts;

public final class RequestStates {
    private static final int COMPLETED = 4;
    private static final int RESUMED = 5;

    public static boolean isComplete(int state) {
        return state == COMPLETED || state == RESUMED;
    }
}
