/*
 * Drives the sign-in flow feature with Wishes and checks the Navigation news it emits and its
 * state. Start picks phone or email sign-in depending on whether the params carry a non-empty
 * phone. A loaded customer state routes on its profile code. Updated required information is
 * merged with the params into the navigation sent on.
 */
package signin

import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInFlowFeatureTest {

    /**
     * Base params have a phone and an email but no last name; tests vary them with copy.
     */
    private val kycParams = SignInFlowBuildParams.KycBuildParams(
        customerId = "customer-1",
        firstName = "Ann",
        lastName = null,
        phone = "+15550100",
        email = "ann@mail.example",
        profileState = null
    )

    private fun profileState(code: ApptByConfirmationResponse.ProfileState.Code) =
        ApptByConfirmationResponse.ProfileState(code, emptyList(), null)

    /**
     * Only the profile state code matters to these tests; the other response arguments are empty
     * or null.
     */
    private fun apptWith(code: ApptByConfirmationResponse.ProfileState.Code) =
        ApptByConfirmationResponse("ok", "", profileState(code), null, null, null, null, null)

    @Test
    fun startWithAKnownPhoneShowsThePhoneSignIn() {
        val feature = SignInFlowFeature(kycParams)
        val news = Observable.wrap(feature.news).test()

        feature.accept(SignInFlowFeature.Wish.Start)

        news.assertValue(SignInFlowFeature.Navigation.ShowAuthPhone("customer-1", "+15550100", true))
        assertEquals(SignInFlowFeature.SigningChoice.PHONE, feature.state.signingChoice)
    }

    @Test
    fun startWithoutAPhoneShowsTheEmailSignIn() {
        val feature = SignInFlowFeature(kycParams.copy(phone = ""))
        val news = Observable.wrap(feature.news).test()

        feature.accept(SignInFlowFeature.Wish.Start)

        news.assertValue(SignInFlowFeature.Navigation.ShowAuthEmail("customer-1", "ann@mail.example", true))
    }

    @Test
    fun anIncompleteProfileAsksForTheRequiredInformation() {
        val feature = SignInFlowFeature(kycParams)
        feature.accept(SignInFlowFeature.Wish.Start)
        // Subscribing after Start keeps Start's own ShowAuthPhone out of the recording, so
        // assertValue sees only the reaction to the next Wish.
        val news = Observable.wrap(feature.news).test()

        feature.accept(SignInFlowFeature.Wish.CustomerStateLoaded(apptWith(ApptByConfirmationResponse.ProfileState.Code.INCOMPLETE)))

        news.assertValue(SignInFlowFeature.Navigation.ShowNothing)
    }

    @Test
    fun aCompleteProfileGoesOnToTheCode() {
        val feature = SignInFlowFeature(kycParams)
        feature.accept(SignInFlowFeature.Wish.Start)
        val news = Observable.wrap(feature.news).test()

        feature.accept(SignInFlowFeature.Wish.CustomerStateLoaded(apptWith(ApptByConfirmationResponse.ProfileState.Code.COMPLETE)))

        // The last name is expected as an empty string though the params hold null, so a missing
        // last name becomes empty on the way out.
        news.assertValue(SignInFlowFeature.Navigation.ProceedToSignInNavigation("Ann", "", "+15550100", "ann@mail.example"))
    }

    @Test
    fun updatedInformationIsSentWithTheCodeRequest() {
        val feature = SignInFlowFeature(kycParams)
        feature.accept(SignInFlowFeature.Wish.Start)
        val news = Observable.wrap(feature.news).test()

        // The phone is null here, and the expected navigation keeps the phone from the build
        // params while names and email take the new values.
        feature.accept(SignInFlowFeature.Wish.SetUpdatedRequiredInformation("Ann", "Lee", null, "lee@mail.example"))

        news.assertValue(SignInFlowFeature.Navigation.ProceedToSignInNavigation("Ann", "Lee", "+15550100", "lee@mail.example"))
    }

    @Test
    fun emailSignInStartsOnTheEmailChoice() {
        // The choice is fixed at construction from the params type, before any Wish is sent.
        val feature = SignInFlowFeature(SignInFlowBuildParams.EmailSignInBuildParams)

        assertEquals(SignInFlowFeature.SigningChoice.EMAIL, feature.state.signingChoice)
    }
}
