/*
 * Kotlin callback given the view lifecycle's start-stop binder. It connects feature state to the
 * view through StateMapper and view events straight into the feature, so both flows run only
 * between start and stop.
 */
package requiredinformation;

import app.mapping3.StateMapper;

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Wires feature state to the view and view events to the feature while the view is started
public final class StartStopHandler extends Lambda implements Function1 {
    public final RequiredInfoInteractor interactor;
    public final RequiredInformationView view;

    public StartStopHandler(RequiredInfoInteractor requiredInfoInteractor, RequiredInformationView requiredInformationView) {
        super(1);
        this.interactor = requiredInfoInteractor;
        this.view = requiredInformationView;
    }

    @Override
    public Object invoke(Object obj) {
        com.badoo.mvicore.binder.Binder startStop = (com.badoo.mvicore.binder.Binder) obj;
        RequiredInformationFeature requiredInformationFeature = this.interactor.feature;
        startStop.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(requiredInformationFeature, this.view), StateMapper.INSTANCE));
        // With no mapper, the view's output reaches the feature unchanged.
        startStop.bind(new Pair<>(this.view, this.interactor.feature));
        return Unit.INSTANCE;
    }
}
