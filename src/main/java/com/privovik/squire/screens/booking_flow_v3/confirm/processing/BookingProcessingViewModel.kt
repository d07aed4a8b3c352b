/*
 * Reduces booking-processing actions into state plus effects for the fragment. Every state built
 * here by the two init lambdas carries InitEffects.Default. A finished input becomes a
 * ProcessingFinishedEffect. A processing result is stored as a one-shot Event that the fragment's
 * render turns into a finish animation. When the fragment reports that animation as done, the
 * reducer exits through the router and, on failure, also shows an error alert. A separate action
 * forwards an animation-finished result to the parent through NotifyParentEffect.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.processing

import status.StatusType as AlertType
import androidx.lifecycle.SavedStateHandle
import com.privovik.common.event.Event
import app.alerts.AlertShowEffect as ShowAlertEffect
import com.privovik.alerts.AlertShower
import app.mvi.MviViewModel
import app.navigation3.ExitEffects
import app.booking.processing.DepsRouterAccessor
import processing.InitEffects
import app.booking.processing.NotifyParentEffect
import app.booking.processing.DepsAlertShowerInputsAccessor
import com.github.terrakok.cicerone.Router
import processing.ProcessingFinishedEffect
import com.privovik.mvu.v2.withEffects as effects
import com.privovik.mvu.v2.withEffect
import javax.inject.Inject

internal class BookingProcessingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingProcessing.Deps
) : MviViewModel<BookingProcessing.State, BookingProcessing.Action, BookingProcessing.Deps>(
    BookingProcessing.State().withEffect(InitEffects.Default),
    { it.withEffect(InitEffects.Default) },
    { action, state ->
        when (action) {
            is BookingProcessing.Action.HandleInput -> {
                when (val input = action.input) {
                    is BookingProcessing.Output.ProcessingFinished -> {
                        // The state is returned unchanged; the effect carries a snapshot of it
                        // together with the finished result.
                        state.withEffect(
                            ProcessingFinishedEffect(
                                stateAtFinish = state,
                                finishedResult = input.result
                            )
                        )
                    }
                }
            }

            is BookingProcessing.Action.OnProcessingAnimationFinished -> {
                // Only an effect is added here; the state is not changed.
                state.withEffect(
                    NotifyParentEffect(BookingProcessing.Effect.ProcessingAnimationFinished(
                        result = action.processingResult
                    ))
                )
            }

            is BookingProcessing.Action.HandleProcessingResult -> {
                when (val result = action.processingResult) {
                    is BookingProcessing.ProcessingResult.ProcessingFailed -> {
                        // Both result types store the result the same way and emit no effects,
                        // because the visible reaction is driven by the fragment's render reading
                        // showFinishAnimation.
                        state.copy(
                            showFinishAnimation = Event(result)
                        ).effects(
                            emptySet()
                        )
                    }
                    is BookingProcessing.ProcessingResult.ProcessingSucceeded -> {
                        state.copy(
                            showFinishAnimation = Event(result)
                        ).effects(
                            emptySet()
                        )
                    }
                }
            }

            is BookingProcessing.Action.OnBackAnimationFinished -> {
                // The router is taken from deps through an accessor cast to a function type, and
                // the effect is built once for both branches.
                val exitEffect = ExitEffects<BookingProcessing.Deps, BookingProcessing.Action>(DepsRouterAccessor.instance as (BookingProcessing.Deps) -> Router)
                when (val result = action.processingResult) {
                    is BookingProcessing.ProcessingResult.ProcessingFailed -> {
                        // The error alert and the exit are emitted together in one effect set,
                        // with the alert text taken from the failed result.
                        state.effects(
                            setOf(
                                ShowAlertEffect(
                                    text = result.alertText,
                                    type = AlertType.Error,
                                    alertShowerProvider = DepsAlertShowerInputsAccessor.instance as (BookingProcessing.Deps) -> AlertShower.AlertChannel
                                ),
                                exitEffect
                            )
                        )
                    }
                    is BookingProcessing.ProcessingResult.ProcessingSucceeded -> {
                        // Success needs no alert, so the reducer only leaves the screen.
                        state.withEffect(exitEffect)
                    }
                }
            }
        }
    },
    deps,
    savedStateHandle
)
