package serviceutil

import com.privovik.squire.data.features.services.Service

object ServiceUtils {

    /**
     * The services' durations added up, in minutes, as the availability endpoints take them.
     */
    fun totalDuration(services: List<Service>): Long = services.sumOf { it.duration.toMinutes() }

    fun idsOf(services: List<Service>): String = services.joinToString(",") { it.id }
}
