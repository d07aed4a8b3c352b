/*
 * Runs a two-step tutorial as an MVICore ActorReducerFeature. WishEffectMapper turns each wish
 * into effects, and EffectReducer folds each effect into State. EffectActionMapper then maps step
 * effects to Action values, which are published as news. EmptyEffects supplies no startup wishes,
 * so the feature waits for the first wish on step 1, with the keyboard hidden and save disabled.
 * Where one wish yields two effects, the step change is ordered before PerformAction, so the
 * published step is already the new one.
 */
package tutorial

import com.privovik.resources.Text
import io.reactivex.internal.operators.observable.ObservableJust
import io.reactivex.Observable
import com.badoo.mvicore.feature.ActorReducerFeature as Store

class TutorialStepsStore(
  firstStepText: Text,
  secondStepText: Text
) : Store<TutorialStepsStore.Wish, TutorialStepsStore.Effect, TutorialStepsStore.State, TutorialStepsStore.Action>(
                                      State(texts = listOf(firstStepText, secondStepText)),
                                      EmptyEffects(),
                                      WishEffectMapper(),
                                      EffectReducer(),
                                      EffectActionMapper()
) {
  /**
   * currentStep counts from 1, and the reducer only ever sets it to 1 or 2; texts holds one entry
   * per step, in step order.
   */
  data class State(
    @JvmField
    val currentStep: Int = 1,
    @JvmField
    val texts: List<Text>,
    @JvmField
    val isKeyboardVisible: Boolean = false,
    @JvmField
    val saveButtonEnabled: Boolean = false
  )

  sealed class Wish {
    object NextTapped: Wish()
    object BackTapped: Wish()
    object NoOp : Wish()
    {
        @JvmField
        val instance: NoOp = this
    }
    data class UpdateKeyboardState(val isVisible: Boolean): Wish()
    data class UpdateSaveButtonEnabledState(val enabled: Boolean): Wish()
  }

  sealed class Effect {
    object MoveToNextStep: Effect()
    object PerformAction: Effect()
    object HideSecondStep: Effect()
    data class UpdateKeyboardState(val isVisible: Boolean): Effect()
    data class UpdateSaveButtonEnabledState(val enabled: Boolean): Effect()
  }

  sealed class Action {
    object Reset : Action()
    data class PerformAction(val step: Int) : Action()
    data class ActivateFirstStep(val activate: Boolean) : Action()
  }

  class EmptyEffects : (() -> Observable<Wish>) {
    override fun invoke(): Observable<Wish> {
      return Observable.empty<Wish>()
    }
  }

  class WishEffectMapper : (State, Wish) -> Observable<Effect> {
    override fun invoke(state: State, wish: Wish): Observable<Effect> {
      return when (wish) {
        is Wish.NextTapped -> {
          // From step 1, MoveToNextStep sets the step to 2 and publishes ActivateFirstStep(false),
          // then PerformAction publishes PerformAction(2). From step 2, only PerformAction(2) is
          // published.
          if (state.currentStep < 2) {
            Observable.just<Effect>(Effect.MoveToNextStep).concatWith(Observable.just(Effect.PerformAction))
          } else {
            Observable.just(Effect.PerformAction)
          }
        }
        is Wish.BackTapped -> {
          // Back is not guarded by the current step: the state returns to 1 and publishes
          // ActivateFirstStep(true), then PerformAction(1).
          Observable.just<Effect>(Effect.HideSecondStep).concatWith(Observable.just(Effect.PerformAction))
        }
        is Wish.UpdateKeyboardState -> {
          ObservableJust(Effect.UpdateKeyboardState(wish.isVisible))
        }
        is Wish.UpdateSaveButtonEnabledState -> {
          ObservableJust(Effect.UpdateSaveButtonEnabledState(wish.enabled))
        }
        // No effects are produced, so neither state nor news changes.
        Wish.NoOp -> {
          Observable.empty()
        }
      }
    }
  }

  class EffectReducer : (State, Effect) -> State {
    override fun invoke(state: State, effect: Effect): State {
      when (effect) {
        Effect.MoveToNextStep -> {
          return state.copy(currentStep = 2)
        }
        // The state is returned unchanged because this effect exists only to trigger news.
        Effect.PerformAction -> {
          return state
        }
        Effect.HideSecondStep -> {
          return state.copy(currentStep = 1)
        }
        is Effect.UpdateKeyboardState -> {
          return state.copy(isKeyboardVisible = effect.isVisible)
        }
        is Effect.UpdateSaveButtonEnabledState -> {
          return state.copy(saveButtonEnabled = effect.enabled)
        }
      }
    }
  }

  /**
   * Publishes news only for step-related effects, and receives the state after the reducer has
   * applied the effect.
   */
  class EffectActionMapper : (Wish, Effect, State) -> Action? {
    override fun invoke(wish: Wish, effect: Effect, state: State): Action? {
      when (effect) {
        Effect.MoveToNextStep -> {
          return Action.ActivateFirstStep(false)
        }
        Effect.PerformAction -> {
          // Because the state is already reduced, this reports the step set by any preceding
          // MoveToNextStep or HideSecondStep.
          return Action.PerformAction(state.currentStep)
        }
        Effect.HideSecondStep -> {
          return Action.ActivateFirstStep(true)
        }
        else -> {
          // Keyboard and save-button effects change the state but publish nothing.
          return null
        }
      }
    }
  }
}
