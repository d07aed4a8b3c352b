package app.core

/**
 * Values that every new logger takes unless its builder sets its own; the SDK sets them when it
 * starts.
 */
object LoggerDefaults {
  @Volatile var serviceName: String = "android"
  @Volatile var loggerName: String = "android"
  @Volatile var sourceInfo: () -> Map<String, Any?> = { emptyMap() }
  @Volatile var tracker: () -> Map<String, Any?> = { emptyMap() }
  @Volatile var timeProvider: () -> Long = { System.currentTimeMillis() }
  @Volatile var tags: Set<String> = emptySet()
  @Volatile var env: String = ""
  @Volatile var variant: String = ""
  @Volatile var rumContext: () -> Map<String, Any?> = { emptyMap() }
  @Volatile var traceContext: () -> Map<String, Any?> = { emptyMap() }
}
