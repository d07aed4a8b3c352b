/*
 * Tests the marketing consent store with both the phone and the email prompt shown, observing its
 * news as outcomes. The prompts are answered in turn, and the store emits the collected result
 * only after the last answer. Ignoring the prompts closes the store without a result.
 */
package signin

import app.consent.ui.ConsentItem.ConsentResult2
import booking.consent.MarketingConsentStore
import booking.consent.MarketingConsentStore.Outcome
import booking.consent.MarketingConsentStore.Wish
import com.privovik.squire.ribs.booking_flow.marketing_consent.ConsentResult
import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketingConsentStoreTest {

    private val store = MarketingConsentStore(MarketingConsentArgs("Main Street Barbers", showPromptPhone = true, showPromptEmail = true))
    private val outcomes = Observable.wrap(store.news).test()

    @Test
    fun eachPromptIsAnsweredInTurnAndTheAnswersAreReturned() {
        store.accept(Wish.AgreeWish)
        outcomes.assertNoValues()
        // The first answer is recorded while the second prompt stays IDLE. Skipping that prompt
        // then yields emailAgreed false.
        assertEquals(listOf(ConsentResult2.AGREED, ConsentResult2.IDLE), store.state.items.map { it.result })

        store.accept(Wish.SkipWish)

        outcomes.assertValue(Outcome.CloseWithResult(ConsentResult(phoneAgreed = true, emailAgreed = false)))
    }

    @Test
    fun closingWithoutAnsweringReturnsNothing() {
        store.accept(Wish.IgnoreWish)

        outcomes.assertValue(Outcome.CloseWithoutResult)
    }
}
