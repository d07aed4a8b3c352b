/*
 * Restarts the app process: it first sends a refresh wish to the authorization feature, then after
 * a one-second delay on the main thread sets an alarm to launch MainActivity and exits the
 * process.
 */
package com.privovik.squire.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.privovik.squire.android.main.MainActivity
import com.privovik.squire.data.auth.AuthorizationFeature
import javax.inject.Inject

internal class AppRestarter @Inject constructor(
    val context: Context,
    val authFeature: AuthorizationFeature
) {

    fun scheduleRestart() {
        // Sent before the delayed exit, so the feature has about one second to act on it before
        // restartProcess ends the process.
        authFeature.accept(AuthorizationFeature.Wish.RefreshWish)
        Handler(Looper.getMainLooper())
            .postDelayed({ restartProcess() }, 1000)
    }

    fun restartProcess() {

        val mIntent = Intent(context, MainActivity::class.java)
        // FLAG_CANCEL_CURRENT drops any pending intent already held for this request code and
        // intent, so at most one restart launch is pending.
        val mPendingIntent: PendingIntent = PendingIntent.getActivity(context, 94421, mIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The wall-clock alarm fires 100 ms from now. It must be set before System.exit, because
        // nothing after that call runs.
        mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = mPendingIntent
        System.exit(0)
    }
}
