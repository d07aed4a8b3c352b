/*
 * Wraps each entered code string in a DidEnterCode action and pushes it into the presenter's
 * events relay.
 */
package app.lookup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnTextEnteredListener extends Lambda implements Function1 {
    public final ValriNixPresenter presenter;

    public OnTextEnteredListener(ValriNixPresenter valriNixPresenter) {
        super(1);
        this.presenter = valriNixPresenter;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        // A null string throws NullPointerException here, before any action is sent.
        Intrinsics.checkNotNullParameter(it, "it");
        this.presenter.events.accept(new VerificationCodeComponent.VerificationCodeAction.DidEnterCode(it));
        return Unit.INSTANCE;
    }
}
