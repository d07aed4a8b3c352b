package app.signup.router

import app.verification.rib.VerificationInput
import com.badoo.ribs.core.Interactor
import com.badoo.ribs.core.builder.BuildParams
import com.github.terrakok.cicerone.Router
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.squire.data.GoogleSignInService
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature
import io.reactivex.functions.Consumer
import signup.createaccountsecondstep.CreateAccountOutcome
import toothpick.Scope

class SignupInteractor(
    buildParams: BuildParams<Nothing?>,
    @JvmField val output: Consumer<SignupRouteState>,
    @JvmField val feature: SignupFeature,
    @JvmField val ciceroneRouter: Router,
    @JvmField val scope: Scope,
) : Interactor<ViewGroupContainer>(buildParams, feature) {

    lateinit var router: SignupRouter

    @JvmField
    val wiInputs: PublishRelay<CreateAccountOutcome> = PublishRelay.create()

    @JvmField
    val phoneVerifyInputs: PublishRelay<VerificationInput> = PublishRelay.create()

    @JvmField
    val verificationRelay: PublishRelay<VerificationInput> = PublishRelay.create()

    @JvmField
    val biInputs: PublishRelay<app.ixtenex.IxteNexBuilder.ProcessingStatus> = PublishRelay.create()

    @JvmField
    val googleSignInService: GoogleSignInService = scope.getInstance(GoogleSignInService::class.java)

    fun getOutput(): Consumer<SignupRouteState> = output

    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_STATE = 0
    }
}
