/*
 * Holds relays that other code pushes child results into and pulls a Google sign-in service from
 * the toothpick scope while it is built. When attached, it turns the activity results from a
 * scope-provided ActivityResultProvider into ActivityResultEvent values. For the rib lifecycle's
 * create-to-destroy span, it binds the feature's news and those results to consumers that get this
 * interactor and a number.
 */
package app.signup.router

import actions.FlowEventConsumer
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.booking.store.EffectHandler
import app.verification.rib.VerificationInput
import com.badoo.mvicore.android.lifecycle.createDestroy
import com.badoo.ribs.android.ActivityStarter.ActivityResultEvent
import com.badoo.ribs.core.Interactor
import com.badoo.ribs.core.builder.BuildParams
import com.github.terrakok.cicerone.Router
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.squire.android.main.ActivityResultProvider
import com.privovik.squire.data.GoogleSignInService
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature
import io.reactivex.functions.Consumer
import kotlinx.coroutines.rx2.asObservable
import signup.createaccountsecondstep.CreateAccountOutcome
import toothpick.Scope

class SignupInteractor(
    buildParams: BuildParams<Nothing?>,
    @JvmField val output: Consumer<SignupRouteState>,
    @JvmField val feature: SignupFeature,
    @JvmField val ciceroneRouter: Router,
    @JvmField val scope: Scope,
) : Interactor<ViewGroupContainer>(buildParams, feature) {

    /**
     * Assigned from outside after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: SignupRouter

    /**
     * A PublishRelay replays nothing, so subscribers only see values accepted after they
     * subscribe.
     */
    @JvmField
    val wiInputs: PublishRelay<CreateAccountOutcome> = PublishRelay.create()

    /**
     * A BehaviorRelay keeps the latest VerificationInput and replays it to each new subscriber.
     */
    @JvmField
    val phoneVerifyInputs: com.jakewharton.rxrelay2.BehaviorRelay<VerificationInput> = com.jakewharton.rxrelay2.BehaviorRelay.create()

    /**
     * The same relay object as phoneVerifyInputs under a second name, so a value accepted through
     * either reaches subscribers of both.
     */
    @JvmField
    val verificationRelay: com.jakewharton.rxrelay2.BehaviorRelay<VerificationInput> = phoneVerifyInputs

    @JvmField
    val biInputs: PublishRelay<app.ixtenex.IxteNexBuilder.ProcessingStatus> = PublishRelay.create()

    /**
     * Looked up once, while the object is built, from the scope passed to the constructor.
     */
    @JvmField
    val googleSignInService: GoogleSignInService = scope.getInstance(GoogleSignInService::class.java)

    fun getOutput(): Consumer<SignupRouteState> = output

    override fun onAttach(ribLifecycle: Lifecycle, savedInstanceState: Bundle?) {
        // asObservable turns the provider's results into an Rx Observable; each item's request
        // code, result code and data become one ActivityResultEvent.
        val activityResults = scope.getInstance(ActivityResultProvider::class.java).results.asObservable()
            .map { ActivityResultEvent(it.requestCode, it.resultCode, it.data) }
        // createDestroy connects these bindings when the lifecycle is created and disconnects them
        // when it is destroyed.
        ribLifecycle.createDestroy {
            bind(feature.news to FlowEventConsumer(this@SignupInteractor, 4))
            bind(activityResults to EffectHandler(this@SignupInteractor, 5))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_STATE = 0
    }
}
