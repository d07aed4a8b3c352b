package remoteconfig

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The reader's fetch takes the caller's continuation, so Kotlin calls it as a suspending function
 * through this.
 */
suspend fun FetchableConfigReader.fetchAndActivate(): Boolean =
    suspendCoroutineUninterceptedOrReturn { fetchAndActivate(it) }
