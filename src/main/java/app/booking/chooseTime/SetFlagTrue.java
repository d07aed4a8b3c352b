/*
 * Zero-argument Kotlin function that sets the captured Ref.BooleanRef to true each time it runs.
 * Any code holding the same reference sees the change afterwards.
 */
package app.booking.chooseTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SetFlagTrue extends Lambda implements Function0 {
    public final Ref.BooleanRef $flag;

    public SetFlagTrue(Ref.BooleanRef flag) {
        super(0);
        this.$flag = flag;
    }

    @java.lang.Override
    public java.lang.Object invoke() {
        this.$flag.element = true;
        return Unit.INSTANCE;
    }
}
