/*
 * Suspends a coroutine until a Lottie animation view reports that its animation has ended. It
 * wraps the caller's continuation in a cancellable one and registers a cancellation handler and a
 * one-shot animator listener. It then either suspends or, if the continuation was already resumed,
 * returns Unit at once.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.privovik.common.utils.ViewExtensionsKt;

import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class LottieAnimations {
	public static final Object awaitAnimationEnd(final LottieAnimationView view, final Continuation<? super Unit> continuation) {
		final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
		final CancellableContinuation cancellableContinuation = cancellableContinuationImpl;
		cancellableContinuationImpl.initCancellability();
		// On cancellation, stops the animation when running on the main thread
		final class CancellationHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object cause) {
				Pattern pattern = ViewExtensionsKt.pattern;
				// If cancellation arrives on any other thread, the Looper check fails and the view
				// is left untouched.
				if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
					view.cancelAnimation();
				}
				return Unit.INSTANCE;
			}

			CancellationHandler() {
				super(1);
			}
		}
		cancellableContinuationImpl.invokeOnCancellation(new CancellationHandler());
		final AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(final Animator animator) {
				Intrinsics.checkNotNullParameter((Object)animator, "animation");
				// The listener removes itself before resuming the continuation, so a later end
				// event cannot resume it again and the view does not keep the listener.
				animator.removeListener((Animator.AnimatorListener)this);
				final Continuation continuation = cancellableContinuation;
				final Result.Companion companion = Result.Companion;
				continuation.resumeWith(Unit.INSTANCE);
			}
		};
		view.addAnimatorListener(animatorListenerAdapter);
		// While the animation is still running, getResult returns COROUTINE_SUSPENDED. That value
		// is passed up, and the caller continues later, when onAnimationEnd resumes it.
		final Object q = cancellableContinuationImpl.getResult();
		if (q == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return q;
		}
		return Unit.INSTANCE;
	}
}
