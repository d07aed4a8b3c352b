/*
 * Waits on store.awaitCommit, which gets the raw continuation and may suspend or return at once.
 */
package app.main

import com.privovik.squire.android.main.Main
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun Main.Deps.processAndRemoveSplash() {
    suspendCoroutineUninterceptedOrReturn<Unit> { store.awaitCommit(it) }
}
