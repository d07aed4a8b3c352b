/*
 * Connects the choose-picture feature to its parent and, once a view exists, to that view. On
 * attach, parent state flows in as wishes and feature news flows out as events while the node's
 * lifecycle is between create and destroy. On view creation, the view bindings are handed to a
 * start/stop handler on the view's own lifecycle. Parent traffic needs onAttach; view traffic also
 * needs onViewCreated.
 */
package app.choosepicture;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import mappers.InputToWishMapper;
import mappers.NewsToOutputMapper;


import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.ribs.core.Interactor;

import app.view.RibView;

public final class ChoosePictureInteractor extends Interactor {
    public final ChoosePictureFeature feature;
    public final ObservableSource<ChoosePictureContract.ChoosePictureState> input;
    public final Consumer<ChoosePictureContract.ChoosePictureEvent> output;

    public ChoosePictureInteractor(BuildParams buildParams, ObservableSource<ChoosePictureContract.ChoosePictureState> input, Consumer<ChoosePictureContract.ChoosePictureEvent> output, ChoosePictureFeature feature) {
        // The public fields are read by the binding lambda below and by
        // ChoosePictureStartStopHandler.
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // A local lambda that can reach the enclosing interactor. createDestroy runs it once with
        // a Binder whose connections are live from the create event to the destroy event of
        // ribLifecycle.
        final class CreateDestroyBindings extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Binder createDestroy = (Binder) o;
                Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
                ChoosePictureInteractor interactor = ChoosePictureInteractor.this;
                ObservableSource news = interactor.feature.getNews();
                Consumer output = interactor.output;
                // Feature news is mapped by NewsToOutputMapper into parent events and pushed to
                // the output consumer.
                createDestroy.bind(ConnectionKt.using(new Pair(news, output), NewsToOutputMapper.instance));
                ChoosePictureInteractor interactor1 = ChoosePictureInteractor.this;
                ObservableSource input = interactor1.input;
                ChoosePictureFeature feature = interactor1.feature;
                // Parent state from input is mapped by InputToWishMapper into wishes that the
                // feature consumes.
                createDestroy.bind(ConnectionKt.using(new Pair(input, feature), InputToWishMapper.instance));
                return Unit.INSTANCE;
            }

            CreateDestroyBindings() {
                super(1);
            }
        }
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBindings());
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // The view is cast to ChoosePictureView, so any other RibView type fails here. The
        // handler's connections are active only between the view lifecycle's start and stop
        // events.
        LifecycleExtensionsKt.startStop(viewLifecycle, new ChoosePictureStartStopHandler(this, (ChoosePictureView) view));
    }
}
