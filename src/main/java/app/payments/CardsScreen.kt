/*
 * Declares the contract of a payment-card screen Rib: the events it takes in, the close action it
 * sends out, a config holding a view builder and a transition handler, and the dependencies a
 * parent must supply. Events arrive through eventStream(), and actions leave through the Consumer
 * from actionConsumer().
 */
package app.payments

import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib
import com.badoo.ribs.core.routing.transition.effect.Gravity as Placement
import app.di2.AppScopeHolder
import io.reactivex.ObservableSource
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import app.transition.SlideTransition
import com.privovik.squire.ribs.home_screen.cards.CardsRouter

interface CardsScreen: Rib {

  sealed class CardsScreenEvent
  /**
   * The close request is the only action declared, and it goes to the Consumer returned by
   * actionConsumer().
   */
  sealed class CardsScreenAction {
    object CardsScreenCloseAction: CardsScreenAction()
  }

  /**
   * Every construction builds its own default instances: a PaymentSelectionView builder, and a
   * slide from the top whose condition matches only Overlay targets. A null argument also gets the
   * default, so defaults = 2 with a non-null viewFactory keeps that factory but uses the default
   * transition.
   */
  class CardsScreenConfig(
      @JvmField
      val viewFactory: PaymentSelection2.PaymentSelectionDependencies = PaymentSelectionView.DismissHandler(),
      @JvmField
      val configuration: TransitionHandler<CardsRouter.Configuration> = SlideTransition(Placement.TOP, condition = { it.target is CardsRouter.Configuration.Overlay })
  ) {
    /**
     * Each set bit of defaults (1 viewFactory, 2 configuration) takes that argument's default
     * instead of the value passed.
     */
    constructor(
        viewFactory: PaymentSelection2.PaymentSelectionDependencies?,
        configuration: TransitionHandler<CardsRouter.Configuration>?,
        defaults: Int,
        marker: Any?,
    ) : this(
        if (defaults and 1 != 0 || viewFactory == null) PaymentSelectionView.DismissHandler() else viewFactory,
        if (defaults and 2 != 0 || configuration == null) SlideTransition(Placement.TOP, condition = { it.target is CardsRouter.Configuration.Overlay }) else configuration,
    )
  }

  /**
   * Beyond the app scope from AppScopeHolder, a parent supplies one inbound event stream and one
   * outbound action sink.
   */
  interface CardsScreenDependencies: AppScopeHolder {
    fun eventStream(): ObservableSource<CardsScreenEvent>
    fun actionConsumer(): Consumer<CardsScreenAction>
  }
}
