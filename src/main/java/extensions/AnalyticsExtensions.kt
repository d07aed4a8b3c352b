package extensions

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Firebase takes event names of at most 40 letters, digits and underscores.
 */
fun String.toFirebaseEventName(): String =
    replace(Regex("[^A-Za-z0-9_]"), "_").take(40)

fun Map<String, Any>.toBundle(): Bundle =
    bundleOf(*map { (key, value) -> key to value }.toTypedArray())
