/*
 * Connects the appointments-list feature to the node's external input and output, and, while the
 * view is started, to the view itself. Input and output bindings follow the node lifecycle: they
 * are made on create and disposed on destroy. View bindings are delegated to ViewStartStopAction
 * and follow the view's start and stop. The interactor is not kept when the node detaches.
 */
package appointments.list;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.appointments.InputToActionMapper;
import app.appointments.NewsToViewEventMapper;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.ribs.core.Interactor;

import app.view.RibView;

public final class AppointmentsListInteractor extends Interactor {
    public final ObservableSource<AppointmentsListComponent.Input> input;
    public final Consumer<AppointmentsListComponent.Output> output;
    public final AppointmentsListFeature feature;

    public AppointmentsListInteractor(
            BuildParams buildParams,
            ObservableSource<AppointmentsListComponent.Input> input,
            Consumer<AppointmentsListComponent.Output> output,
            AppointmentsListFeature feature) {
        super(buildParams, feature);
        this.input = input;
        this.output = output;
        // The feature field is also read by ViewStartStopAction when it binds the feature to the
        // view.
        this.feature = feature;
    }

    @Override
    public boolean shouldRetainOnDetach() {
        return false;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle savedInstanceState) {
        final class CreateDestroyBindings extends Lambda implements Function1 {
            CreateDestroyBindings() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Binder binder = (Binder) o;
                // Feature news is mapped into output events for the parent, and parent input is
                // mapped into feature actions.
                binder.bind(ConnectionKt.using(new Pair(feature.getNews(), output), NewsToViewEventMapper.INSTANCE));
                binder.bind(ConnectionKt.using(new Pair<>(input, feature), InputToActionMapper.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        // createDestroy runs the bindings when the node lifecycle is created and disposes them
        // when it is destroyed.
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBindings());
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        // The cast relies on the view factory producing an AppointmentsListScreen, which
        // AppointmentsListViewFactory does.
        AppointmentsListScreen screen = (AppointmentsListScreen) view;
        // Binding on start and unbinding on stop means state renders and view actions flow only
        // while the view is started.
        LifecycleExtensionsKt.startStop(viewLifecycle, new ViewStartStopAction(this, screen));
    }
}
