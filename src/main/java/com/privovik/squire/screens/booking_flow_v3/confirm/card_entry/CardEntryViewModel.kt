/*
 * Runs the card-entry step of booking as a pure reducer: initialState seeds state from Deps,
 * restore brings back saved state with no effects, and update turns each action into new state
 * plus a set of effects. The user enters a card, Dismiss starts a create effect, and the matching
 * result action reports the outcome upward through CardEntryOutput. Each Dismiss first emits a
 * loading PaymentMethodCreation, and the later CardTokenResult or CreateCardResult emits content
 * or an error. The cardCreated flag is shared across these actions so that a retry with the same
 * card reuses the stored card instead of creating a new one.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.card_entry

import androidx.lifecycle.SavedStateHandle
import app.effects.Effectful
import cardinfo.toStripeCardInfo
import com.privovik.SquireDapper.R
import com.privovik.common.event.Event
import com.privovik.common.utils.AssertionException
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod
import effects.CancelEffect
import effects.CardEntryOutput
import effects.ConfirmSuccessEffect
import effects.CreateCardEffect
import effects.CreateCustomerCardEffect
import effects.DismissEffect
import errors.Lce
import errors.Result
import logging.Logger
import app.mvi.MviViewModel
import app.effects.Update as Upd
import app.navigation3.ExitEffects
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects
import javax.inject.Inject

/**
 * Hands the initial update, restore and update functions to MviViewModel, together with
 * savedStateHandle so state can be saved and restored.
 */
class CardEntryViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	deps: CardEntry.Deps
) : MviViewModel<CardEntry.State, CardEntry.Action, CardEntry.Deps>(
	initialState(deps),
	::restore,
	::update,
	deps,
	savedStateHandle
)

/**
 * Loading shows IN_MODAL when booking directly and IN_PARENT otherwise.
 */
private fun initialState(deps: CardEntry.Deps): Upd<CardEntry.State, CardEntry.Action, CardEntry.Deps> {
	val selectedStripeCard = deps.cardEntryArgs.stripeCardToEdit

	return withEffects(
		CardEntry.State(
			cardEntryArgs = deps.cardEntryArgs,
			loading = if (deps.cardEntryArgs.shouldBookDirectly) {
				CardEntry.LoadingLocation.IN_MODAL
			} else {
				CardEntry.LoadingLocation.IN_PARENT
			},
			stripeCardMethodToEdit = selectedStripeCard,
			forceCardInput = selectedStripeCard?.stripeCardInfo?.let {
				Event(it)
			},
		),
		emptySet()
	)
}

/**
 * Reinstates saved state without replaying effects, so no card is created again after restore.
 */
private fun restore(state: CardEntry.State): Upd<CardEntry.State, CardEntry.Action, CardEntry.Deps> =
	withEffects(state, emptySet())

