package app.measurement;

import app.measurement2.n0_2;

/**
 * A measurement flag holder: its flags keep their default values, as no flag service is reached.
 */
public final class ma_2 implements n0_2 {
    public static final ma_2 d = new ma_2();

    private final Flags flags = new Flags();

    public static final class Flags {
        public long d() {
            return 0L;
        }

        public long h() {
            return 0L;
        }

        public boolean zzi() {
            return false;
        }
    }

    @Override
    public Flags zza() {
        return flags;
    }
}
