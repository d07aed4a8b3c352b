/*
 * Declares Logging, a Tracer that takes a Logger, with a companion named Defaults.
 */
package logging

import app.log.Logger
import app.tracing.Tracer

class Logging(logger: Logger) : Tracer {
  companion object Defaults
}
