/*
 * Declares the contract types for the account-deletion action screen: a parcelable State holding
 * the dialog title, the reasons-to-keep list, the button texts and the top-right indicator; the
 * Action inputs the screen reacts to; the Output events sent up to a parent; and one-shot Effects.
 * Effects pass through ActionInputs, whose accept never suspends. Deps bundles the injected
 * collaborators, and ParentListener is the path by which Outputs leave the screen.
 */
package com.privovik.squire.screens.account.deletion.action

import android.os.Parcelable
import com.privovik.alerts.AlertShower
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import errors.Result
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import com.github.terrakok.cicerone.Router

object AccountDeletionAction {

    @Parcelize
    data class State(
        val title: Text,
        val reasonsToKeep: List<ReasonToKeep>,
        val actionButtonText: Text,
        val keepButtonText: Text,
        val topRightAction: TopRightAction,
    ) : Parcelable {
        /**
         * Alternate constructor that takes the reasons first, under dialog-style parameter names.
         * It only reorders arguments into the primary constructor: dialogTitle becomes title,
         * confirmButtonTitle becomes actionButtonText and dismissButtonTitle becomes
         * keepButtonText.
         */
        constructor(
            reasonsToKeep: List<ReasonToKeep>,
            dialogTitle: Text,
            confirmButtonTitle: Text,
            dismissButtonTitle: Text,
            topRightAction: TopRightAction,
        ) : this(dialogTitle, reasonsToKeep, confirmButtonTitle, dismissButtonTitle, topRightAction)

        @Parcelize
        data class ReasonToKeep(
            val icon: Image,
            val title: Text,
            val description: Text,
        ) : Parcelable
        {
            // Takes the image last and forwards it as icon, so callers can pass title, description
            // and image in that order.
            constructor(title: Text, description: Text, image: Image) : this(image, title, description)
        }

        enum class TopRightAction {
            Close,
            Loading,
            Success,
        }
    }

    sealed class Action {
        data class OnActionResult(val result: Result<ActionResult>) : Action() {
            enum class ActionResult {Loaded, Failed}
        }

        object Refresh : Action()
        object Back : Action()
        object Confirm : Action()
        object Retry : Action()
    }

    sealed class Output {
        sealed class Outcome : Output() {
            object Completed : Outcome()
            object Cancelled : Outcome()
        }
        object Failure : Output()
        object Submit : Output()
        object Dismiss : Output()
        object Pending : Output()
    }

    sealed class Effect {
        object Finish : Effect()
        object Navigate : Effect()
    }

    /**
     * Input stream for the screen; holds at most one undelivered value and drops the older one on overflow.
     */
    class ActionInputs : MutableSharedFlow<Effect> by MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    {
        /**
         * tryEmit always succeeds here because the flow has one extra buffer slot and drops the
         * oldest value on overflow. A second Effect sent before anything collects the first
         * replaces it instead of suspending or failing the caller.
         */
        fun accept(effect: Effect) {
            tryEmit(effect)
        }
    }

    class Deps @Inject constructor(
        val args: AccountDeletionActionArgs,
        router: Router,
        @JvmField
        val parentListener: AccountDeletionAction.ParentListener,
        @JvmField
        val errorDelegate: ErrorDelegate,
        @JvmField
        val alertShowerInputs: AlertShower.AlertChannel,
        val usersRepository: UsersRepository,
        val inputs: ActionInputs,
    )

    interface ParentListener {
        fun onEvent(event: Output)

        /**
         * Default that forwards to onEvent, so an implementer only has to override onEvent.
         */
        fun onOutput(output: Output) = onEvent(output)
    }
}
