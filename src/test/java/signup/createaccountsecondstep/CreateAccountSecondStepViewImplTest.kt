/*
 * Checks that a second-step view built on an existing binding and a relay from the caller passes a
 * ContinueClick wish to its subscribers when the continue button is pressed.
 */
package signup.createaccountsecondstep

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.SquireDapper.R
import io.reactivex.observers.TestObserver
import onboarding.profile.ProfileStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateAccountSecondStepViewImplTest {

    @Test
    fun aGivenRelayReceivesTheContinueClick() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Squire)
        // Inflating only supplies a binding. The view under test is built again on that binding
        // with the test's own relay.
        val inflated = CreateAccountSecondStepViewInflater.INSTANCE.invoke(FrameLayout(context)) as CreateAccountSecondStepViewImpl
        val relay = PublishRelay.create<ProfileStore.Wish>()
        val view = CreateAccountSecondStepViewImpl(inflated.binding, relay, 0)
        val wishes = TestObserver<ProfileStore.Wish>()
        // Subscribing to the view rather than the relay checks that the view passes the relay's
        // wishes on.
        view.subscribe(wishes)

        view.binding.continueButton.performClick()

        wishes.assertValues(ProfileStore.Wish.ContinueClick)
    }
}
