/*
 * Sends log calls at warn, info, error or any given level to a handler that can be replaced at
 * runtime, merging the logger's shared attributes with the attributes passed in each call. The
 * shared attributes and tags live in concurrent collections that can change while logs are being
 * sent. LoggerBuilder creates the handler. If the logs feature is initialized and logging is
 * enabled, it wraps a feature writer in an EventLogHandler configured from its settings and
 * LoggerDefaults. Otherwise it returns a handler that drops logs.
 */
package logging2

import android.util.Log
import app.core.LoggerDefaults
import app.factory.LogsFeature
import app.logconfig.LoggerConfig
import app.logging2.EventLogHandler
import app.logging2.LogHandler
import app.logging2.NoOpLogHandler
import sampling.RateSampler
import telemetry.Telemetry
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class Logger(
  internal var handler: LogHandler,
) {
  /**
   * Shared attributes are added to every log. ConcurrentHashMap cannot hold null values, but
   * per-call maps may.
   */
  internal val attributes = ConcurrentHashMap<String, Any>()
  internal val tags = CopyOnWriteArraySet<String>()

  companion object {
    const val DEFAULT_LEVEL = 0
  }

  fun addTag(key: String, value: String) {
    // Stored as one string "key:value", so adding the same pair twice keeps a single tag.
    tags.add("$key:$value")
  }

  fun warnWithDefaults(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
    sendLog(Log.WARN, message, throwable, attributes)
  }

  fun infoWithDefaults(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
    sendLog(Log.INFO, message, throwable, attributes)
  }

  fun error(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
    sendLog(Log.ERROR, message, throwable, attributes)
  }

  fun log(level: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
    sendLog(level, message, throwable, attributes)
  }

  private fun sendLog(level: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>, attributesJson: Long? = null) {
    val allAttributes = mutableMapOf<String, Any?>()
    // Shared attributes go in first, so a per-call value replaces them; for example a shared
    // "user"→"a" and a call with "user"→"b" send "b".
    allAttributes.putAll(this.attributes)
    allAttributes.putAll(attributes)

    // None of the public methods passes attributesJson, so it is always null here, and the live
    // tag set is passed as is.
    handler.log(level, message, throwable, allAttributes, tags, attributesJson)
  }

  class LoggerBuilder {
    var serviceName: String = LoggerDefaults.serviceName
    var enabled: Boolean = true
    var attachSource: Boolean = false
    var bundleWithRum: Boolean = true
    var bundleWithTrace: Boolean = true
    var loggerName: String = LoggerDefaults.loggerName
    /**
     * 1.0 keeps every log; the value is widened to Double for the RateSampler.
     */
    var sampleRate: Float = 1.0f

    fun build(): LogHandler {
      val feature = LogsFeature.instance
      // A writer is created only for an initialized feature; otherwise an error goes to telemetry
      // and the writer stays null.
      val remoteLogger = if (feature.isInitialized()) feature.writerFactory.create() else {
        Telemetry.remoteLogger.error(
          "You're trying to create a Logger instance, but the SDK was not yet initialized. This Logger will not be able to send any messages. Please initialize the Datadog SDK first before creating a new Logger instance.\nPlease add the following code in your application's onCreate() method:\nval credentials = Credentials(\"<CLIENT_TOKEN>\", \"<ENVIRONMENT>\", \"<VARIANT>\", \"<APPLICATION_ID>\")\nDatadog.initialize(context, credentials, configuration, trackingConsent);"
        )
        null
      }

      // Without an initialized feature, or with the logger disabled, logs are dropped
      return if (remoteLogger == null || !enabled) NoOpLogHandler() else {
        val loggerConfig = LoggerConfig(
            serviceName,
            loggerName,
            if (attachSource) LoggerDefaults.sourceInfo else null,
            LoggerDefaults.tracker,
            LoggerDefaults.timeProvider,
            LoggerDefaults.tags,
            LoggerDefaults.env,
            LoggerDefaults.variant,
        )
        EventLogHandler(
            loggerConfig,
            remoteLogger,
            bundleWithRum,
            bundleWithTrace,
            RateSampler(sampleRate.toDouble())
        )
      }

    }
  }
}
