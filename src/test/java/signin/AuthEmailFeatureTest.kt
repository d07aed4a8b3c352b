/*
 * Tests the state transitions of the email sign-in feature, built on shared sign-in objects that
 * supply a local backend, repositories and a list of shown errors. Each test builds a feature,
 * optionally with a prefilled email, sends wishes, and reads the state right after accept. The
 * cases cover email validation, requesting a code with no email, a code request that fails because
 * the backend is stopped, and a wrong code.
 */
package signin

import android.app.Application
import com.privovik.SquireDapper.R
import com.privovik.resources.Text
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature.Wish
import com.privovik.squireui.inputs.VerificationCodeTextfield.VerificationState
import io.reactivex.Observable
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthEmailFeatureTest {

    private val objects = SignInObjects()

    @After
    fun stop() = objects.stop()

    private fun feature(email: String? = null) = AuthEmailFeature(
        AuthEmailBuildParams(null, email, false), ErrorDelegate(), objects.signInApi,
        objects.appointmentRepository, objects.customerRepository, objects.errorReporter, objects.usersRepository
    )

    @Test
    fun aMalformedEmailShowsItsErrorUntilItIsMended() {
        val feature = feature()

        // An address with nothing after @ is flagged, and entering a complete one clears the flag.
        feature.accept(Wish.UpdateEmail("ann@"))
        assertTrue(feature.state.emailError)

        feature.accept(Wish.UpdateEmail("ann@mail.example"))
        assertFalse(feature.state.emailError)
    }

    @Test
    fun withoutAnEmailNoCodeIsAskedFor() {
        val feature = feature()

        feature.accept(Wish.RequestCode)

        assertFalse(feature.state.showCode)
        assertEquals(VerificationState.Idle, feature.state.codeState)
    }

    @Test
    fun aCodeRequestThatFailsShowsWhy() {
        val feature = feature("ann@mail.example")
        // With the server stopped, the code request fails as a network error. That error reaches
        // shownErrors as the no-network text, and the code field stays hidden.
        objects.backend.stop()

        feature.accept(Wish.RequestCode)

        assertFalse(feature.state.showCode)
        assertEquals(listOf(Text.ResText(R.string.error_no_network)), objects.shownErrors)
    }

    @Test
    fun aWrongEmailCodeIsMarkedInvalid() {
        val feature = feature("ann@mail.example")
        feature.accept(Wish.RequestCode)

        // A code the backend did not issue leaves the verification state Invalid after
        // ProceedSendCode.
        feature.accept(Wish.DidEnterCode("0000"))
        feature.accept(Wish.ProceedSendCode())

        assertEquals(VerificationState.Invalid, feature.state.codeState)
    }
}
