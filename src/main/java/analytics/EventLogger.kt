/*
 * Declares a logging contract for activity, error, exception, event, API and trace timing records.
 * Every method also takes a free-form params map for extra key-value data. A nested Config holds
 * an opacity value.
 */
package analytics

import style.Dimens

interface EventLogger {

    fun logActivity(activity: Any, name:String, params: Map<String, Any>)

    /**
     * Here code and cause may be null, whereas logException requires a cause.
     */
    fun logError(message: String,
                 code: Int?,
                 apiName: String,
                 level: Level,
                 cause: Throwable?,
                 params: Map<String, Any>)

    fun logException(message: String,
                     level: Level,
                     cause: Throwable,
                     params: Map<String, Any>)

    fun logEvent(category: String,
                 action: String,
                 label: String,
                 params: Map<String, Any>)

    fun logApi(api: String,
               code: Int?,
               duration: Long?,
               status: Metric,
               params: Map<String, Any>)

    fun logStart(trace: Trace, op: String, params: Map<String, Any>)
    fun logFinish(trace: Trace, op: String, params: Map<String, Any>)
    /**
     * logView is the only method with a default params map, which is empty, so callers may omit
     * it.
     */
    fun logView(context: Any, params: Map<String, Any> = emptyMap())
    fun logStop(trace: Trace, partnerId: String, params: Map<String, Any>)
    class Config {
        // opacity is mutable and starts from Dimens.DEFAULT_OPACITY. The empty Factory companion
        // lets extension functions be declared on Config.Factory.
        var opacity: Float = Dimens.DEFAULT_OPACITY;

        companion object Factory
    }
}
