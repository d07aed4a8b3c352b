/*
 * Adapts a Kotlin Function0 to Runnable. run invokes the block once, and kind changes only the
 * parameter name used in the null check, not what runs.
 */
package app.authemail;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableAction implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 block;

    public RunnableAction(kotlin.jvm.functions.Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final void run() {
        // Both branches act the same, so any kind value is accepted. A null block fails the check
        // before anything is invoked.
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 function0 = this.block;
                Intrinsics.checkNotNullParameter(function0, "$animBlock");
                function0.invoke();
                return;
            default:
                kotlin.jvm.functions.Function0 function02 = this.block;
                Intrinsics.checkNotNullParameter(function02, "$listener");
                function02.invoke();
                return;
        }
    }
}
