/*
 * Connects the appointments feature to this screen's input and output streams and to its view. On
 * attach it sets up bindings that last from create to destroy: feature news goes through
 * NewsMapper to output, and input goes through UiEventMapper into the feature. It also feeds
 * overlay visibility into the feature as an inverted ViewVisible wish. On view creation it sets up
 * bindings that last from start to stop: filtered feature states go to the view, and view actions
 * go both to pendingListener and to an ActionConsumer.
 */
package com.privovik.squire.ribs.home_screen.main.appointments

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import appointments.AppointmentsView
import appointments.ReservationContract
import com.badoo.mvicore.android.lifecycle.createDestroy
import com.badoo.mvicore.android.lifecycle.startStop
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature
import com.badoo.mvicore.binder.using
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import app.appointments.mapping.CancelledAppointmentFilter
import app.appointments.mapping.FeatureEventMapper
import app.appointments.mapping.NewsMapper
import app.appointments.mapping.UiEventMapper
import app.root.OverlayVisibility
import app.appointment.details.ActionConsumer
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.Interactor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.ObservableSource

class AppointmentsInteractor(
  buildParams: BuildParams<*>,
  private val input: ObservableSource<ReservationContract.Input>,
  @JvmField val output: Consumer<ReservationContract.Effect>,
  @JvmField val feature: AppointmentsFeature,
  private val rootOverlayDisplayNotifier: OverlayVisibility,
) : Interactor<AppointmentsView>(buildParams, feature) {

  /**
   * Turns each view action into a feature wish through FeatureEventMapper. When the mapper returns
   * null, the action is dropped and the feature is never called.
   */
  @JvmField val pendingListener: Consumer<AppointmentsView.ViewAction> = Consumer { action ->
    FeatureEventMapper.instance.invoke(action)?.let { feature.accept(it) }
  }

  override fun onAttach(ribLifecycle: Lifecycle, savedInstanceState: Bundle?) {

    // These bindings depend only on the RIB lifecycle, so they keep running while no view exists.
    ribLifecycle.createDestroy {

      bind((feature.news to output).using(NewsMapper.instance))

      bind((input to feature).using(UiEventMapper.instance))
    }

    // onNext, onError, onComplete, onSubscribe
    val disposable = rootOverlayDisplayNotifier
      .overlayVisible
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { isDisplayed -> feature.accept(AppointmentsFeature.Wish.ViewVisible(!isDisplayed)) },
        { },
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer()
      )

    // The overlay subscription is made outside the binder, so it has to be disposed by hand;
    // without this observer it would stay subscribed after the RIB is destroyed.
    ribLifecycle.addObserver(object : LifecycleObserver {

      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun onDestroy() = disposable.dispose()
    })
  }

  /**
   * Start-stop scoping disconnects the view bindings on stop and connects them again on each
   * start.
   */
  override fun onViewCreated(view: AppointmentsView, viewLifecycle: Lifecycle) =
    viewLifecycle.startStop {
      bind((feature to view).using(CancelledAppointmentFilter.instance))
      // The identity mapping passes each view action on unchanged.
      bind((view to pendingListener).using { it })
      bind(view to ActionConsumer(this@AppointmentsInteractor, 4))
    }

    companion object {
        const val ZERO_INDEX = 0
        const val INITIAL_STATE = 0
    }
}
