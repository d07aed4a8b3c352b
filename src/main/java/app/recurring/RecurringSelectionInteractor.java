/*
 * Connects the recurring-selection feature to the surrounding flow and to its screen. On attach it
 * binds feature news to the output consumer, and the flow's input to the feature, for the
 * create-to-destroy span of the node lifecycle. When the view is created, it adds start-to-stop
 * bindings between the feature and the view through StartStopBinder. Both methods read the fields
 * set in the constructor.
 */
package app.recurring;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder;
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.RecurringSelectionFeature;

import com.badoo.mvicore.binder.Binder;
import com.badoo.mvicore.binder.ConnectionKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import booking.recurring.NewsToEventMapper;
import booking.recurring.NoOpEventHandler;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Interactor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import io.reactivex.ObservableSource;
import app.view.RibView;

public final class RecurringSelectionInteractor extends Interactor {
    public final Consumer<RecurringSelectionFlow.State> output;
    public final ObservableSource<RecurringSelectionFlow.Input> input;
    public final RecurringSelectionFeature feature;

    public RecurringSelectionInteractor(BuildParams<RecurringSelectionBuilder.Params> buildParams, ObservableSource<RecurringSelectionFlow.Input> input, Consumer<RecurringSelectionFlow.State> consumer, RecurringSelectionFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");

        this.input = input;
        this.output = consumer;
        this.feature = feature;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        class LifecycleBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Binder scope = (Binder) o;
                Intrinsics.checkNotNullParameter(scope, "$this$createDestroy");
                // NewsToEventMapper maps news into the State values that the output consumer
                // takes. The second connection feeds Input values into the feature through
                // NoOpEventHandler.
                scope.bind(ConnectionKt.using(new Pair(feature.getNews(), output), NewsToEventMapper.INSTANCE));
                scope.bind(ConnectionKt.using(new Pair(input, feature), NoOpEventHandler.INSTANCE));
                return Unit.INSTANCE;
            }

            LifecycleBinder() {
                super(1);
            }
        }

        // createDestroy runs the block on create and disposes both connections on destroy, so
        // these connections do not depend on the view existing.
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new LifecycleBinder());
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        RecurringSelectionView recurringSelectionView = (RecurringSelectionView) view;
        Intrinsics.checkNotNullParameter(recurringSelectionView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // These bindings stop and restart with the view lifecycle, so nothing is pushed to a view
        // that is not started.
        LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopBinder(this, recurringSelectionView));
    }
}
