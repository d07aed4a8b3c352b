/*
 * Runs a marketing consent prompt as an MVICore feature with no bootstrapper. WishReducer acts as
 * the actor and turns each wish into one effect. EffectReducer answers the first undecided item,
 * and OutcomeReducer then publishes news. The initial state holds the shop name and one IDLE item
 * for each prompt the args enable, so items are answered in list order, one per agree or skip.
 */
package booking.consent

import app.consent.ui.ConsentItem
import app.consent.ui.ConsentItem.ConsentResult2
import app.consent.ui.ConsentType
import io.reactivex.Observable
import com.privovik.squire.ribs.booking_flow.marketing_consent.ConsentResult
import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs
import com.badoo.mvicore.feature.ActorReducerFeature

class MarketingConsentStore(args: MarketingConsentArgs) :
  ActorReducerFeature<MarketingConsentStore.Wish, MarketingConsentStore.Effect, MarketingConsentStore.State, MarketingConsentStore.Outcome>(
    State(args.shopName, args.initialItems()),
    null,
    WishReducer(),
    EffectReducer(),
    OutcomeReducer(),
  ) {

  sealed class Wish {
    object AgreeWish : Wish()
    object SkipWish : Wish()
    object IgnoreWish : Wish()
  }

  sealed class Effect {
    object AgreeAllEffect : Effect()
    object SkipAllEffect : Effect()
    object NoopEffect : Effect()
  }

  sealed class Outcome {
    data class CloseWithResult(val agreementResult: ConsentResult) : Outcome()
    object CloseWithoutResult : Outcome()
  }

  data class State(
    @JvmField
    val shopName: String,
    @JvmField
    val items: List<ConsentItem>,
  )

  class WishReducer : (State, Wish) -> Observable<out Effect> {
    override fun invoke(state: State, wish: Wish): Observable<out Effect> {

      val effect = when (wish) {
        is Wish.SkipWish -> Effect.SkipAllEffect
        is Wish.AgreeWish -> Effect.AgreeAllEffect
        is Wish.IgnoreWish -> Effect.NoopEffect
      }
      // Emits exactly one effect per wish, synchronously.
      return Observable.just(effect)
    }
  }

  class EffectReducer : (State, Effect) -> State {
    override fun invoke(state: State, effect: Effect): State {
      // Only the first undecided item receives the answer
      return when (effect) {
        Effect.AgreeAllEffect -> {
          // If no item is IDLE, item is null and no element matches, so the list comes back
          // unchanged. For example, [PHONE IDLE, EMAIL IDLE] becomes [PHONE AGREED, EMAIL IDLE].
          val item = state.items.firstOrNull { it.result == ConsentResult2.IDLE }
          val items = state.items.map { if (it == item) ConsentItem(it.type, ConsentResult2.AGREED) else it }
          state.copy(items = items)
        }
        Effect.SkipAllEffect -> {
          val item = state.items.firstOrNull { it.result == ConsentResult2.IDLE }
          val items = state.items.map { if (it == item) ConsentItem(it.type, ConsentResult2.SKIPPED) else it }
          state.copy(items = items)
        }
        Effect.NoopEffect -> state
      }
    }
  }

  class OutcomeReducer : (Wish, Effect, State) -> Outcome? {
    override fun invoke(wish: Wish, effect: Effect, state: State): Outcome? {
      return when (effect) {
        // A result is published only once no item is left undecided
        Effect.SkipAllEffect, Effect.AgreeAllEffect -> if (state.items.any { it.result == ConsentResult2.IDLE })
          null
        else {
          // Null when the phone prompt was not shown. Otherwise it is true only for AGREED, so
          // SKIPPED gives false.
          val phone = state.items.firstOrNull { it.type == ConsentType.PHONE }?.let { it.result == ConsentResult2.AGREED }
          val email = state.items.firstOrNull { it.type == ConsentType.EMAIL }?.let { it.result == ConsentResult2.AGREED }
          Outcome.CloseWithResult(ConsentResult(phone, email))
        }
        // Ignoring closes immediately, even while items are still IDLE.
        Effect.NoopEffect -> Outcome.CloseWithoutResult
      }
    }
  }
}

/**
 * Phone is added before email, so the phone prompt is answered first.
 */
private fun MarketingConsentArgs.initialItems() = mutableListOf<ConsentItem>().also {
  if (this.showPromptPhone) {
    it += ConsentItem(ConsentType.PHONE, ConsentResult2.IDLE)
  }
  if (this.showPromptEmail) {
    it += ConsentItem(ConsentType.EMAIL, ConsentResult2.IDLE)
  }
}
