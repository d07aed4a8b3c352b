/*
 * Email composer intent for one recipient with a subject and an optional body.
 */
package intents

import android.content.Intent
import android.net.Uri

class EmailIntent(
    to: String,
    subject: String,
    body: String?
) : Intent(ACTION_SENDTO, Uri.parse("mailto:")) {

    init {
        putExtra(EXTRA_EMAIL, arrayOf(to))
        putExtra(EXTRA_SUBJECT, subject)
        if (body != null) putExtra(EXTRA_TEXT, body)
    }
}
