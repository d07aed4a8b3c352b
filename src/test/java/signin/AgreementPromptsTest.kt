/*
 * Tests DorteRaFeature with two static prompts, wired to a DorteRaInteractor whose outputs are
 * collected into a list. Accepting moves through the prompts in order, marking each one accepted
 * and activating the next. Dismissing is reported through the output callback. The Rx computation
 * and main-thread schedulers are replaced with the trampoline so work runs on the calling thread,
 * and they are reset after each test.
 */
package signin

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.agreement.DateUi
import app.agreement.DorteRaInteractor
import com.badoo.ribs.core.builder.BuildContext
import com.badoo.ribs.core.builder.BuildParams
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.ribs.booking_flow.agreement_prompts.AgreementPrompt
import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementPromptsTest {

    private fun prompt(name: String) =
        AgreementPrompt.Static(Text.PlainText(name), Text.PlainText("$name, please agree"), Image.ResImage(0), false)

    private val prompts = listOf(prompt("Minimum age"), prompt("Terms of service"))
    private val feature = DorteRaFeature(prompts)
    private val outputs = mutableListOf<DateUi.Output>()

    init {
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so the test can move this registry
            // directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        DorteRaInteractor(BuildParams(prompts, BuildContext.root(null)), PublishRelay.create(), { outputs += it }, feature)
            .onAttach(owner.registry, null)
        // The lifecycle is advanced only after onAttach, so anything the interactor binds to it
        // sees the move to CREATED.
        owner.registry.currentState = Lifecycle.State.CREATED
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun thePromptsAreAcceptedOneAfterTheOther() {
        feature.accept(DorteRaFeature.Wish.AcceptWish)
        // After one accept only the first prompt is accepted, and the second becomes the active
        // one.
        assertEquals(listOf(true, false), feature.state.prompts.map { it.isAccepted })
        assertEquals("Terms of service", (feature.state.activePrompt.title as Text.PlainText).value)

        feature.accept(DorteRaFeature.Wish.AcceptWish)

        assertTrue(feature.state.prompts.all { it.isAccepted })
        // Accepting every prompt sends no output. In these tests only dismissal reaches the
        // callback.
        assertTrue(outputs.isEmpty())
    }

    @Test
    fun dismissingThePromptsIsReported() {
        feature.accept(DorteRaFeature.Wish.DismissWish)

        assertEquals(listOf<DateUi.Output>(DateUi.Output.Dismissed), outputs)
    }
}
