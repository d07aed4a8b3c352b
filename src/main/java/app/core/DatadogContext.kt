/*
 * Wraps an optional RUM context, which is null by default.
 */
package app.core

internal data class DatadogContext(
  val rum: DatadogRumContext? = null,
)
