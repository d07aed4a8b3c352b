package errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The action handed over with a shown error; UNIT does nothing.
 */
public final class ErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ErrorAction UNIT = new ErrorAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public ErrorAction() {
        super(0);
    }
}
