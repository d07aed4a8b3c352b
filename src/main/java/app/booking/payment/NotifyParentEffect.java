package app.booking.payment;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod;

import app.effects.Effectful;
import app.effects.EffektBuilder;
import hy.r_2;
import l10.e0_2;
import l10.q0_2;
import l10.r1_2;
import ly.d_2;
import q10.p_2;
import sy.q;
import ty.i_2;

/**
 * Effect that hands the screen output to the parent listener; two effects are equal exactly when
 * their outputs are equal.
 */
public final class NotifyParentEffect implements Effectful<EditPaymentMethod.Deps, EditPaymentMethod.Event> {
    public final Effectful<EditPaymentMethod.Deps, EditPaymentMethod.Event> delegate;
    public final EditPaymentMethod.ScreenOutput output;

    @ny.e_2(c = "com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethod$Effects$NotifyParent$1", f = "EditPaymentMethod.kt", l = {}, m = "invokeSuspend")
    public static final class NotifyParentAction extends ny.i_2 implements q {
        public Object deps;
        public final EditPaymentMethod.ScreenOutput output;

        public NotifyParentAction(EditPaymentMethod.ScreenOutput output, d_2 continuation) {
            super(3, continuation);
            this.output = output;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            e0_2 coroutineScope = (e0_2) obj;
            EditPaymentMethod.Deps deps = (EditPaymentMethod.Deps) obj2;
            // A fresh action per call keeps the deps of one invocation out of any other, since the
            // deps field is mutable.
            NotifyParentAction notifyParentAction = new NotifyParentAction(this.output,
                    (d_2) obj3);
            notifyParentAction.deps = deps;
            r_2 unit = r_2.a;
            iq.e_2.X(unit);
            ((EditPaymentMethod.Deps) notifyParentAction.deps).parentListener.onOutput(this.output);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            iq.e_2.X(obj);
            ((EditPaymentMethod.Deps) this.deps).parentListener.onOutput(this.output);
            return r_2.a;
        }
    }

    public NotifyParentEffect(EditPaymentMethod.ScreenOutput screenOutput) {
        i_2.e(screenOutput, "output");
        this.output = screenOutput;
        q0_2 dispatchers = q0_2.a;
        r1_2 mainDispatcher = p_2.a;
        // Runs on the main dispatcher because the parent listener is notified directly from this
        // body.
        this.delegate = new EffektBuilder(mainDispatcher).idle(new NotifyParentAction(screenOutput,
                (d_2) null));
    }

    @Override
    public q<e0_2, EditPaymentMethod.Deps, d_2<? super o10.e_2<? extends EditPaymentMethod.Event>>, Object> getHandler() {
        return this.delegate.getHandler();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NotifyParentEffect)) {
            return false;
        } else return i_2.a(this.output, ((NotifyParentEffect) obj).output);
    }

    @Override
    public int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public String toString() {
        EditPaymentMethod.ScreenOutput screenOutput = this.output;
        return "NotifyParent(output=" + screenOutput + ")";
    }
}
