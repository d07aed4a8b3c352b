/*
 * Drives the code entry screen that unlocks a barber as a reducer: each message returns a new
 * State plus a set of effects. The typed code lives in codeState, which moves from Idle to Loading
 * when validation starts, then to Idle, Incorrect or Unlocked depending on which message comes
 * back. ValidateCode carries the barber id and code out. The Exit message emits navigation and,
 * for an unlocked barber, the parent notification. Messages that do not fit the current code state
 * return the state unchanged with no effects.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock

import app.alerts.AlertErrorEffect
import app.alerts.ErrorTextMapper
import com.github.terrakok.cicerone.Router
import com.privovik.alerts.AlertShower
import androidx.lifecycle.SavedStateHandle
import app.cynenex.DepsToAlertsMapper
import app.cynenex.DepsToArgsSelector
import app.cynenex.NotifyParentEffects
import app.cynenex.OnBarberUnlockedEffects
import app.cynenex.ResetIncorrectStateEffects
import app.cynenex.ValidateCode
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent as Msg
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent.Back
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent.Cancel
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent.Close
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent.Done
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent.Reset as Exit
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent.OnCodeUpdated
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent.CodeValidationFailed as OnCodeValidationFailed
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.CodeEvent.Retry
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.Output
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.State
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNex.State.CodeState
import app.effects.Effectful as Effect
import javax.inject.Inject
import app.mvi.MviViewModel
import app.navigation3.ExitEffects
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects

/**
 * Starts from the barber in the args with an empty Idle code, closeScreen false and no effects; a
 * barber without a photo gives a null photo URL.
 */
private fun initialUpdate(deps: BookingChooseCyneNex.Deps) = withEffects<State, BookingChooseCyneNex.Deps, Msg>(
		State(
				barber = deps.args.barber,
				barberInitials = deps.args.barber.name.initials,
				barberPhotoUrl = deps.args.barber.photo?.url,
				codeState = CodeState.Idle(""),
				closeScreen = false
		),
		emptySet()
)

internal class BookingChooseCyneNexViewModel @Inject constructor(
		savedStateHandle: SavedStateHandle,
		deps: BookingChooseCyneNex.Deps
) : MviViewModel<State, Msg, BookingChooseCyneNex.Deps>(
		initialUpdate(deps),
		{
			// Given an existing state, re-issues what its code state is waiting on. Loading sends
			// ValidateCode again for the same code, Unlocked clears closeScreen and reruns
			// OnBarberUnlockedEffects, and Idle or Incorrect need nothing.
			when (val code = it.codeState) {
				is CodeState.Loading -> withEffect(it, ValidateCode(it.barber.id, code.code))
				is CodeState.Unlocked -> withEffect(it.copy(closeScreen = false), OnBarberUnlockedEffects)
				else -> withEffects(it, emptySet())
			}
		},
		{ msg, state ->
			when (msg) {
			// Build code:
				is OnCodeUpdated -> when (val codeState = state.codeState) {
					is CodeState.Idle, is CodeState.Incorrect -> {
						// Typing is accepted only in Idle or Incorrect. An unchanged code keeps
						// the state as it is, while a new code goes to Idle, so Incorrect("12")
						// receiving "123" becomes Idle("123") and drops the error.
						if (codeState.code == msg.code) {
							withEffects(state, emptySet())
						} else {
							withEffects(state.copy(codeState = CodeState.Idle(msg.code)), emptySet())
						}
					}
					else -> withEffects(state, emptySet())
				}

			// Validate code:
				is Back -> when {
					// Validation starts only from Idle with hasCode true, and the code is kept in
					// Loading, so a second Back while waiting is ignored and cannot send
					// ValidateCode twice.
					state.codeState is CodeState.Idle && state.hasCode -> withEffect(
							state.copy(codeState = CodeState.Loading(state.codeState.code)),
							ValidateCode(state.barber.id, state.codeState.code)
					)

					else -> withEffects(state, emptySet())
				}

			// Code validation failed:
				is OnCodeValidationFailed -> when (state.codeState) {
					is CodeState.Loading -> withEffect(
							state.copy(codeState = CodeState.Idle(state.codeState.code)),
							AlertErrorEffect(msg.error, DepsToAlertsMapper.instance as (BookingChooseCyneNex.Deps) -> Pair<AlertShower.AlertChannel, ErrorTextMapper>)
					)
					else -> withEffects(state, emptySet())
				}

			// Code was rejected:
				is Cancel -> when (state.codeState) {
					is CodeState.Loading -> withEffect(
							state.copy(codeState = CodeState.Incorrect(state.codeState.code)),
							ResetIncorrectStateEffects
					)
					else -> withEffects(state, emptySet())
				}

			// Code was accepted:
				is Retry -> when {
					// Like the failure and rejection branches above, acceptance acts only on
					// Loading, so a late reply after the code state has moved on changes nothing.
					state.codeState is CodeState.Loading -> withEffect(
							state.copy(codeState = CodeState.Unlocked(state.codeState.code)),
							OnBarberUnlockedEffects
					)
					else -> withEffects(state, emptySet())
				}

			// Clear the incorrect code:
				is Close -> when (state.codeState) {
					is CodeState.Incorrect -> withEffects(state.copy(codeState = CodeState.Incorrect("")), emptySet())
					else -> withEffects(state, emptySet())
				}

				is Done -> withEffects(state.copy(closeScreen = true), emptySet())

			// Screen is closed:
				is Exit -> {
					// ExitEffects is always emitted and reads the Router from the deps through the
					// selector, cast to that function type.
					val effects = mutableSetOf<Effect<BookingChooseCyneNex.Deps, Msg>>(ExitEffects(DepsToArgsSelector.instance as (BookingChooseCyneNex.Deps) -> Router))
					// The parent receives UnlockBarber only for an Unlocked code, so leaving while
					// Idle, Loading or Incorrect reports no result.
					if (state.codeState is CodeState.Unlocked) {
						effects.add(NotifyParentEffects(Output.UnlockBarber(state.barber)))
					}
					withEffects(state, effects)
				}
			}
		},
		deps,
		savedStateHandle
)
