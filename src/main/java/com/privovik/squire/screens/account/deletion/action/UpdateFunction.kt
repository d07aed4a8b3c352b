/*
 * Decides, for each incoming action and the current State, the next State and the effects to run,
 * using topRightAction as a small state machine. Close goes to Loading on Back, and Loading goes
 * to Success or back to Close on OnActionResult. Retry and Confirm are quietly ignored outside
 * Close, while Back, Refresh and an unexpected OnActionResult go through failedRequirement.
 * Effects are given as a Set, so duplicates would collapse into one.
 */
package com.privovik.squire.screens.account.deletion.action

import accountdeletion.ErrorAlertDepsMapper
import accountdeletion.NotifyParentAboutSuccess
import accountdeletion.NotifyParentEffects
import accountdeletion.PerformAction
import app.alerts.AlertErrorEffect
import com.privovik.SquireDapper.BuildConfig
import com.privovik.common.utils.AssertionException
import app.effects.Update
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction.State
import errors.Result
import logging.Logger as Logger2
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withEffects

/**
 * The mapping from [AccountDeletionAction.Action]-[State] pair to [Update].
 * Main logic of the ViewModel.
 */
internal class UpdateFunction(
    private val receiver: AccountDeletionAction
) : (AccountDeletionAction.Action, AccountDeletionAction.State) -> Update<AccountDeletionAction.State, AccountDeletionAction.Action, AccountDeletionAction.Deps> {
    override fun invoke(
        action: AccountDeletionAction.Action,
        state: AccountDeletionAction.State,
    ): Update<AccountDeletionAction.State, AccountDeletionAction.Action, AccountDeletionAction.Deps> {
        // This when is used as a value with no else, so every Action subtype needs a branch here.
        return when (action) {
            /*
             * While the Close button is visible, the parent is told to dismiss.
             * Otherwise nothing happens.
             */
            is AccountDeletionAction.Action.Retry -> {
                // Retry answers with Dismiss, not a new attempt; outside Close, for example while
                // Loading, it is dropped with no effects.
                if (state.topRightAction == State.TopRightAction.Close) {
                    state.withEffect(NotifyParentEffects(AccountDeletionAction.Output.Dismiss))
                } else state.withEffects(emptySet())
            }
            /*
             * While the Close button is visible, the parent is told to submit.
             * Otherwise nothing happens.
             */
            is AccountDeletionAction.Action.Confirm -> {
                if (state.topRightAction == State.TopRightAction.Close) {
                    state.withEffect(NotifyParentEffects(AccountDeletionAction.Output.Submit))
                } else state.withEffects(emptySet())
            }
            /*
             * Only allowed while the Close button is visible:
             * starts loading, notifies the parent and performs the action.
             */
            is AccountDeletionAction.Action.Back -> {
                if (state.topRightAction != State.TopRightAction.Close) {
                    failedRequirement(state)
                } else {
                    // Moving to Loading here is what makes the later OnActionResult legal, and it
                    // blocks a second Back until the result arrives.
                    state.copy(
                        topRightAction = State.TopRightAction.Loading
                    ).withEffects(
                        setOf(
                            NotifyParentEffects(AccountDeletionAction.Output.Failure),
                            PerformAction
                        )
                    )
                }
            }
            /*
             * We got the action result; only expected while loading
             */
            is AccountDeletionAction.Action.OnActionResult -> {
                if (state.topRightAction != State.TopRightAction.Loading) {
                    failedRequirement(state)
                } else when (val outcome = action.result) {
                    is Result.Success -> {
                        // Both results count as a successful call: Failed maps to Cancelled and
                        // Loaded maps to Completed, and in either case the state becomes Success.
                        val notifyParent = when (outcome.value) {
                            AccountDeletionAction.Action.OnActionResult.ActionResult.Failed -> {
                                AccountDeletionAction.Output.Outcome.Cancelled
                            }
                            AccountDeletionAction.Action.OnActionResult.ActionResult.Loaded -> {
                                AccountDeletionAction.Output.Outcome.Completed
                            }
                        }
                        // Success is final here, so a further OnActionResult, Back or Refresh now
                        // fails the requirement check.
                        state.copy(
                            topRightAction = State.TopRightAction.Success
                        ).withEffect(
                            NotifyParentAboutSuccess(notifyParent)
                        )
                    }
                    is Result.Failure -> {
                        // A failed call returns to Close so that a later Back is accepted again.
                        // The error alert is built with ErrorAlertDepsMapper.INSTANCE, and the
                        // parent is told Pending.
                        state.copy(
                            topRightAction = State.TopRightAction.Close
                        ).withEffects(
                            setOf(
                                AlertErrorEffect(outcome.error, ErrorAlertDepsMapper.INSTANCE),
                                NotifyParentEffects(AccountDeletionAction.Output.Pending)
                            )
                        )
                    }
                }
            }
            /*
             * Only allowed while the Close button is visible:
             * the parent is told to submit.
             */
            is AccountDeletionAction.Action.Refresh -> {
                // Unlike Confirm, a Refresh outside Close is treated as a broken requirement
                // rather than ignored.
                if (state.topRightAction != State.TopRightAction.Close) {
                    failedRequirement(state)
                } else {
                    state.withEffect(NotifyParentEffects(AccountDeletionAction.Output.Submit))
                }
            }
        }
    }

    /**
     * Handles a broken requirement: throws outside release builds,
     * otherwise logs it and keeps the state without effects.
     */
    private fun failedRequirement(state: AccountDeletionAction.State): Update<AccountDeletionAction.State, AccountDeletionAction.Action, AccountDeletionAction.Deps> {
        // The check is an exact string match, so a build type named debug, or any other name,
        // throws out of invoke right here. Only a build type of exactly release reports through
        // Logger2 and returns the state unchanged with no effects.
        val exception = AssertionException("Failed requirement")
        if (BuildConfig.BUILD_TYPE != "release") {
            throw exception
        }
        Logger2.report(exception)
        return state.withEffects(emptySet())
    }
}
