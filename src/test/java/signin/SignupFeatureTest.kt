/*
 * Tests sign-up against the SignInObjects graph. It covers email validation in the first step, a
 * second sign-up with an email already used, an empty Google id token, and Google sign-in activity
 * results passed through the sign-up interactor. Errors are checked by counting what the shared
 * error reporter collected.
 */
package signin

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.lifecycle.ActivityWatcher
import app.signup.router.SignupInteractor
import com.badoo.ribs.core.builder.BuildContext
import com.badoo.ribs.core.builder.BuildParams
import com.github.terrakok.cicerone.Router
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.privovik.squire.android.main.ActivityResultProvider
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage
import com.privovik.squire.data.network.di.providers.TokenStorageProvider
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature.Wish
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignupFeatureTest {

    private val objects = SignInObjects()

    @After
    fun stop() = objects.stop()

    @After
    fun closeScopes() = Toothpick.reset()

    /**
     * This token storage is built on the same preferences as the one inside authorizationFeature,
     * so both see the same tokens.
     */
    private fun signupFeature() = SignupFeature(
        objects.customerRepository, objects.appointmentRepository, objects.errorReporter, ErrorDelegate(),
        objects.authorizationFeature, objects.signInApi, objects.usersRepository,
        TokenStorageProvider(SharedPreferencesAuthTokenStorage(objects.preferences)).get()
    )

    /**
     * The password, names and phone are fixed, so only the email differs between calls.
     */
    private fun SignupFeature.signUp(email: String) {
        accept(Wish.SetEmailAndPassword(email, "Secret-123"))
        accept(Wish.SetNamesAndPhone("Ann", "Lee", "+15550100"))
        accept(Wish.SignUp)
    }

    @Test
    fun aMalformedEmailIsMarkedInTheFirstStep() {
        val firstStep = CreateAccountFeature()
        val news = Observable.wrap(firstStep.news).test()

        firstStep.accept(CreateAccountFeature.Wish.SetEmail("ann.mail.example"))

        assertTrue(firstStep.state.emailError)
        news.assertValue(CreateAccountFeature.News.EmailValidityChanged(false))
    }

    @Test
    fun anEmailThatIsAlreadySignedUpShowsAnError() {
        // The first sign-up registers the email on the backend. A new feature makes the second
        // attempt, so only the backend carries state between them.
        signupFeature().signUp("ann@mail.example")
        val again = signupFeature()

        again.signUp("ann@mail.example")

        assertNull(again.state.customer)
        // Exactly one error, since the first sign-up reported none.
        assertEquals(1, objects.shownErrors.size)
    }

    @Test
    fun anEmptyGoogleIdTokenShowsAnError() {
        val feature = signupFeature()
        val output = Observable.wrap(feature.news).test()

        feature.accept(Wish.ContinueWithGoogle(""))

        // An empty token gives no news and one reported error.
        output.assertNoValues()
        assertEquals(1, objects.shownErrors.size)
    }

    /** Hands a sign-in activity result to the attached sign-up interactor as MainActivity does. */
    private fun googleSignInResult(data: Intent) {
        // The Intent is the scope's key, so each call opens a separate scope with its own
        // ActivityResultProvider.
        val scope = Toothpick.openScope(data)
        val results = ActivityResultProvider()
        scope.installModules(object : Module() {
            init {
                bind(ActivityWatcher::class.java).toInstance(ActivityWatcher(objects.application))
                bind(ActivityResultProvider::class.java).toInstance(results)
            }
        })
        val interactor = SignupInteractor(BuildParams(null, BuildContext.root(null)), {}, signupFeature(), Router(), scope)
        // The owner throws if asked for its lifecycle, so only the registry is used. createUnsafe
        // skips the main-thread check, and the state is moved by hand.
        val lifecycle = LifecycleRegistry.createUnsafe(LifecycleOwner { throw UnsupportedOperationException() })
        interactor.onAttach(lifecycle, null)
        lifecycle.currentState = Lifecycle.State.CREATED
        // The request code comes from the interactor's own Google sign-in service, so the result
        // is matched to it. Unconfined starts the handler on this thread at once.
        results.onActivityResult(CoroutineScope(Dispatchers.Unconfined), interactor.googleSignInService.requestCode, Activity.RESULT_OK, data)
        lifecycle.currentState = Lifecycle.State.DESTROYED
    }

    @Test
    fun aFailedGoogleSignInShowsAnErrorAndACancelledOneShowsNone() {
        // The first status must add no error. The second must then add exactly one.
        googleSignInResult(Intent().putExtra("googleSignInStatus", Status(12501)))
        assertTrue(objects.shownErrors.isEmpty())

        googleSignInResult(Intent().putExtra("googleSignInStatus", Status(12500)))
        assertEquals(1, objects.shownErrors.size)
    }
}
