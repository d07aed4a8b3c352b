/*
 * View contract for phone verification. It emits PhoneVerificationStore.Wish values to subscribers
 * and accepts UiModel values, and DefaultViewFactory builds one from a Boolean.
 */
package app.verification.rib

import app.verification.PhoneVerificationStore
import app.view.RibBuilder
import app.view.RibView
import com.privovik.squireui.inputs.VerificationCodeTextfield
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

interface ConsentViewContract : RibView, ObservableSource<PhoneVerificationStore.Wish>, Consumer<ConsentViewContract.UiModel> {

    /**
     * As a data class, two models with equal fields compare equal.
     */
    data class UiModel(
        @JvmField val title: String,
        @JvmField val message: String,
        @JvmField val loading: Boolean,
        @JvmField val state: VerificationCodeTextfield.VerificationState
    )

    interface DefaultViewFactory : RibBuilder<Boolean, ConsentViewContract>
}
