/*
 * Gives the adapter delegate a LayoutInflater built from the parent ViewGroup's context; it holds
 * no state, so one shared instance serves every call.
 */
package app.alerts;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlertViewInflater extends Lambda implements Function1 {
    public static final AlertViewInflater instance = new AlertViewInflater();

    public AlertViewInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return InflaterUtils.from((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
