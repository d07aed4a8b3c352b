/*
 * Shared action that does nothing and returns Unit, usable where a Function0<Unit> callback is
 * required, such as the onDelay parameter of TextDisplay.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * A no-op action which returns {@link Unit}.
 */
public final class UnitAction extends Lambda implements Function0 {

    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
