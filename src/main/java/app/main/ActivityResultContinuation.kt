/*
 * Packs the request code, result code and optional intent into one ActivityResults.Result and
 * emits it on the provider's activityResults.
 */
package app.main

import android.content.Intent
import com.privovik.squire.android.main.ActivityResultProvider
import results.ActivityResults

suspend fun ActivityResultProvider.emitActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
) = activityResults.emit(ActivityResults.Result(requestCode, resultCode, data))
