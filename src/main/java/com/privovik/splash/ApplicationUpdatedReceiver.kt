/*
 * When the system reports that this app's own package was replaced, opens the injection scope for
 * the application context and starts its Lifecycle.
 */
package com.privovik.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.lifecycle3.Lifecycle
import toothpick.ktp.KTP

class ApplicationUpdatedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.MY_PACKAGE_REPLACED") {
            KTP.openScope(context.applicationContext).getInstance(Lifecycle::class.java)
                .start()
        }
    }
}
