package app.factory

import app.batch.Collector
import app.batch.NoOpCollector
import app.batch.SinkFactory

/**
 * The logs feature as the loggers see it: initialized once its sink factory is installed, and the
 * source of the writer that their events go to.
 */
class LogsFeature {
  @Volatile var sinkFactory: SinkFactory<Map<String, Any?>>? = null

  fun isInitialized(): Boolean = sinkFactory != null

  val writerFactory: WriterFactory = WriterFactory { sinkFactory?.createCollector() ?: NoOpCollector() }

  fun interface WriterFactory {
    fun create(): Collector<Map<String, Any?>>
  }

  companion object {
    @JvmField val instance = LogsFeature()
  }
}
