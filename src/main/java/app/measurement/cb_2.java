package app.measurement;

import app.measurement2.n0_2;

/**
 * A measurement flag holder: its flags keep their default values, as no flag service is reached.
 */
public final class cb_2 implements n0_2 {
    public static final cb_2 d = new cb_2();

    private final Flags flags = new Flags();

    public static final class Flags {
        public boolean zzb() {
            return false;
        }
    }

    @Override
    public Flags zza() {
        return flags;
    }
}
