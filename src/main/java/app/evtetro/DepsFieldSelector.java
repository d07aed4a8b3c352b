package app.evtetro;

import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless selector reading alertShowerInputs from PriviZa.Deps; the shared INSTANCE can
 * be reused.
 */
public final class DepsFieldSelector extends Lambda implements Function1 {
    public static final DepsFieldSelector INSTANCE = new DepsFieldSelector();

    public DepsFieldSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        PriviZa.Deps deps = (PriviZa.Deps) receiver;
        return deps.alertShowerInputs;
    }
}
