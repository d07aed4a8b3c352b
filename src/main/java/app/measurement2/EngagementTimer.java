/*
 * Measures how long a screen has been shown and, once enough time has passed, logs an engagement
 * event carrying that duration. Both timestamps start at the clock's elapsed realtime at
 * construction, and recordEngagement moves them forward. After each accepted call the timer is
 * restarted. The host must be initialized and the call made on the host's thread.
 */
package app.measurement2;

import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;

import app.measurement.ConsentFlags;

/** Tracks screen exposure time and records user engagement events. */
public final class EngagementTimer {
    public final EngagementHost host;
    public final ScrollShadowListener timer;
    @VisibleForTesting
    public long lastScreenTime;
    @VisibleForTesting
    public long lastEngagementTime;

    public EngagementTimer(EngagementHost engagementHost) {
        this.host = engagementHost;
        this.timer = new TimerRunnable(this, (MeasurementApp) engagementHost.app, 1);
        this.lastEngagementTime = this.lastScreenTime =
                ((MeasurementApp) engagementHost.app).clock.elapsedRealtime();
    }

    public final boolean recordEngagement(boolean skipTimerCheck, boolean isManual, long time) {
        host.assertInitialized();
        host.assertOnThread();

        ConsentFlags.sync();
        // Store the current wall-clock time; with the flag on, only while collection is enabled.
        if (((MeasurementApp) host.app).config.isEnabled(null, ContactInfoItem.ENGAGEMENT_TIME_GATE)) {
            if (((MeasurementApp) host.app).isCollectionEnabled()) {
                ((MeasurementApp) host.app).prefs().lastActiveTime.set(
                        ((MeasurementApp) host.app).clock.currentTimeMillis());
            }
        } else {
            ((MeasurementApp) host.app).prefs().lastActiveTime.set(
                    ((MeasurementApp) host.app).clock.currentTimeMillis());
        }
        // If the check is not skipped and under 1000 ms has passed, e.g. lastScreenTime 5000 and
        // time 5600 giving 600, the call returns false without moving lastScreenTime, so the next
        // call still measures from 5000.
        long screenEntryDelta = time - lastScreenTime;
        if (!skipTimerCheck && screenEntryDelta < 1000) {
            ((MeasurementApp) host.app).logger().info.log("Screen exposed for less than 1000 ms. Event not sent. time",
                            screenEntryDelta);
            return false;
        }

        long engagementTime = screenEntryDelta;

        // Manual calls report the time since lastScreenTime and leave lastEngagementTime alone.
        // Automatic calls measure from the previous engagement instead and log an _e event, which
        // manual calls do not.
        if (!isManual) {
            engagementTime = time - lastEngagementTime;
            lastEngagementTime = time;
        }
        ((MeasurementApp) host.app).logger().info.log("Recording user engagement, ms", engagementTime);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", engagementTime);
        boolean oneEventPerFlushEnabled =
                ((MeasurementApp) host.app).config.isAnalyticsEnabled();
        Bundle extractedBundle =
                ((MeasurementApp) host.app)
                        .bundles()
                        .buildParams(!oneEventPerFlushEnabled);
        ParamUtils.putParams(extractedBundle, bundle, true);
        if (!isManual) {
            ((MeasurementApp) host.app)
                    .analytics()
                    .logEvent("auto", "_e", bundle);
        }
        lastScreenTime = time;
        timer.cancel();
        // Each accepted call cancels and restarts the timer with 3,600,000 ms, which is one hour.
        timer.start(60 * 60 * 1000L);
        return true;
    }
}
