/*
 * Runs the choose-barber RIB's logic between its parent, the feature, the view and the
 * booking-code child. Lifetime bindings made in onAttach connect parent selections to the feature
 * and feature news to the parent output and to a local handler. View bindings are made separately
 * in onViewCreated and live only between start and stop. The builder sets the router field after
 * construction. viewActions and routingOutputs are shared with the booking-code child through
 * ChooseBarberDependencies.
 */
package app.renlavo;

import android.os.Bundle;

import com.privovik.common.external.InstagramNavigator;
import com.privovik.squire.ribs.booking_flow.choose_barber.ChooseBarberRouter;
import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import app.bookingcode.BookingCodeContract.BookingCodeEvent;
import app.bookingcode.BookingCodeContract.BookingCodeState;
import app.booking.store.EventConsumer;
import app.booking.store.EventHandler;
import io.reactivex.ObservableSource;
import choose.barber.ChooseBarberEventMapper;
import choose.barber.ChooseBarberNewsEventMapper;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toothpick.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Interactor of the ChooseBarber RIB: binds the feature to the RIB input, output and view.
 */
public final class ChooseBarberInteractor extends com.badoo.ribs.core.Interactor {
  public static final int INITIAL_STATE = 0;
  /**
   * Parent selections; they reach the feature only through the create-destroy binding, mapped by
   * ChooseBarberEventMapper.
   */
  public final ObservableSource<ChooseBarberContract.Selection> input;

  public final Consumer<ChooseBarberContract.Outcome> output;

  public final ChooseBarberFeature feature;

  public final Scope scope;

  public final InstagramNavigator instagramNavigator;

  /**
   * Not final and not set in the constructor; the builder assigns it right after construction, so
   * it is null until then.
   */
  public ChooseBarberRouter router;

  /**
   * Created with no initial value, so the booking-code child sees nothing until the first state is
   * pushed; after that it replays the latest state to each new subscriber.
   */
  public final com.jakewharton.rxrelay2.BehaviorRelay<BookingCodeState> viewActions;

  /**
   * The three handlers below each wrap this interactor and receive, in order, view events, feature
   * news and booking-code child events.
   */
  public final io.reactivex.functions.Consumer<ChooseBarberView.Event> viewEvents;

  public final io.reactivex.functions.Consumer<ChooseBarberFeature.News> featureEvents;

  public final io.reactivex.functions.Consumer<BookingCodeEvent> routingOutputs;

  /**
   * Bindings kept for the whole RIB lifetime.
   */
  public final class CreateDestroyBlock extends Lambda implements Function1 {

    public CreateDestroyBlock() {
      super(1);
    }

    /**
     * These bindings are made on create and dropped on destroy, so feature news keeps reaching the
     * parent output even while no view exists.
     */
    @Override
    public Object invoke(Object obj) {
      com.badoo.mvicore.binder.Binder createDestroy = (com.badoo.mvicore.binder.Binder) obj;
      Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
      // Feature output to the RIB output.
      createDestroy.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(ChooseBarberInteractor.this.feature.getNews(), ChooseBarberInteractor.this.output), ChooseBarberNewsEventMapper.INSTANCE));
      // Feature output to the local handler.
      createDestroy.bind(new Pair<>(ChooseBarberInteractor.this.feature.getNews(), ChooseBarberInteractor.this.featureEvents));
      // Bind input events to the feature.
      createDestroy.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(ChooseBarberInteractor.this.input, ChooseBarberInteractor.this.feature), ChooseBarberEventMapper.INSTANCE));
      return Unit.INSTANCE;
    }
  }

  public ChooseBarberInteractor(com.badoo.ribs.core.builder.BuildParams buildParams, InstagramNavigator instagramNavigator, ObservableSource<ChooseBarberContract.Selection> input, Consumer<ChooseBarberContract.Outcome> output, ChooseBarberFeature feature, Scope scope) {
    super(buildParams, feature);
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(instagramNavigator, "instagramNavigator");
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(feature, "feature");
    Intrinsics.checkNotNullParameter(scope, "scope");
    this.instagramNavigator = instagramNavigator;
    this.input = input;
    this.output = output;
    this.feature = feature;
    this.scope = scope;
    // The relay starts empty; OnSelectionAction pushes Loading into it.
    this.viewActions = com.jakewharton.rxrelay2.BehaviorRelay.create();

    this.viewEvents = new EventConsumer(this, 5);
    this.featureEvents = new app.lookup.EventConsumer(this, 3);
    this.routingOutputs = new EventHandler(this, 6);
  }

  @Override
  public void onAttach(androidx.lifecycle.Lifecycle p_2, Bundle bundle) {
    Intrinsics.checkNotNullParameter(p_2, "ribLifecycle");
    // createDestroy runs the block when the RIB lifecycle is created and disposes its bindings on
    // destroy.
    com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(p_2, new CreateDestroyBlock());
  }

  @Override
  public void onViewCreated(app.view.RibView androidView, androidx.lifecycle.Lifecycle p_2) {
    final ChooseBarberView view = (ChooseBarberView) androidView;
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(p_2, "viewLifecycle");
    // A new BindStreamsLambda is bound for each start and released on stop, so view bindings never
    // outlive the visible view.
    com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(p_2, new BindStreamsLambda(this, view));
  }
}
