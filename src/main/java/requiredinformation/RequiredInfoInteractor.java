/*
 * Connects the required-information feature to the outside world and to its view. On attach, a
 * binder tied to the RIB's create and destroy events routes the feature's news to the output
 * consumer and the input stream to the feature. Once the view is created, a second binder tied to
 * the view's start and stop events carries state to the view and view events back. The back key is
 * turned into an Exit wish for the feature.
 */
package requiredinformation;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.mapping3.NullMapper;
import app.mapping3.RequiredInformationMapper;

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams;
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequiredInfoInteractor extends com.badoo.ribs.core.Interactor {
    public final RequiredInformationFeature feature;
    public final io.reactivex.ObservableSource<RequiredInformationInput> input;
    public final io.reactivex.functions.Consumer<RequiredInformationOutput> output;

    // Wires feature news to the output and the input to the feature for the RIB's lifetime
    public final class CreateDestroyBlock extends Lambda implements Function1 {
        public CreateDestroyBlock() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            com.badoo.mvicore.binder.Binder createDestroy = (com.badoo.mvicore.binder.Binder) obj;
            RequiredInfoInteractor requiredInfoInteractor = RequiredInfoInteractor.this;
            // News passes through RequiredInformationMapper before reaching the output consumer,
            // and input passes through NullMapper before reaching the feature.
            createDestroy.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(requiredInfoInteractor.feature.getNews(), requiredInfoInteractor.output), RequiredInformationMapper.INSTANCE));
            RequiredInfoInteractor requiredInfoInteractor2 = RequiredInfoInteractor.this;
            createDestroy.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(requiredInfoInteractor2.input, requiredInfoInteractor2.feature), NullMapper.INSTANCE));
            return Unit.INSTANCE;
        }
    }

    public RequiredInfoInteractor(com.badoo.ribs.core.builder.BuildParams<RequiredInformationBuildParams> buildParams, io.reactivex.ObservableSource<RequiredInformationInput> input, io.reactivex.functions.Consumer<RequiredInformationOutput> output, RequiredInformationFeature feature) {
        super(buildParams, feature);
        this.input = input;
        this.output = output;
        this.feature = feature;
    }

    @Override
    public boolean handleBackPress() {
        // Back is always reported as consumed; what happens next depends on how the feature
        // handles Exit.
        this.feature.accept(RequiredInformationFeature.Wish.Exit.INSTANCE);
        return true;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        // These bindings follow the RIB's lifecycle, not the view's, so they stay active while
        // views are created and destroyed.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBlock());
    }

    @Override
    public void onViewCreated(app.view.RibView ribView, Lifecycle viewLifecycle) {
        // The view must be a RequiredInformationView; the cast throws ClassCastException
        // otherwise.
        RequiredInformationView view = (RequiredInformationView) ribView;
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopHandler(this, view));
    }
}
