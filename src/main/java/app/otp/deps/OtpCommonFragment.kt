/*
 * Base screen for entering a one-time code. It wires the code field, close button and resend
 * button to requests sent through dispatch, and draws each state the view model emits. When the
 * code field reports completion, the entered code is dispatched as VerifyCode. render maps the
 * processing state twice: onto the code field's verification look, and onto a delegate that drives
 * the header loader and the close button. It compares the input's enabled flag before and after
 * setting the field's state, and only when that flag changes does it update the buttons and the
 * keyboard.
 */
package app.otp.deps

import android.os.Bundle
import android.text.InputType
import android.view.View
import app.alerts.AppFeatureUtils
import app.fragmenthost.FragmentEffects
import app.fragmenthost.FragmentUiInfo
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import app.retryerror.ButtonLoadingDelegate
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

abstract class OtpCommonFragment : EffektFragment<OtpCommon.State, OtpCommon.Request2, OtpCommon.Deps>(R.layout.fragment_otp_common) {
  private val screenInfo: FragmentEffects = FragmentEffects.Default
  internal val uiInfo: FragmentUiInfo = FragmentUiInfo.DEFAULT

  /**
   * The binding is made by calling requireView, so reading it while the fragment has no view
   * throws.
   */
  protected val binding: FragmentOtpCommonBinding by FragmentViewBindingProperty {
    FragmentOtpCommonBinding.bind(requireView())
  }

  /**
   * Fetched on first access and cast to OtpCommonViewModel; NONE skips locking, so that first
   * access must come from a single thread.
   */
  private val viewModel: OtpCommonViewModel by lazy(LazyThreadSafetyMode.NONE) {
    AppFeatureUtils.obtainViewModel(
      this,
      ViewModelFactory(scope, this),
      OtpCommonViewModel::class.java
    ) as OtpCommonViewModel
  }

  /**
   * Its state is set in render from the processing state, and the delegate uses it to drive the
   * header loader and the close button.
   */
  private val buttonOrLoadingDelegate by
    FragmentTransactions.createButtonLoadingDelegate(
      target = this,
      loadingWidget = { binding.headerLoader },
      buttonsList = { binding.close }
    )

  override val effects: FragmentEffects = screenInfo

  fun getUiInfo(): FragmentUiInfo = uiInfo

  override fun getViewModel(): MviViewModel<OtpCommon.State, OtpCommon.Request2, OtpCommon.Deps> = viewModel

  fun getFocusableViews(): List<View> = listOf<View>(binding.hint)

  /**
   * Lambda that dispatches a request to send a new code.
   */
  val resendAction: () -> Unit = { dispatch(OtpCommon.Request2.SendCode) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      close.setOnClickListener(CloseClickListener(this@OtpCommonFragment))

      // Setup for the code field: error text, numeric keyboard, and what happens on completion and
      // on first layout.
      with(verificationCode) {
        invalidText = getString(R.string.otp_verify_invalid_code)
        setInputType(InputType.TYPE_CLASS_NUMBER)
        setCompletionListener { dispatch(OtpCommon.Request2.VerifyCode(it)) }
        // One-shot listener: on the field's first layout it unregisters itself and then focuses
        // the input and opens the keyboard, so later layout passes do not refocus it.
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
            view.removeOnLayoutChangeListener(this)
            setInputFocus(true)
          }
        })
      }

      resendCode.setOnClickListener(ClickDispatcher(this@OtpCommonFragment, 13))
    }
  }

  override fun render(state: OtpCommon.State) {
    binding.run {
      // Read before the new state is applied, because setting verificationCode.state can change
      // whether the input is enabled.
      val enabled = verificationCode.input.isEnabled

      verificationCode.state = when (state.processingState) {
        OtpCommon.State.ProcessingState.Idle,
        OtpCommon.State.ProcessingState.InitialSentInProgress -> VerificationCodeTextfield.VerificationState.Idle

        OtpCommon.State.ProcessingState.Processing,
        OtpCommon.State.ProcessingState.ResentInProgress -> VerificationCodeTextfield.VerificationState.Processing

        OtpCommon.State.ProcessingState.Valid -> VerificationCodeTextfield.VerificationState.Valid

        OtpCommon.State.ProcessingState.Invalid -> VerificationCodeTextfield.VerificationState.Invalid

        OtpCommon.State.ProcessingState.Resent -> VerificationCodeTextfield.VerificationState.Resent
      }

      val newEnabled = verificationCode.input.isEnabled
      // Runs only on a change, so drawing the same state again does not reopen the keyboard.
      // Example: if moving from Idle to Processing disables the input, then resend and close are
      // disabled and the keyboard is hidden.
      if (enabled != newEnabled) {
        resendCode.isEnabled = newEnabled
        close.isEnabled = newEnabled
        setInputFocus(newEnabled)
      }

      // Processing and ResentInProgress show loading and Valid shows completion. Idle,
      // InitialSentInProgress, Invalid and Resent keep the default state.
      buttonOrLoadingDelegate.state = (
        when (state.processingState) {
          OtpCommon.State.ProcessingState.Processing,
          OtpCommon.State.ProcessingState.ResentInProgress -> ButtonLoadingDelegate.STATE_LOADING

          OtpCommon.State.ProcessingState.Idle,
          OtpCommon.State.ProcessingState.InitialSentInProgress,
          OtpCommon.State.ProcessingState.Invalid,
          OtpCommon.State.ProcessingState.Resent -> ButtonLoadingDelegate.STATE_DEFAULT

          OtpCommon.State.ProcessingState.Valid -> ButtonLoadingDelegate.STATE_COMPLETE
        }
      )
    }
  }

  /**
   * When true, it focuses the input and shows the keyboard. When false, it only hides the keyboard
   * and leaves focus where it is.
   */
  private fun setInputFocus(focus: Boolean) {
    val input = binding.verificationCode.input
    if (focus) {
      input.requestFocus()
      showKeyboard(input.context, input)
    } else {
      hideKeyboard(input.context, input)
    }
  }
}
