/*
 * Sends each new email string to the reserve form's relay as an email update event. Each call
 * sends one event, and the text is passed on as received.
 */
package app.payment3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostAction4Lambda extends Lambda implements Function1 {

    public final ReserveFormView reserveFormView;

    public PostAction4Lambda(ReserveFormView aVar) {
        super(1);
        this.reserveFormView = aVar;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        this.reserveFormView.relay.accept(new PaymentScreen.Event2.EmailUpdated(str));
        return Unit.INSTANCE;
    }
}
