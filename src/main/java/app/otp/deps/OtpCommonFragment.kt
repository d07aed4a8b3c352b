package app.otp.deps

import android.os.Bundle
import android.text.InputType
import android.view.View
import app.alerts.AppFeatureUtils
import app.fragmenthost.FragmentEffects
import app.fragmenthost.FragmentUiInfo
import app.mvi.ViewModelFactory
import app.retryerror.ClickDispatcher
import app.splash2.CloseClickListener
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.showKeyboard
import com.privovik.squire.screens.otp.common.OtpCommon
import com.privovik.squire.screens.otp.common.OtpCommonViewModel
import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget
import com.privovik.squireui.inputs.VerificationCodeTextfield
import delegates.FragmentTransactions
import ui.bindings2.FragmentOtpCommonBinding

abstract class OtpCommonFragment : EffektFragment(R.layout.fragment_otp_common) {
  private val screenInfo: FragmentEffects = FragmentEffects.DEFAULT
  internal val uiInfo: FragmentUiInfo = FragmentUiInfo.DEFAULT

  private val binding by FragmentViewBindingProperty {
    FragmentOtpCommonBinding.bind(requireView())
  }

  private val viewModel: OtpCommonViewModel by lazy(LazyThreadSafetyMode.NONE) {
    AppFeatureUtils.obtainViewModel(
      fragment = this,
      factory = ViewModelFactory(di = getScope(), fragment = this),
      viewModelClass = OtpCommonViewModel::class.java
    )
  }

  private val buttonOrLoadingDelegate by
    FragmentTransactions.createButtonLoadingDelegate(
      target = this,
      loadingWidget = { binding.headerLoader },
      buttonsList = { binding.close }
    )

  override fun getScreenInfo(): FragmentEffects = screenInfo

  override fun getUiInfo(): FragmentUiInfo = uiInfo

  override fun getViewModel(): OtpCommonViewModel = viewModel

  override fun getFocusableViews(): List<View> = listOf<View>(binding.hint)

  override val resendAction: () -> Unit = { dispatch(OtpCommon.Request2.SendCode) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      close.setOnClickListener(CloseClickListener(this@OtpCommonFragment))

      with(verificationCode) {
        setInvalidText(getString(R.string.otp_verify_invalid_code))
        setInputType(InputType.TYPE_CLASS_NUMBER)
        // The completion listener dispatches verification with the whole entered code.
        setCompletionListener { dispatch(OtpCommon.Request2.VerifyCode(it)) }
        addOnLayoutChangeListener(object :
          View.OnLayoutChangeListener {
          override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
          ) {
            // The listener removes itself so focus and the keyboard are requested once, after the
            // first layout, not on every relayout.
            view.removeOnLayoutChangeListener(this)
            setInputFocus(true)
          }
        })
      }

      resendCode.setOnClickListener(ClickDispatcher(this@OtpCommonFragment))
    }
  }

  override fun render(state: OtpCommon.State) {
    // The enabled flag is read before and after assigning the state so that focus, keyboard and
    // the other buttons change only when the state assignment actually toggles the input.
    binding.run {
      val enabled = verificationCode.input.isEnabled

      // Sent is shown as Processing, and Initializing as Idle, so the field has five visual states
      // for seven verification states.
      verificationCode.state = when (state.processingState) {
        OtpCommon.State.Verification.Idle,
        OtpCommon.State.Verification.Initializing -> VerificationCodeTextfield.VerificationState.Idle

        OtpCommon.State.Verification.Processing,
        OtpCommon.State.Verification.Sent -> VerificationCodeTextfield.VerificationState.Processing

        OtpCommon.State.Verification.Verified -> VerificationCodeTextfield.VerificationState.Valid

        OtpCommon.State.Verification.InvalidCode -> VerificationCodeTextfield.VerificationState.Invalid

        OtpCommon.State.Verification.Resent -> VerificationCodeTextfield.VerificationState.Resent
      }

      val newEnabled = verificationCode.input.isEnabled
      if (enabled != newEnabled) {
        resendCode.isEnabled = newEnabled
        close.isEnabled = newEnabled
        setInputFocus(newEnabled)
      }

      // Sent and Processing both show the loader in place of the close button; only Verified shows
      // success.
      buttonOrLoadingDelegate.setState(
        when (state.processingState) {
          OtpCommon.State.Verification.Processing,
          OtpCommon.State.Verification.Sent -> SquireLoadingWithSuccessWidget.State.Loading

          OtpCommon.State.Verification.Idle,
          OtpCommon.State.Verification.Initializing,
          OtpCommon.State.Verification.InvalidCode,
          OtpCommon.State.Verification.Resent -> SquireLoadingWithSuccessWidget.State.Hidden

          OtpCommon.State.Verification.Verified -> SquireLoadingWithSuccessWidget.State.Success
        }
      )
    }
  }

  /**
   * Focusing also shows the keyboard; unfocusing only hides the keyboard and leaves focus where it
   * is.
   */
  private fun setInputFocus(focus: Boolean) {
    val input = binding.verificationCode.input
    if (focus) {
      input.requestFocus()
      input.context.showKeyboard(input)
    } else {
      input.context.hideKeyboard(input)
    }
  }
}
