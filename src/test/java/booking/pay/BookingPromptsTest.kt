/*
 * Drives the agreement prompts and the marketing-consent store with wishes, then checks their
 * state and the news they emit. The computation scheduler is swapped for a virtual clock, so a
 * delayed step happens only when a test moves that clock forward. Main-thread work runs on the
 * calling thread instead, so results are visible as soon as accept returns. The swaps are made
 * before each test and undone after it.
 */
package booking.pay

import android.app.Application
import app.agreement2.AgreementPromptFactory
import booking.consent.MarketingConsentStore
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature
import com.privovik.squire.ribs.booking_flow.marketing_consent.ConsentResult
import com.privovik.squire.ribs.booking_flow.marketing_consent.MarketingConsentArgs
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The agreement prompts and the marketing-consent prompt before a booking is paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingPromptsTest {

    /**
     * Virtual clock: time passes only through advanceTimeBy, so a test can check state both before
     * and after a delay.
     */
    private val clock = TestScheduler()

    @Before
    fun schedulers() {
        // Every Schedulers.computation() lookup made after this point gets the same virtual clock;
        // this runs before each test builds its feature.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Work sent to the Android main-thread scheduler runs at once on the calling thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // The plugin handlers are static, so without these resets other test classes in the same
        // JVM would keep the virtual clock.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun eachAgreementPromptIsAcceptedInTurnTheLastAfterASecond() {
        // Per the assertions below, this set of prompts opens on a static prompt followed by a
        // dynamic cancellation prompt.
        val feature = DorteRaFeature(AgreementPromptFactory.INSTANCE.buildPrompts(true, null))
        assertTrue(feature.state.activePrompt is AgreementPrompt.Static)

        feature.accept(DorteRaFeature.Wish.AcceptWish)
        assertTrue(feature.state.activePrompt is AgreementPrompt.DynamicCancellation)

        feature.accept(DorteRaFeature.Wish.AcceptWish)
        // Accepting the last prompt takes effect only after a delay on the computation scheduler,
        // so nothing has changed yet.
        assertFalse(feature.state.prompts.all { it.isAccepted })
        // One virtual second is enough for the delayed acceptance to land.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertTrue(feature.state.prompts.all { it.isAccepted })
    }

    @Test
    fun dismissingTheAgreementTellsTheParent() {
        val feature = DorteRaFeature(AgreementPromptFactory.INSTANCE.buildPrompts(false, null))
        // Wrapping the news source in an Observable lets test() record every item emitted from
        // here on.
        val news = Observable.wrap(feature.news).test()

        feature.accept(DorteRaFeature.Wish.DismissWish)

        news.assertValue(DorteRaFeature.News.DismissedNews)
        // Dismissing does not accept the active prompt.
        assertFalse(feature.state.activePrompt.isAccepted)
    }

    @Test
    fun theMarketingConsentAsksThePhoneThenTheEmail() {
        // With both flags true the store asks twice: the phone first, then the email.
        val store = MarketingConsentStore(MarketingConsentArgs("Main Street Barbers", true, true))
        val outcomes = Observable.wrap(store.news).test()

        store.accept(MarketingConsentStore.Wish.AgreeWish)
        // No outcome is emitted while the second question is still open.
        outcomes.assertNoValues()
        store.accept(MarketingConsentStore.Wish.SkipWish)

        // Both answers arrive together in one result: agree gives true for the phone, and skip
        // gives false for the email.
        outcomes.assertValue(MarketingConsentStore.Outcome.CloseWithResult(ConsentResult(phoneAgreed = true, emailAgreed = false)))
    }

    @Test
    fun closingTheMarketingConsentRecordsNothing() {
        val store = MarketingConsentStore(MarketingConsentArgs("Main Street Barbers", false, true))
        val outcomes = Observable.wrap(store.news).test()

        // Ignoring closes the store without a result and leaves its items in place.
        store.accept(MarketingConsentStore.Wish.IgnoreWish)

        outcomes.assertValue(MarketingConsentStore.Outcome.CloseWithoutResult)
        // With the first flag false only one item is asked.
        assertEquals(1, store.state.items.size)
    }
}
