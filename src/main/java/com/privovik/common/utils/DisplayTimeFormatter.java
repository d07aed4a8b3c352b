/*
 * Turns dates and durations into display text. formatDateTime and formatTime render a date in the
 * given time zone, or in UTC when the zone is null. They always use the en-US locale and then
 * lower-case the AM/PM marker. formatDuration builds a Text from hour and minute resource strings
 * and leaves out any part that is zero. zza reads q0_2.c and then returns the value from ma_2.d.
 */
package com.privovik.common.utils;

import com.privovik.SquireDapper.R;
import com.privovik.resources.Text;

import app.measurement.ma_2;

import kotlin.collections.CollectionsKt;

import java.time.Duration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import app.measurement2.n0_2;
import app.measurement2.p0_2;
import app.measurement2.q0_2;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayTimeFormatter implements n0_2 {

    public static final DisplayTimeFormatter defaultInstance = new DisplayTimeFormatter();

    public static final DisplayTimeFormatter secondaryInstance = new DisplayTimeFormatter();

    public String formatDateTime(Date time, String timeZone) {
        Intrinsics.checkNotNullParameter(time, "time");
        // TimeZone.getTimeZone returns GMT for an ID it does not recognize, so a bad zone string
        // does not throw.
        final TimeZone tz = TimeZone.getTimeZone(timeZone == null ? "UTC" : timeZone);
        // The fixed en-US locale keeps English day and month names and the upper-case AM/PM
        // markers that the replace calls below match.
        Locale locale = new Locale("en", "US");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d, h:mma", locale);
        simpleDateFormat.setTimeZone(tz);
        final String format = simpleDateFormat
                .format(Long.valueOf(time.getTime()));
        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat\n        .format(time.time)");
        // Matching is case-sensitive and only hits the upper-case markers, so 3:07PM becomes
        // 3:07pm.
        return StringsKt.replace(StringsKt.replace(format, "AM", "am",
                false), "PM", "pm", false);
    }

    public String formatTime(Date time, String timeZone) {
        Intrinsics.checkNotNullParameter(time, "time");
        final TimeZone tz = TimeZone.getTimeZone(timeZone == null ? "UTC" : timeZone);
        Locale locale = new Locale("en", "US");
        // The pattern has only hour, minutes and marker, so 9:05 in the evening renders as 9:05PM
        // before the replace below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mma", locale);
        simpleDateFormat.setTimeZone(tz);
        final String format = simpleDateFormat
                .format(Long.valueOf(time.getTime()));
        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(time.time)");
        // Uses the same lower-casing as formatDateTime, so both methods show the marker the same
        // way.
        return StringsKt.replace(StringsKt.replace(format, "AM", "am",
                false), "PM", "pm", false);
    }

    /**
     * Formats a Duration into a single text:
     * 1 hr
     * 11 min
     *
     * 1 hr 11 min
     */
    public Text formatDuration(final Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "<this>");
        // Minutes are the remainder after whole hours, and hours are the full count. For example,
        // 71 minutes gives 1 hour and 11 minutes, and 150 minutes gives 2 hours and 30 minutes.
        // Seconds are dropped.
        final int minutes = (int) (duration.toMinutes() % 60);
        final int hours = (int) duration.toHours();

        final Text hoursText = hours == 0
                ? null
                : new Text.ResText(R.string.duration_short_hr, kotlin.collections.CollectionsKt.listOf(Integer.valueOf(hours)));
        final Text minutesText = minutes == 0
                ? null
                : new Text.ResText(R.string.duration_short_min, kotlin.collections.CollectionsKt.listOf(Integer.valueOf(minutes)));

        final Text singleText;
        // A duration under one minute has both parts null and yields empty plain text rather than
        // a null Text.
        if (hoursText == null && minutesText == null) {
            singleText = new Text.PlainText("");
        } else if (hoursText == null) {
            Intrinsics.checkNotNull(minutesText);
            singleText = minutesText;
        } else if (minutesText == null) {
            singleText = hoursText;
        } else {
            // When both parts are present they are joined by a single space, giving a text like "1
            // hr 11 min".
            singleText = new Text.ConcatenatedText(
                    CollectionsKt.listOf(new Text[]{hoursText, new Text.PlainText(" "), minutesText}));
        }
        return singleText;
    }

    @Override
    public Object zza() {
        // Reading the field makes sure its class is initialized first.
        p0_2 ignored = q0_2.c;
        return ma_2.d.zza().d();
    }

}
