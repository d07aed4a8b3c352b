/*
 * Interactor of the choose-service screen, connecting the feature to the parent and to the view.
 * On attach it binds feature news to the output consumer and parent input to the feature, for the
 * create-to-destroy span of the node lifecycle. When the view is created it hands itself and the
 * view to ChooseServiceStartStopBinding. Those bindings run only between start and stop of the
 * view lifecycle, and they read this class's feature and childEvents fields.
 */
package chooseservice;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import chooseservice.mapper.ServiceInputMapper;
import chooseservice.mapper.ServiceNewsToEffectMapper;
import app.booking.store.EffectHandler;

public final class ChooseServiceInteractor extends com.badoo.ribs.core.Interactor {

    public static final int defaultIndex = 0;

    public final io.reactivex.ObservableSource<ChooseServiceView2.ChooseServiceInput> input;
    public final io.reactivex.functions.Consumer<ChooseServiceView2.ChooseServiceOutput> output;
    public final ChooseServiceFeature feature;
    /**
     * Consumer built from this interactor; the start-stop binding routes every view action here as
     * well as to the feature.
     */
    public final io.reactivex.functions.Consumer<ChooseServiceContract.Action> childEvents;

    public ChooseServiceInteractor(com.badoo.ribs.core.builder.BuildParams buildParams, io.reactivex.ObservableSource<ChooseServiceView2.ChooseServiceInput> input,
            io.reactivex.functions.Consumer<ChooseServiceView2.ChooseServiceOutput> output, ChooseServiceFeature feature) {
        super(buildParams, feature);
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.childEvents = new EffectHandler(this, 9);
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        // Binder block that reaches the interactor's fields through the enclosing instance;
        // createDestroy runs it only after construction has finished.
        final class CreateDestroyBlock extends Lambda implements Function1 {
            public CreateDestroyBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                com.badoo.mvicore.binder.Binder binder = (com.badoo.mvicore.binder.Binder) o;
                ChooseServiceInteractor interactor = ChooseServiceInteractor.this;
                io.reactivex.subjects.PublishSubject stateSource = interactor.feature.getNewsSubject();
                io.reactivex.functions.Consumer outputConsumer = interactor.output;
                // Feature news is converted by ServiceNewsToEffectMapper before it reaches the
                // parent's output consumer.
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(stateSource, outputConsumer), ServiceNewsToEffectMapper.INSTANCE));
                io.reactivex.ObservableSource inputSource = interactor.input;
                ChooseServiceFeature feature = interactor.feature;
                // Parent input is converted by ServiceInputMapper into wishes the feature accepts.
                binder.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(inputSource, feature), ServiceInputMapper.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        // These connections follow the node lifecycle, not the view lifecycle that onViewCreated
        // uses.
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBlock());
    }

    @Override
    public void onViewCreated(app.view.RibView view, Lifecycle viewLifecycle) {
        // The cast requires the view created for this node to implement ChooseServiceContract; any
        // other view throws ClassCastException.
        ChooseServiceContract contract = (ChooseServiceContract) view;
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new ChooseServiceStartStopBinding(this, contract));
    }
}
