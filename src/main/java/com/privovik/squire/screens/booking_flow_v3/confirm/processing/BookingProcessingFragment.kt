/*
 * Shows a booking-processing screen as a bottom sheet that the user cannot drag or dismiss, and
 * plays a processing Lottie animation once its view exists. When render receives a finish result,
 * it cancels that intro job and runs a finishing sequence in the view lifecycle scope. Each helper
 * suspends until its animation ends, so the steps run strictly one after another. On failure, the
 * sequence ends by dispatching OnBackAnimationFinished back to the view model, which decides what
 * follows.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.processing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.RawRes
import androidx.lifecycle.lifecycleScope
import bottomsheet.ExpandedBottomSheetAppearance
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Color
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBookingProcessingBinding
import app.alerts.AppFeatureUtils.obtainViewModel
import app.ui.delegates.fragmentLifecycleVar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.scroll.awaitAnimationEnd
import app.ui.animation.awaitAnimationEnd
import app.mvi.ViewModelFactory
import scrim.ScrimInfo
import app.ui.scroll.DimensionUtils
import app.ui.scroll.awaitEnd
import app.booking.processing.animateSuccess

internal class BookingProcessingFragment : BottomSheetFragment<BookingProcessing.State, BookingProcessing.Action, BookingProcessing.Deps>(R.layout.fragment_booking_processing) {

    @get:JvmName("getViewModelLazy")
    private val viewModel: BookingProcessingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access with no locking (NONE mode), so it is meant to be read from a
        // single thread.
        obtainViewModel(this, ViewModelFactory(scope, this), BookingProcessingViewModel::class.java)
    }

    /**
     * The !! means the binding may only be read once contentView has been set, i.e. after the view
     * is created.
     */
    internal val binding by FragmentViewBindingProperty { fragment: BookingProcessingFragment ->
        FragmentBookingProcessingBinding.bind(fragment.contentView!!)
    }

    private val sheetListener = ExpandedBottomSheetAppearance()

    override val backgroundColor: Color = Color.ThemeColor(android.R.attr.colorBackground)

    /**
     * Tied to the fragment lifecycle; when the value is cleared, onClear cancels any job it still
     * holds, so the intro animation does not keep running.
     */
    private var animationJob: Job? by fragmentLifecycleVar(
        onClear = { it?.cancel() }
    )

    /**
     * Moves the content down by 48 dp over 500 ms and returns only when the animation ends, which
     * lets callers chain steps.
     */
    internal suspend fun animateSlideDown() {
        binding.contentLayout
            .animate()
            .translationY(DimensionUtils.dpToPx(48f, resources))
            .setDuration(500L)
            .apply { start() }
            .awaitEnd()
    }

    /**
     * Replaces whatever animation the Lottie view holds, starts it and suspends until it
     * completes.
     */
    internal suspend fun playAnimation(@RawRes animationRes: Int) {
        binding.lottieView.setAnimation(animationRes)
        binding.lottieView.playAnimation()
        binding.lottieView.awaitAnimationEnd()
    }

    /**
     * Collapses the progress bar to zero size in both axes over 500 ms.
     */
    internal suspend fun shrinkIndicator() {
        binding.progressBar
            .animate()
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(500L)
            .apply { start() }
            .awaitEnd()
    }

    // Fades out the whole bottom sheet container, not only this screen's content
    internal suspend fun fadeOutContent() {
        // The !! requires the sheet binding to exist; only alpha changes here, and closing the
        // screen is left to the action dispatched afterwards.
        sheetBinding!!
            .root
            .animate()
            .alpha(0f)
            .setDuration(500L)
            .apply { start() }
            .awaitEnd()
    }

    internal suspend fun fadeOutStatus() {
        // Keeps the status text visible for 1.3 s, so with the 300 ms fade it is gone about 1.6 s
        // after this call starts.
        delay(1300L)
        binding.statusView
            .animate()
            .alpha(0f)
            .setDuration(300L)
            .apply { start() }
            .awaitEnd()
    }

    internal suspend fun showStatusText(text: Text) {
        // The text is replaced 250 ms after the call, without any animation.
        delay(250L)
        binding.statusView.text = text.buildText(requireContext())
    }

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)

        // Touches pass through the scrim, and dragging is turned off, so together with
        // isDismissible the sheet stays in place.
        behavior.applyAppearance(sheetListener)
        behavior.scrimInfo = ScrimInfo.create(blocksInteractionBelow = false)
        behavior.setDraggable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The job is stored so that either finish branch in render can cancel the intro animation
        // before starting its own visuals.
        animationJob = viewLifecycleOwner.lifecycleScope.launch {
            playAnimation(R.raw.booking_processing)
        }
    }

    override var isDismissible: Boolean = false

    override fun getViewModel(): BookingProcessingViewModel = viewModel

    override fun render(state: BookingProcessing.State) {
        // Nothing runs when the state has no finish event or getContentIfNotHandled yields null.
        state.showFinishAnimation?.getContentIfNotHandled()?.let { result ->
            when (result) {
                is BookingProcessing.ProcessingResult.ProcessingFailed -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The intro coroutine is stopped first because the failure animation
                        // reuses the same Lottie view.
                        animationJob?.cancel()
                        shrinkIndicator()
                        playAnimation(R.raw.booking_processing_failed)
                        showStatusText(result.statusText)
                        fadeOutStatus()
                        animateSlideDown()
                        fadeOutContent()
                        // Dispatched only after the whole sheet has faded out, so the view model's
                        // follow-up effects come after the visuals end.
                        viewModel.dispatch(BookingProcessing.Action.OnBackAnimationFinished(result))
                    }
                }
                is BookingProcessing.ProcessingResult.ProcessingSucceeded -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        animationJob?.cancel()
                        // The success visuals come from the imported animateSuccess extension;
                        // this branch dispatches nothing itself.
                        animateSuccess(result)
                    }
                }
            }
        }
    }

    /**
     * JvmStatic wrappers that forward to the matching instance methods and add no logic of their
     * own.
     */
    companion object {
        @JvmStatic
        suspend fun animateContentLayoutOut(fragment: BookingProcessingFragment) = fragment.animateSlideDown()

        @JvmStatic
        suspend fun animateProgressBarScalingDown(fragment: BookingProcessingFragment) = fragment.shrinkIndicator()

        @JvmStatic
        suspend fun animateScreenRootAlphaOut(fragment: BookingProcessingFragment) = fragment.fadeOutContent()

        @JvmStatic
        suspend fun animateStatusAlphaOut(fragment: BookingProcessingFragment) = fragment.fadeOutStatus()

        @JvmStatic
        suspend fun updateProcessingStatus(fragment: BookingProcessingFragment, text: Text) = fragment.showStatusText(text)
    }
}
