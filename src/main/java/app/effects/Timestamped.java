package app.effects;

import kotlin.jvm.internal.Intrinsics;

public interface Timestamped extends Deduplicable {
    /**
     * Shared duplicate check for Timestamped implementations that compare against the previous
     * entry.
     */
    public static final class TimestampDedupe {
        // Counts as a duplicate when the last entry is also timestamped and less than 300 units older.
        public static boolean isDuplicate(Timestamped timestamped, Deduplicable last) {
            Intrinsics.checkNotNullParameter(last, "last");
            if (last instanceof Timestamped) {
                // Newer minus older, so a last entry later than this one gives a negative gap and
                // also counts as a duplicate.
                if (timestamped.getTimestamp() - ((Timestamped) last).getTimestamp() < 300L) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Only differences between timestamps are used, so all implementations must share one unit and
     * origin.
     */
    long getTimestamp();
}
