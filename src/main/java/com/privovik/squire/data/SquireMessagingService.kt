/*
 * Receives Firebase push messages and new tokens. Intercom pushes are handed to the Intercom SDK.
 * Other pushes, when feature flag 2 is on, open MainActivity with the payload copied into extras.
 * New tokens go to Intercom and to AuthorizationFeature. Fields are injected from the
 * application's Toothpick scope in onCreate, before any message or token callback uses them.
 */
package com.privovik.squire.data

import android.content.Intent
import com.privovik.squire.android.main.MainActivity
import com.privovik.squire.data.auth.AuthorizationFeature
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import remoteconfig.ConfigProvider
import features.isFeatureEnabled
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject
import toothpick.ktp.KTP

class SquireMessagingService : FirebaseMessagingService() {

    @field:Inject
    lateinit var authorizationFeature: AuthorizationFeature

    @field:Inject
    lateinit var configProvider: ConfigProvider

    private val intercomPushClient = IntercomPushClient()

    override fun onCreate() {
        super.onCreate()
        // Injection happens here because the system creates this service without the constructor
        // injection that other classes use.
        KTP.openScope(application).inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Intercom pushes are handled by the Intercom SDK
        if (intercomPushClient.isIntercomPush(remoteMessage.data)) {
            intercomPushClient.handlePush(application, remoteMessage.data)
            return
        }
        // This flag gates only non-Intercom pushes, since the Intercom check runs first.
        if (!isFeatureEnabled(2, configProvider)) return
        val data = remoteMessage.data
        if (!data.isEmpty()) {
            // A push is dropped if it has no message, has a missing or non-numeric type, or has
            // neither confirmationCode nor appointmentId. Only the last case is logged. For
            // example, type "abc" makes toInt throw and the method returns.
            val message = data["message"] ?: return
            val title = data["title"]
            var type = try {
                remoteMessage.data["type"]?.toInt() ?: return
            } catch (e: Exception) {
                return
            }
            val confirmationCode = data["confirmationCode"]
            val appointmentId = data["appointmentId"]
            if (confirmationCode == null && appointmentId == null) {
                timber.log.Timber.d("Got a push that should not be handled, aborting: %s", data)
                return
            }
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK is needed because the activity is started from a Service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("message", message)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            intent.putExtra("appointmentId", data["appointmentId"])
            intent.putExtra("confirmationCode", data["confirmationCode"])
            intent.putExtra("isNotification", true)
            startActivity(intent)
        }
    }

    override fun onNewToken(token: String) {
        intercomPushClient.sendTokenToIntercom(application, token)
        // The token is also sent to AuthorizationFeature as an UpdateFirebaseToken wish.
        authorizationFeature.accept(AuthorizationFeature.Wish.UpdateFirebaseToken(token))
    }

}
