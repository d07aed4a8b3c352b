/*
 * Kotlin callback that turns each edited first name into a SetFirstName wish and pushes it into
 * the presenter's input relay.
 */
package requiredinformation;

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstNameChangedHandler extends Lambda implements Function1 {
    public final RequiredInformationView2 presenter;

    public FirstNameChangedHandler(RequiredInformationView2 requiredInformationView) {
        super(1);
        this.presenter = requiredInformationView;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String; any other type throws ClassCastException here, before a
        // wish is sent.
        String it = (String) obj;
        this.presenter.inputRelay.accept(new RequiredInformationFeature.Wish.SetFirstName(it));
        return Unit.INSTANCE;
    }
}
