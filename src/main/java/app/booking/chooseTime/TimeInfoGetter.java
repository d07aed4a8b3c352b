/*
 * Kotlin one-argument predicate that casts its argument to TimeInfo and returns its isAvailable()
 * result, boxed to fit the Function1 signature. INSTANCE holds no state.
 */
package app.booking.chooseTime;

import com.privovik.squire.data.features.times.TimeInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeInfoGetter extends Lambda implements Function1 {
    public static final app.booking.chooseTime.TimeInfoGetter INSTANCE = new TimeInfoGetter();

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object o) {
        TimeInfo info = (TimeInfo) o;
        return info.isAvailable();
    }

    public TimeInfoGetter() {
        super(1);
    }
}
