// Stand-in for badoo MVICore (1.2, early 2020), which Maven does not serve here.
package com.badoo.mvicore.consumer.middleware

import io.reactivex.functions.Consumer

class LoggingMiddleware<T : Any> @JvmOverloads constructor(
    private val wrapped: Consumer<T>,
    private val logger: (String) -> Unit,
    private val config: Config = Config()
) : Consumer<T> {

    constructor(
        wrapped: Consumer<T>,
        logger: (String) -> Unit,
        config: Config?,
        defaults: Int,
        marker: Any?
    ) : this(wrapped, logger, if (config == null || defaults and 4 != 0) Config() else config)

    data class Config(val template: String = "%s")

    override fun accept(t: T) {
        logger(String.format(config.template, t))
        wrapped.accept(t)
    }
}
