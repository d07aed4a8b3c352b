package app.authemail;

import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;

import ty.i_2;

/**
 * Runs the wrapped block; kinds differ only in the checked name.
 */
public final class RunnableCallback implements Runnable {
    public final int kind;
    public final sy.a_2 block;

    public RunnableCallback(sy.a_2 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                sy.a_2 function0 = this.block;
                i_2.e(function0, "$animBlock");
                function0.invoke();
                return;
            default:
                sy.a_2 function02 = this.block;
                // Read but unused; the callback runs regardless of the flag.
                int flag = SmartReminderView.DEFAULT_FLAG;
                i_2.e(function02, "$endCallback");
                function02.invoke();
                return;
        }
    }
}
