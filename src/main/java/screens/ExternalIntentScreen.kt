/*
 * Screen that starts an activity from the prebuilt intent and ignores the context it is given.
 */
package screens

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen

class ExternalIntentScreen(
    private val intent: Intent
) : ActivityScreen {

    override fun createIntent(context: Context): Intent = intent
}
