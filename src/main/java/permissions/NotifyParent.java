/*
 * Effect that hands a fixed Permissions.Output to the deps' output handler. A NotifyParentHandler
 * template is built once per instance and wrapped with perform, and getHandler exposes it under
 * Effectful's signature. Equality, hash and string form depend only on output, so two instances
 * with equal outputs compare equal.
 */
package permissions;

import com.privovik.features.permissions.Permissions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.effects.Effectful;
import app.effects.EffektBuilder;

public final class NotifyParent implements Effectful<Permissions.Deps, Permissions.Event> {
    public final Permissions.Output output;
    public final Effectful<Permissions.Deps, Permissions.Event> effect;

    public NotifyParent(Permissions.Output output) {
        super();
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        this.effect = new EffektBuilder(null, 1, null).perform(new NotifyParentHandler(output, null));
    }

    @Override
    public Function3<CoroutineScope, Permissions.Deps, Continuation<? super Flow<? extends Permissions.Event>>, Object> getHandler() {
        return (Function3<CoroutineScope, Permissions.Deps, Continuation<? super Flow<? extends Permissions.Event>>, Object>) (Function3) effect.getHandler();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyParent)) {
            return false;
        }
        NotifyParent notifyParent = (NotifyParent) other;
        // Intrinsics.areEqual also accepts nulls, though the constructor already rejects a null
        // output.
        if (!Intrinsics.areEqual(this.output, notifyParent.output)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode can use output directly because the constructor rejects null.
        return this.output.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