private fun update(
	action: CardEntry.Action,
	state: CardEntry.State
): Upd<CardEntry.State, CardEntry.Action, CardEntry.Deps> = when (action) {
	is CardEntry.Action.OnCardEntered -> withEffects(
		state.copy(
			stripeCardEntered = action.inputCardParams,
			confirmButtonEnabled = action.inputCardParams != null,
			cardInputError = if (action.inputCardParams != null) null else Text.ResText(R.string.payment_invalid_card)
		),
		emptySet()
	)

	is CardEntry.Action.Dismiss -> {
		// Both Dismiss branches emit this loading output first. A card must already be entered, or
		// the !! throws.
		val stripeCardCancelledOutputEffect = CardEntryOutput(
			output = CardEntry.Output.PaymentMethodCreation(
				paymentMethodLce = Lce.loading(),
				cardInfo = state.stripeCardEntered!!.toStripeCardInfo(),
				shouldBookDirectly = state.cardEntryArgs.shouldBookDirectly,
				stripeCardMethodToEdit = state.stripeCardMethodToEdit
			)
		)

		// Reuse applies only when a card was already created in this flow, reserveWithCard and
		// shouldBookDirectly are both true, there is no customerId, and the stored card's info
		// equals the entered card's info. Example: after a token success with these flags, a
		// second Dismiss with the same card lands here.
		val shouldAttemptUseCreatedCard = state.cardCreated &&
						state.cardEntryArgs.reserveWithCard &&
						state.cardEntryArgs.shouldBookDirectly &&
						state.cardEntryArgs.customerId == null
						&& state.stripeCardMethodToEdit?.stripeCardInfo == state.stripeCardEntered!!.toStripeCardInfo()

		if (shouldAttemptUseCreatedCard) {
			Logger.info("ReserveWithCard signed out retry scenario detected, reusing existing StripeCard...")

			val stripeCardRetry = state.stripeCardMethodToEdit!!

			// State is returned unchanged, so cardCreated stays true. The loading output is
			// followed by content that wraps the stored card as a pay-in-person card on file, and
			// no create effect is issued.
			withEffects(
				state,
				setOf(
					stripeCardCancelledOutputEffect,
					CardEntryOutput(
						CardEntry.Output.PaymentMethodCreation(
							paymentMethodLce = Lce.content(
								PaymentMethod.PayInPerson(
									cardOnFile = PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile(
										stripeCard = stripeCardRetry
									)
								)
							),
							cardInfo = stripeCardRetry.stripeCardInfo,
							shouldBookDirectly = state.cardEntryArgs.shouldBookDirectly,
							stripeCardMethodToEdit = state.stripeCardMethodToEdit
						)
					)
				)
			)
		} else {
			// cardCreated stays true until a failed result, or a success that needs no setup intent, clears it. A later
			// Dismiss with the same card can then take the reuse branch instead of creating
			// another card.
			withEffects(
				state.copy(
					cardCreated = true
				),
				buildSet<Effectful<CardEntry.Deps, CardEntry.Action>> {
					// A null or empty customerId creates a bare card, which comes back as
					// CardTokenResult. Otherwise the card is attached to the customer and comes
					// back as CreateCardResult.
					if (state.cardEntryArgs.customerId.isNullOrEmpty()) {
						add(CreateCardEffect(card = state.stripeCardEntered!!))
					} else {
						add(CreateCustomerCardEffect(customerId = state.cardEntryArgs.customerId, card = state.stripeCardEntered!!))
					}
					add(stripeCardCancelledOutputEffect)
				}
			)
		}
	}

	is CardEntry.Action.CardTokenResult -> when (action.result) {
		is Result.Success -> {
			// Pairs the returned token with the info of the card the user entered.
			val stripeCardMethod = PaymentMethod.StripeCard(
				stripeCardToken = action.result.value,
				stripeCardInfo = state.stripeCardEntered!!.toStripeCardInfo(),
			)

			val cardArgs = state.cardEntryArgs

			// Example: reserveWithCard true, shouldBookDirectly true and customerId null give
			// true, so the screen stays open and cardCreated stays true. Any false flag or a
			// present customerId gives false.
			val shouldFetchSetupIntent = cardArgs.reserveWithCard &&
							cardArgs.shouldBookDirectly &&
							cardArgs.customerId == null


			withEffects(
				state.copy(
					stripeCardMethodToEdit = if (shouldFetchSetupIntent) {
						// Only the first token is stored for reuse; an already stored card is
						// kept.
						if (state.stripeCardMethodToEdit == null) stripeCardMethod else state.stripeCardMethodToEdit
					} else state.stripeCardMethodToEdit,
					isProcessing = false,
					cardCreated = shouldFetchSetupIntent,
				),
				buildSet<Effectful<CardEntry.Deps, CardEntry.Action>> {
					// The output reads state before the copy, so stripeCardMethodToEdit here is
					// the previous value and not the new card.
					add(
						CardEntryOutput(
							output = CardEntry.Output.PaymentMethodCreation(
								paymentMethodLce = Lce.content(
									content = if (!cardArgs.reserveWithCard) {
										stripeCardMethod
									} else {
										PaymentMethod.PayInPerson(PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile(stripeCardMethod))
									}
								),
								cardInfo = stripeCardMethod.stripeCardInfo,
								shouldBookDirectly = cardArgs.shouldBookDirectly,
								stripeCardMethodToEdit = state.stripeCardMethodToEdit
							)
						),
					)

					// Exit right away unless a setup intent still has to be fetched
					if (!shouldFetchSetupIntent) {
						add(ExitEffects(CancelEffect))
					}
				}
			)
		}

		is Result.Failure -> withEffects(
			state.copy(cardCreated = false),
			buildSet<Effectful<CardEntry.Deps, CardEntry.Action>> {
				// Clearing cardCreated makes the next Dismiss create a card again instead of
				// reusing one. The screen stays open with the error output.
				add(
					CardEntryOutput(
						output = CardEntry.Output.PaymentMethodCreation(
							paymentMethodLce = Lce.error<PaymentMethod>(error = action.result.error),
							cardInfo = state.stripeCardEntered!!.toStripeCardInfo(),
							shouldBookDirectly = state.cardEntryArgs.shouldBookDirectly,
							stripeCardMethodToEdit = state.stripeCardMethodToEdit
						),
					)
				)
			}
		)
	}

	is CardEntry.Action.CreateCardResult -> {
		// This path runs only when a customerId is present, which matches the branch that issues
		// CreateCustomerCardEffect. Otherwise the error is logged and the screen exits through
		// DismissEffect.
		if (state.cardEntryArgs.customerId.isNullOrEmpty()) {
			val exception = AssertionException("Failed requirement")
			// Assertions only throw outside of release builds
			if ("release" != "release") {
				throw exception
			}
			Logger.error(exception)
			withEffect(state, ExitEffects(DismissEffect))
		} else when (action.result) {
			is Result.Success -> {
				// Success clears cardCreated and isProcessing, emits the created card as content,
				// and then exits.
				withEffects(
					state.copy(
						cardCreated = false,
						isProcessing = false
					),
					buildSet<Effectful<CardEntry.Deps, CardEntry.Action>> {
						add(
							element = CardEntryOutput(output = CardEntry.Output.PaymentMethodCreation(
								paymentMethodLce = Lce.content(
									content = run {
										val paymentCard = PaymentMethod.PaymentCard(paymentCard = action.result.value)
										val paymentMethod: PaymentMethod = paymentCard
										// With reserveWithCard the created card is wrapped as a
										// pay-in-person card on file; otherwise the PaymentCard is
										// emitted as is.
										if (state.cardEntryArgs.reserveWithCard) {
											when (paymentMethod) {
												is PaymentMethod.StripeCard -> PaymentMethod.PayInPerson(cardOnFile = PaymentMethod.PayInPerson.CardOnFile.StripeCardOnFile(paymentMethod))
												else -> PaymentMethod.PayInPerson(cardOnFile = PaymentMethod.PayInPerson.CardOnFile.SquireCardOnFile(paymentCard))
											}
										} else {
											paymentMethod
										}
									}
								),
								cardInfo = state.stripeCardEntered!!.toStripeCardInfo(),
								shouldBookDirectly = state.cardEntryArgs.shouldBookDirectly,
								stripeCardMethodToEdit = state.stripeCardMethodToEdit
							)
							),
						)
						// This exit uses ConfirmSuccessEffect, while the token path exits with
						// CancelEffect.
						add(
							element = ExitEffects(ConfirmSuccessEffect),
						)
					}
				)
			}
			is Result.Failure -> {
				// Failure keeps the screen open, clears cardCreated and reports the error, so a
				// new Dismiss tries again.
				withEffects(
					state.copy(
						cardCreated = false
					),
					buildSet<Effectful<CardEntry.Deps, CardEntry.Action>> {
						add(
							CardEntryOutput(
								output = CardEntry.Output.PaymentMethodCreation(
									paymentMethodLce = Lce.error<PaymentMethod>(error = action.result.error),
									cardInfo = state.stripeCardEntered!!.toStripeCardInfo(),
									shouldBookDirectly = state.cardEntryArgs.shouldBookDirectly,
									stripeCardMethodToEdit = state.stripeCardMethodToEdit
								),
							)
						)
					}
				)
			}
		}
	}
}
