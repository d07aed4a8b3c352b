package dortera

import com.privovik.resources.Text

/**
 * A set of actionButtons for a prompt.
 */
data class ActionButtons(
        /**
         * The text that describes the primary action (e.g. agree).
         */
        val agreeButton: Text,
        /**
         * The text that describes a secondary action (e.g. skip), if any.
         */
        val skipButton: Text? = null
)
