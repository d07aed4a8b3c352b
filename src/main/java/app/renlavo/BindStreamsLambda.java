/*
 * Connects the choose-barber view to the interactor's feature while the view lifecycle is started.
 * The interactor creates one per onViewCreated and passes it to startStop, which calls invoke with
 * the Binder. Feature state reaches the view through StateToViewModel, and view UI events reach
 * the feature through ChooseBarberUiEventMapper. Raw view events also go to the interactor's
 * viewEvents handler, and feature news reaches the view's effects consumer.
 */
package app.renlavo;

import android.content.res.Resources;

import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;
import com.privovik.squire.ribs.booking_flow.choose_barber.mapper.StateToViewModel;

import app.booking.mappers.BarberWishLabelMapper;
import choose.barber.ChooseBarberNewsSignalMapper;
import choose.barber.ChooseBarberUiEventMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toothpick.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindStreamsLambda extends Lambda implements Function1 {
  public final ChooseBarberInteractor interactor;

  public final ChooseBarberView view;

  @Override
  public Object invoke(Object obj) {
    com.badoo.mvicore.binder.Binder startStop = (com.badoo.mvicore.binder.Binder) obj;
    Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
    final ChooseBarberFeature chooseBarberFeature = this.interactor.feature;
    final Scope scope = this.interactor.scope;
    final ChooseBarberView chooseBarberView = this.view;
    // Resources are resolved from the interactor's Toothpick sub-scope; the non-null check fails
    // at once if the scope returns null.
    final Object instance = scope.getInstance(Resources.class);
    Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Resources::class.java)");
    final Resources resources = (Resources) instance;
    // StateToViewModel gets the Resources so that it can turn feature state into the text-bearing
    // view model.
    startStop.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(chooseBarberFeature, chooseBarberView), new StateToViewModel(resources)));
    startStop.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.view, this.interactor.feature), ChooseBarberUiEventMapper.INSTANCE));
    startStop.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair(this.view, BarberWishLabelMapper.INSTANCE), ChooseBarberUiEventMapper.INSTANCE));
    // There is no mapper here, so every view event also reaches the interactor's own handler,
    // besides the mapped copy sent to the feature.
    startStop.bind(new Pair<>(this.view, this.interactor.viewEvents));
    // Feature news is mapped into view effects, so one-off signals reach the view only while it is
    // started.
    startStop.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(this.interactor.feature.getNews(), this.view.getEffects()), ChooseBarberNewsSignalMapper.INSTANCE));
    return Unit.INSTANCE;
  }

  public BindStreamsLambda(ChooseBarberInteractor interactor, ChooseBarberView view) {
    super(1);
    this.interactor = interactor;
    this.view = view;
  }
}
