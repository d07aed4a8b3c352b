package app.logconfig

/**
 * What a logger writes into each of its events besides the message: sourceInfo is null when the
 * logger does not attach it.
 */
data class LoggerConfig(
  val serviceName: String,
  val loggerName: String,
  val sourceInfo: (() -> Map<String, Any?>)?,
  val tracker: () -> Map<String, Any?>,
  val timeProvider: () -> Long,
  val tags: Set<String>,
  val env: String,
  val variant: String,
)
