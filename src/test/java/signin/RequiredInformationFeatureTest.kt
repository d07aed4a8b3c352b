/*
 * Checks the feature that collects the sign-in fields a profile still lacks. Fields that arrive
 * filled in the build params are locked and empty ones are editable. On Continue, the feature
 * emits all four values as news when they are valid. For a malformed phone it instead flags the
 * error and emits nothing.
 */
package signin

import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature.Output
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature.Wish
import io.reactivex.Observable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RequiredInformationFeatureTest {

    private val feature = RequiredInformationFeature(RequiredInformationBuildParams("Ann", "", "", "ann@mail.example"))
    /**
     * Observable.wrap turns the feature's news source into an Observable that can be tested.
     * Subscribing at construction records every news item a test causes. JUnit builds a new
     * instance for each test, so nothing carries over between tests.
     */
    private val output = Observable.wrap(feature.news).test()

    @Test
    fun theMissingFieldsAreAskedForAndThenPassedOn() {
        // The first name came filled in the params and is locked; the last name came empty and is
        // editable.
        assertFalse(feature.state.firstNameEnabled)
        assertTrue(feature.state.lastNameEnabled)

        feature.accept(Wish.SetLastName("Lee"))
        feature.accept(Wish.SetPhone("2015550123"))
        feature.accept(Wish.Continue)

        output.assertValue(Output.Continue("Ann", "Lee", "2015550123", "ann@mail.example"))
    }

    @Test
    fun aMalformedPhoneShowsItsErrorAndHoldsTheForm() {
        feature.accept(Wish.SetLastName("Lee"))
        feature.accept(Wish.SetPhone("12"))
        feature.accept(Wish.Continue)

        assertTrue(feature.state.phoneError)
        assertFalse(feature.state.readyToProceed)
        output.assertNoValues()
    }
}
