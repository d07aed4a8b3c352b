/*
 * Pairs a primary button text with an optional secondary one, and builds the text view for a
 * single agreement prompt. The companion's create inflates a TextView from a layout, can make its
 * height wrap its content, and picks a localized text by the prompt's kind. It then renders that
 * text with the view's context. create does not read the data class's own fields.
 */
package dortera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt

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
) {
    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            container: ViewGroup,
            prompt: AgreementPrompt,
            setWrapContent: Boolean,
        ): View {
            // Inflated with attachToRoot false, so the caller must add it to the container; the
            // cast throws if the layout's root is not a TextView.
            val view = layoutInflater.inflate(R.layout.item_agreement_prompt, container, false) as TextView
            if (setWrapContent) {
                // Passing the container to inflate gives the view layout params, so the height can
                // be overridden here.
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The when covers the four prompt kinds. A cancellation policy with a last
            // cancellation time formats that time with a pattern resource; without one it falls
            // back to the plain policy text.
            val text = when (prompt) {
                is AgreementPrompt.MinimumAge ->
                    Text.ResText(R.string.agreement_prompts_minimum_age, listOf(prompt.minimumAge))
                is AgreementPrompt.CancellationPolicy ->
                    prompt.lastCancellationTime?.let { lastCancellationTime ->
                        Text.ResText(
                            R.string.agreement_prompts_cancellation_policy_deadline,
                            listOf(Text.LocalDateText(lastCancellationTime, R.string.agreement_prompts_cancellation_time_pattern))
                        )
                    } ?: Text.ResText(R.string.agreement_prompts_cancellation_policy)
                is AgreementPrompt.ConsentPhone ->
                    Text.ResText(R.string.agreement_prompts_consent_phone, listOf(prompt.shop.name))
                is AgreementPrompt.ConsentEmail ->
                    Text.ResText(R.string.agreement_prompts_consent_email, listOf(prompt.shop.name))
            }
            // The Text is turned into a string here, using the inflated view's context.
            view.text = text.buildText(view.context)
            return view
        }
    }
}
