package app.util

import com.privovik.resources.Text
import com.privovik.squire.data.features.tips.Tip

/**
 * The tip's percentage as text, e.g. "15%"; null for no tip or a custom tip with no percentage.
 */
val Tip?.percentageText: Text?
    get() = when (this) {
        is Tip.Predefined -> percentage
        is Tip.Custom -> percentage
        null -> null
    }?.let { Text.PlainText("$it%") }
