package app.main

import com.privovik.squire.android.main.Main

suspend fun Main.Deps.processAndRemoveSplash() {
    // Suspends until the store has committed its pending state.
    store.awaitCommit()
}
