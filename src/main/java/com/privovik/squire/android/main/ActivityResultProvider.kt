/*
 * Exposes the results flow of its ActivityResults. onActivityResult passes each result to
 * emitActivityResult inside a coroutine launched in the caller's scope, so the call returns at
 * once.
 */
package com.privovik.squire.android.main

import android.content.Intent
import app.main.emitActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import results.ActivityResults
import javax.inject.Inject

class ActivityResultProvider @Inject constructor() {

    val activityResults = ActivityResults()

    val results: Flow<ActivityResults.Result>
        get() = activityResults.results

    fun onActivityResult(scope: CoroutineScope, requestCode: Int, resultCode: Int, data: Intent?) {
        scope.launch { emitActivityResult(requestCode, resultCode, data) }
    }
}
