/*
 * Samples each log call, builds an event map of date, status, message, service, logger, thread,
 * user, optional source and error fields, attributes and a comma-joined tag string, then adds it
 * to the writer.
 */
package app.logging2

import app.batch.Collector
import app.core.LoggerDefaults
import app.logconfig.LoggerConfig
import sampling.RateSampler
import kotlin.random.Random

/**
 * Turns each sampled log into an event map and hands it to the logs feature's writer.
 */
class EventLogHandler(
  val config: LoggerConfig,
  val writer: Collector<Map<String, Any?>>,
  val bundleWithRum: Boolean,
  val bundleWithTrace: Boolean,
  val sampler: RateSampler,
) : LogHandler {

  override fun log(priority: Int, str: String?, th: Throwable?, map: Map<String, Any?>?, set: Set<String>, timestamp: Long?) {
    // Random.nextDouble is in [0, 1): at rate 0.25 about a quarter of logs are kept, at rate 1 or
    // more all are kept, and at 0 or less none are.
    if (Random.nextDouble() >= sampler.getRate()) return
    val event = mutableMapOf<String, Any?>(
      "date" to (timestamp ?: config.timeProvider()),
      "status" to status(priority),
      "message" to str,
      "service" to config.serviceName,
      "logger.name" to config.loggerName,
      "logger.thread_name" to Thread.currentThread().name,
      "usr" to config.tracker(),
    )
    config.sourceInfo?.let { event["network.client"] = it() }
    if (th != null) {
      event["error.kind"] = th.javaClass.name
      event["error.message"] = th.message
      event["error.stack"] = th.stackTraceToString()
    }
    // The caller's map is copied, and any RUM or trace keys with the same names overwrite its
    // values.
    val attributes = map.orEmpty().toMutableMap()
    if (bundleWithRum) attributes.putAll(LoggerDefaults.rumContext())
    if (bundleWithTrace) attributes.putAll(LoggerDefaults.traceContext())
    event["attributes"] = attributes
    // The insertion order gives config tags, then per-call tags, then env and variant, and each
    // tag appears once. For example, env "prod" adds "env:prod".
    val tags = LinkedHashSet(config.tags)
    tags.addAll(set)
    if (config.env.isNotEmpty()) tags.add("env:${config.env}")
    if (config.variant.isNotEmpty()) tags.add("variant:${config.variant}")
    event["ddtags"] = tags.joinToString(",")
    writer.add(event)
  }

  /**
   * 2 to 7 are android.util.Log's VERBOSE to ASSERT; any other priority is reported as debug.
   */
  private fun status(priority: Int): String = when (priority) {
    2 -> "trace"
    3 -> "debug"
    4 -> "info"
    5 -> "warn"
    6 -> "error"
    7 -> "critical"
    else -> "debug"
  }
}
