/*
 * MVU module for a list of agreement prompts. State holds one step per prompt, and every step
 * starts Pending. update replaces a step when its prompt is agreed or skipped. Approve takes two
 * presses: once nothing is pending, the first sets collapseDialog and the next sends NotifyParent
 * with all steps and clears the flag. While any prompt is still pending, Approve leaves the state
 * unchanged.
 */
package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import android.os.Parcelable
import com.github.terrakok.cicerone.Router
import com.privovik.mvu.v2.Upd
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withoutEffects
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPromptState
import dortera.NotifyParent
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

object BookingDorteRa {

    @Parcelize
    data class State(
        val steps: List<AgreementPromptState>,
        val collapseDialog: Boolean = false,
    ) : Parcelable {
        /**
         * These body properties are not constructor parameters, so Parcelize does not store them;
         * they are recomputed from steps on restore and on every copy.
         */
        val prompts: List<AgreementPrompt> = steps.map { it.prompt }

        val hasPending: Boolean = steps.any { it is AgreementPromptState.Pending }

        /**
         * The first pending index, or lastIndex when none is pending. Example: [Approved, Pending,
         * Pending] gives 1, three answered steps give 2, and an empty list gives -1.
         */
        val currentIndex: Int = steps.indexOfFirst { it is AgreementPromptState.Pending }
            .takeIf { it >= 0 } ?: steps.lastIndex
    }

    sealed class Msg {
        object Approve : Msg()
        data class PromptAgreed(val prompt: AgreementPrompt) : Msg()
        data class PromptSkipped(val prompt: AgreementPrompt) : Msg()
    }

    sealed class Result {
        data class ApproveResult(val result: List<AgreementPromptState>) : Result()
    }

    fun interface Listener {
        fun onResult(result: Result)
    }

    class Deps @Inject constructor(
        val args: BookingDorteRaArgs,
        @JvmField
        val router: Router,
        @JvmField
        val parentListener: Listener,
    )

    /**
     * With no prompts, hasPending is false, so the first Approve already sets collapseDialog.
     */
    fun initialState(args: BookingDorteRaArgs) = State(args.prompts.map { AgreementPromptState.Pending(it) })

    fun update(msg: Msg, state: State): Upd<State, Deps, Msg> = when (msg) {
        is Msg.PromptAgreed -> state.answer(AgreementPromptState.Approved(msg.prompt)).withoutEffects()
        is Msg.PromptSkipped -> state.answer(AgreementPromptState.Skipped(msg.prompt)).withoutEffects()
        is Msg.Approve -> when {
            // This branch is checked first, so once collapseDialog is set, the next Approve always
            // reports, even if a prompt was answered again in between.
            state.collapseDialog ->
                state.copy(collapseDialog = false) withEffect NotifyParent(Result.ApproveResult(state.steps))
            !state.hasPending -> state.copy(collapseDialog = true).withoutEffects()
            else -> state.withoutEffects()
        }
    }

    /**
     * Replaces every step whose prompt equals the answer's prompt; an unknown prompt leaves the
     * steps as they were, in a new copy.
     */
    private fun State.answer(answer: AgreementPromptState) =
        copy(steps = steps.map { if (it.prompt == answer.prompt) answer else it })
}
