package app.authemail;

import ty.i_2;

/**
 * Runs the wrapped block; both kinds only differ in the name checked.
 */
public final class RunnableAction implements Runnable {
    public final int kind;
    public final sy.a_2 block;

    public RunnableAction(sy.a_2 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                sy.a_2 function0 = this.block;
                i_2.e(function0, "$animBlock");
                // The block runs on whatever thread posts this runnable.
                function0.invoke();
                return;
            default:
                sy.a_2 function02 = this.block;
                i_2.e(function02, "$listener");
                function02.invoke();
                return;
        }
    }
}
