/*
 * Sends each new last-name string to the reserve form's relay as a last-name update event. Each
 * call sends one event, and the text is passed on as received.
 */
package app.payment3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostAction2Lambda extends Lambda implements Function1 {

    public final ReserveFormView reserveFormView;

    public PostAction2Lambda(ReserveFormView aVar) {
        super(1);
        this.reserveFormView = aVar;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        this.reserveFormView.relay.accept(new PaymentScreen.Event2.LastNameUpdated(str));
        return Unit.INSTANCE;
    }
}
