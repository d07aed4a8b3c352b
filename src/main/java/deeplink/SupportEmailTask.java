/*
 * Opens a support email from the activity passed in, with the customer id written into the body.
 * It is built with a creator and a customer id, then invoked as a one-argument function that
 * returns Unit.
 */
package deeplink;

import android.app.Activity;

import com.privovik.common.external.EmailCreator;

import intents.EmailIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportEmailTask extends Lambda implements Function1 {
    public final EmailCreator creator;
    public final String customerId;

    public SupportEmailTask(EmailCreator creator, String customerId) {
        // The 1 is the function's arity for Kotlin's Lambda base.
        super(1);
        this.creator = creator;
        this.customerId = customerId;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(new EmailIntent("techsupport@mail.example", "Support request", "Customer id: " + this.customerId));
        return Unit.INSTANCE;
    }
}
