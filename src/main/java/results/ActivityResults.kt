/*
 * Relays activity results from emit to collectors of results; with no replay or buffer, a result
 * emitted while nothing collects is dropped.
 */
package results

import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ActivityResults {

    data class Result(val requestCode: Int, val resultCode: Int, val data: Intent?)

    private val relay = MutableSharedFlow<Result>()

    val results: Flow<Result> = relay

    suspend fun emit(result: Result) = relay.emit(result)
}
