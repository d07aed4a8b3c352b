/*
 * Wraps a Function0 as a Runnable whose run invokes it once. Kind 0 and every other kind call the
 * same block and differ only in the parameter name reported by the null check.
 */
package app.authemail;

import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableCallback implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 block;

    public RunnableCallback(kotlin.jvm.functions.Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final void run() {
        // A null block makes run throw from the check, and nothing is invoked. Any kind other than
        // 0 takes the default branch.
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 function0 = this.block;
                Intrinsics.checkNotNullParameter(function0, "$animBlock");
                function0.invoke();
                return;
            default:
                kotlin.jvm.functions.Function0 function02 = this.block;
                int flag = SmartReminderView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function02, "$endCallback");
                function02.invoke();
                return;
        }
    }
}
