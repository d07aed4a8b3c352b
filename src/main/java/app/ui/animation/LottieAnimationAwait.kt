package app.ui.animation

import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Resumes when the playing animation ends; cancelling stops the animation. */
suspend fun LottieAnimationView.awaitAnimationEnd(): Unit =
    suspendCoroutineUninterceptedOrReturn { continuation -> LottieAnimations.awaitAnimationEnd(this, continuation) }
