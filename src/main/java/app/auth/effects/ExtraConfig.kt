/*
 * Deletes this app's Firebase Cloud Messaging token when cleared.
 */
package app.auth.effects

import com.google.firebase.messaging.FirebaseMessaging

class ExtraConfig {

    fun clear() {
        FirebaseMessaging.getInstance().deleteToken()
    }
}
