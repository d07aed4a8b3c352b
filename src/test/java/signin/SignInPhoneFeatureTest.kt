/*
 * Checks phone sign-in against the local backend: a code is requested, a wrong code is entered,
 * and the feature marks the code invalid and holds no token.
 */
package signin

import android.app.Application
import app.auth2.SignInPhoneFeature
import app.auth2.SignInPhoneFeature.WISH
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams
import com.privovik.squireui.inputs.VerificationCodeTextfield.VerificationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInPhoneFeatureTest {

    private val objects = SignInObjects()
    /**
     * The customer id comes from a real code request at construction, so the feature works with an
     * id that the backend has issued.
     */
    private val customerId = objects.signInApi
        .requestAuthCodeByPhone(SignInApi.RequestCodeByPhoneRequest("", "+15550100")).blockingGet().customerId

    @After
    fun stop() = objects.stop()

    private fun feature() =
        SignInPhoneFeature(SignInPhoneBuildParams(customerId, "+15550100"), objects.signInApi, objects.usersRepository)

    private fun SignInPhoneFeature.enterCode(code: String) {
        accept(WISH.DidEnterCode(code))
        accept(WISH.ProceedSendCode())
    }

    @Test
    fun aWrongCodeIsMarkedInvalid() {
        val feature = feature()
        // A code is requested first, so the wrong code is checked after the backend has sent one.
        feature.accept(WISH.RequestCode)

        feature.enterCode("0000")

        assertEquals(VerificationState.Invalid, feature.state.codeState)
        assertEquals(null, feature.state.token)
    }
}
