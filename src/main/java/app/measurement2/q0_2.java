package app.measurement2;

public final class q0_2 {
    public static final p0_2 c = new p0_2() {
    };

    private q0_2() {
    }
}
