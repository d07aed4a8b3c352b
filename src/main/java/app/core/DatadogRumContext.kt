package app.core

/**
 * The context for RUM
 *
 * @param applicationId the RUM application id
 * @param sessionId the RUM session id
 * @param viewId the RUM view id
 */
internal data class DatadogRumContext(
  val applicationId: String? = null,
  val sessionId: String? = null,
  val viewId: String? = null,
)
