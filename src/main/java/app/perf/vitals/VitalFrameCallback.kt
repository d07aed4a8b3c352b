/*
 * Measures frame rate from the gaps between successive Choreographer frame timestamps and sends
 * each plausible FPS value to a sink. It posts itself again for as long as keepRunning returns
 * true. It must run on a thread with a looper, and its first frame only records the timestamp.
 */
package app.perf.vitals

import android.view.Choreographer
import java.util.concurrent.TimeUnit
import telemetry.Telemetry

internal class VitalFrameCallback(
	private val observer: SampleSink,
	private val keepRunning: () -> Boolean
): Choreographer.FrameCallback {
	companion object {
		private val NANOS_PER_SECOND = TimeUnit.SECONDS.toNanos(1).toDouble()
		private val VALID_FPS_RANGE = 1.0..240.0
	}

	/**
	 * Zero means no frame has been seen yet, so the first doFrame records no sample.
	 */
	private var lastFrameTimeNanos: Long = 0

	override fun doFrame(frameTimeNanos: Long) {
		if (lastFrameTimeNanos != 0L) {
			val frameDuration = frameTimeNanos - lastFrameTimeNanos
			if (frameDuration > 0) {
				// Example: a gap of 16,666,667 ns gives about 60 FPS, while a 2 s gap gives 0.5
				// and is dropped.
				val fps = NANOS_PER_SECOND / frameDuration

				// Only record values within the plausible FPS range.
				if (fps in VALID_FPS_RANGE) {
					observer.onSample(fps)
				}
			}
		}
		// This is updated even when the sample was dropped, so each gap is measured from the frame
		// just before.
		lastFrameTimeNanos = frameTimeNanos
		if (keepRunning()) {
			try {
				// Request next callback
				Choreographer.getInstance().postFrameCallback(this)
			} catch (e: IllegalStateException) {
				// The current thread may not have a looper
				Telemetry.sdkLogger.error("Unable to post VitalFrameCallback, thread doesn't have looper", e)
			}
		}
	}
}
