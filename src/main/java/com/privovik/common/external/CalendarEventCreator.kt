/*
 * Opens the calendar's insert screen filled in with an event's title, times, location and
 * description. addEvent passes a block to the watcher for the RESUMED event. The block builds an
 * ACTION_INSERT intent from a CalendarEvent and hands it to execute inside a CalendarAction.
 */
package com.privovik.common.external

import android.content.Intent
import android.provider.CalendarContract
import com.privovik.resources.Text
import java.time.ZonedDateTime
import javax.inject.Inject
import app.navigation2.CalendarAction
import app.lifecycle.ActivityWatcher

class CalendarEventCreator @Inject constructor(
    private val currentActivityWatcher: ActivityWatcher,
) {

    fun addEvent(details: CalendarEvent) {
        currentActivityWatcher.runWhen(ActivityWatcher.Event.RESUMED) { activity ->
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, details.title.buildText(activity).toString())
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, details.start.toEpochSecond() * 1000)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, details.end.toEpochSecond() * 1000)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, details.location?.buildText(activity)?.toString())
                .putExtra(CalendarContract.Events.DESCRIPTION, details.description.buildText(activity).toString())
            currentActivityWatcher.execute(CalendarAction(intent))
        }
    }

    data class CalendarEvent(
        val title: Text,
        val description: Text,
        val location: Text?,
        val start: ZonedDateTime,
        val end: ZonedDateTime
    )
}
