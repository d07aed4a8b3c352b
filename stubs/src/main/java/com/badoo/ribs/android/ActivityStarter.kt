// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.android

import android.content.Context
import android.content.Intent
import com.badoo.ribs.core.Identifiable
import io.reactivex.Observable

interface ActivityStarter {

    fun startActivity(createIntent: Context.() -> Intent)

    fun startActivityForResult(client: Identifiable, requestCode: Int, createIntent: Context.() -> Intent)

    fun events(client: Identifiable): Observable<ActivityResultEvent>

    data class ActivityResultEvent(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )
}

interface CanProvideActivityStarter {
    fun activityStarter(): ActivityStarter
}
