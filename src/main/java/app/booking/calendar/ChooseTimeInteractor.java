/*
 * Sits between the choose-time feature, the parent's input/output streams and the calendar view.
 * On attach it binds, for the rib's whole create-to-destroy span, feature news to the output and
 * input to the feature. On each view creation it adds the start-stop view bindings from
 * ChooseTimeBindings. The feature is also passed to the base Interactor, and view events flow into
 * one DispatchConsumer built over this interactor.
 */
package app.booking.calendar;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import app.booking.store.DispatchConsumer;
import app.times.mappers.LoadResultMapper;
import app.times.mappers.NewsIntentMapper;
import app.times.state.BookingStore;
import kotlin.Pair;
import kotlin.Unit;
import com.badoo.mvicore.binder.ConnectionKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import com.badoo.mvicore.binder.Binder;
import io.reactivex.ObservableSource;
import com.badoo.ribs.core.builder.BuildParams;
import com.badoo.ribs.core.Interactor;
import app.view.RibView;
import app.booking.calendar.ChooseTimeContract.PresentationMode;

public final class ChooseTimeInteractor extends Interactor {
    public static final int INITIAL_STATE = 0;
    /**
     * Events from the parent; LoadResultMapper turns them into what the feature accepts.
     */
    public final ObservableSource<ChooseTimeContract.ChooseTimeInput> input;
    /**
     * Receives feature news after NewsIntentMapper has turned them into ChooseTimeAction values.
     */
    public final Consumer<ChooseTimeContract.ChooseTimeAction> output;
    public final BookingStore feature;
    /**
     * Target of the raw calendar view events bound in ChooseTimeBindings.
     */
    public final Consumer<CalendarView2.CalendarAction> viewEvents;

    public ChooseTimeInteractor(BuildParams<PresentationMode> buildParams, ObservableSource<ChooseTimeContract.ChooseTimeInput> input, Consumer<ChooseTimeContract.ChooseTimeAction> output, BookingStore feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
        // Created once in the constructor, so the same consumer serves every view start-stop
        // cycle.
        this.viewEvents = new DispatchConsumer(this, 9);
    }

    @Override // ribcore.RibInteractor
    public void onAttach(Lifecycle lifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(lifecycle, "ribLifecycle");
        // Feature news go to the output, input goes to the feature, for the whole rib lifetime.
        final class CreateDestroyBindings extends Lambda implements Function1 {
            CreateDestroyBindings() {
                super(1);
            }

            @Override // functions.Function1
            public Object invoke(Object obj) {
                Binder lifecycleScope = (Binder) obj;
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
                lifecycleScope.bind(ConnectionKt.using(new Pair(ChooseTimeInteractor.this.feature.news, ChooseTimeInteractor.this.output), NewsIntentMapper.INSTANCE));
                lifecycleScope.bind(ConnectionKt.using(new Pair(ChooseTimeInteractor.this.input, ChooseTimeInteractor.this.feature), LoadResultMapper.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        // createDestroy binds on create and disposes on destroy, so input and news keep flowing
        // while the view is stopped or being recreated.
        LifecycleExtensionsKt.createDestroy(lifecycle, new CreateDestroyBindings());
    }

    @Override // ribcore.RibInteractor
    public void onViewCreated(RibView ribView, Lifecycle lifecycle) {
        // Any view type other than CalendarView2 fails here with ClassCastException.
        CalendarView2 calendarView2 = (CalendarView2) ribView;
        Intrinsics.checkNotNullParameter(calendarView2, "view");
        Intrinsics.checkNotNullParameter(lifecycle, "viewLifecycle");
        // A new ChooseTimeBindings is made per view creation, so a recreated view gets its own
        // connections tied to its own lifecycle.
        LifecycleExtensionsKt.startStop(lifecycle, new ChooseTimeBindings(this, calendarView2));
    }
}
