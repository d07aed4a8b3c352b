package com.privovik.squire.ribs.home_screen.main.review

import app.review.effects.CloseScreenEffect
import app.review.effects.SendLoveItCallbackEffect
import app.review.effects.SendNeedsWorkEmailEffect
import app.review.effects.TrackAnalyticsEffect
import javax.inject.Inject
import app.mvi.MviViewModel
import com.privovik.mvu.v2.withEffects

/**
 * State never changes here; each message only yields a set of effects.
 */
class ReviewPromptViewModel @Inject constructor(
    deps: ReviewPrompt.Deps
) : MviViewModel<ReviewPrompt.State, ReviewPrompt.Msg, ReviewPrompt.Deps>(
    withEffects(ReviewPrompt.State(), emptySet()),
    { outcome, state ->
        when (outcome) {
            is ReviewPrompt.Msg.Completed -> withEffects(
                state,
                setOf(
                    TrackAnalyticsEffect(InAppReviewAnalytics.ReviewEvent.LOVE_IT),
                    CloseScreenEffect,
                    SendLoveItCallbackEffect
                )
            )

            is ReviewPrompt.Msg.Dismissed -> withEffects(
                state,
                setOf(
                    TrackAnalyticsEffect(InAppReviewAnalytics.ReviewEvent.NEEDS_WORK),
                    SendNeedsWorkEmailEffect,
                    CloseScreenEffect
                )
            )
        }
    },
    deps
)
