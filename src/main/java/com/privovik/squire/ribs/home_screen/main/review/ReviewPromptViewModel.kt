/*
 * Reduces review prompt outcomes into side effects and leaves the state untouched. Completed
 * records the LOVE_IT event, closes the screen and sends the love-it callback, while Dismissed
 * records NEEDS_WORK, sends the needs-work email and closes the screen.
 */
package com.privovik.squire.ribs.home_screen.main.review

import app.review.effects.CloseScreenEffect
import app.review.effects.SendLoveItCallbackEffect
import app.review.effects.SendNeedsWorkEmailEffect
import app.review.effects.TrackAnalyticsEffect
import javax.inject.Inject
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withEffects

/**
 * Starts from a default Model with no effects, and every branch returns the incoming state
 * unchanged, so all behaviour lives in the effect sets.
 */
class ReviewPromptViewModel @Inject constructor(
    deps: ReviewPrompt.Deps
) : MviViewModel<ReviewPrompt.Model, ReviewPrompt.PromptOutcome, ReviewPrompt.Deps>(
    withEffects(ReviewPrompt.Model(), emptySet()),
    { outcome, state ->
        when (outcome) {
            is ReviewPrompt.PromptOutcome.Completed -> withEffects(
                state,
                setOf(
                    TrackAnalyticsEffect(InAppReviewAnalytics.ReviewEvent.LOVE_IT),
                    CloseScreenEffect.instance,
                    SendLoveItCallbackEffect.instance
                )
            )

            is ReviewPrompt.PromptOutcome.Dismissed -> withEffects(
                state,
                setOf(
                    TrackAnalyticsEffect(InAppReviewAnalytics.ReviewEvent.NEEDS_WORK),
                    SendNeedsWorkEmailEffect.instance,
                    CloseScreenEffect.instance
                )
            )
        }
    },
    deps
)
