/*
 * Shows a bottom sheet that steps the user through a list of agreement prompts, one page at a
 * time. render compares the state's prompts with a cached copy and updates three containers. It
 * adds or removes prompt views in agreements, resizes the row of step indicators in checkboxes,
 * and rebuilds one button row per prompt in actionButtons. Children of agreements and
 * actionButtons share their prompt's index. When the current index or the pending flag changes,
 * render updates the title and step icons, then either snaps to the current page or runs a
 * horizontal swipe from the old page. Dismissal goes through dismissWithCallback, which stores an
 * action that onHidden runs once the sheet is hidden.
 */
package com.privovik.squire.screens.booking_flow_v3.agreement_prompts

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dortera.ActionButtons
import app.ui.scroll.awaitEnd
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.utils.FragmentArgsDelegate
import com.privovik.common.utils.context
import com.privovik.common.utils.removeFromParent
import com.privovik.common.utils.viewBinding
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentDorteRaBinding
import ui.bindings2.TwoImageBinding as ItemAgreementCheckboxesBinding
import com.privovik.squire.databinding.ItemAgreementPromptButtonsBinding
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt
import app.ui.delegates.fragmentLifecycleVar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scrim.ScrimInfo
import toothpick.config.Module

/**
 * Bottom sheet driven by BookingDorteRaViewModel state, with render as the single place where
 * views are brought in line with that state.
 */
class BookingDorteRaFragment : BottomSheetFragment<BookingDorteRa.State, BookingDorteRa.Msg, BookingDorteRa.Deps>(layoutId = R.layout.fragment_agreement_prompts) {
    private val promptsViewModel: BookingDorteRaViewModel by viewModel()

    /**
     * Kept in the fragment's arguments through FragmentArgsDelegate and bound into this fragment's
     * injection module by getModules, so it must be set before the modules are requested.
     */
    @get:JvmName("getPromptsArgs")
    @set:JvmName("setPromptsArgs")
    internal var promptsArgs: BookingDorteRaArgs by FragmentArgsDelegate()

    internal val binding by viewBinding(FragmentDorteRaBinding::bind)

    /**
     * Prompts as last rendered; entry i matches child i of agreements and of actionButtons, which
     * is what the diffing in render relies on.
     */
    private val currentPrompts = mutableListOf<AgreementPrompt>()

    /**
     * Null means no page is on screen yet, which sends render down the snap branch instead of the
     * swipe branch.
     */
    private var currentPromptIndex: Int? by fragmentLifecycleVar()
    /**
     * Starts as true, so a first state whose hasPending is false still counts as a change.
     */
    private var currentHasPending: Boolean? by fragmentLifecycleVar(initialValue = { true })
    /**
     * Clearing the holder cancels any swipe still running.
     */
    private var animationJob: Job? by fragmentLifecycleVar(onClear = { it.cancel() })

    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        behavior.scrimInfo = ScrimInfo.fromContext(container.context)
    }

    /**
     * The result holds exactly one module, which exposes promptsArgs for injection.
     */
    override fun getModules(): Array<Module> = arrayOf<Module>() + object : Module() {
        init {
            bind(BookingDorteRaArgs::class.java).toInstance(promptsArgs)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The callback is dispatched only after the sheet has finished hiding, not at click time.
        binding.closeView.setOnClickListener {
            dismissWithCallback { dispatch(BookingDorteRa.Msg.Approve) }
        }
    }

    override fun getViewModel() = promptsViewModel

    /**
     * Set by dismissWithCallback and consumed once in onHidden.
     */
    @JvmField
    var pendingAction: (() -> Unit)? = null

    fun dismissWithCallback(action: () -> Unit) {
        pendingAction = action
        dismiss()
    }

    override fun onHidden() {
        // The entry is kept only when a dismissal action is waiting and the current state asks for
        // the dialog to collapse.
        keepsBackStackEntry = pendingAction != null && promptsViewModel.state.value?.collapseDialog == true
        pendingAction?.invoke()
        // Cleared so a later hide does not run the same action again.
        pendingAction = null
        super.onHidden()
    }

    override fun render(state: BookingDorteRa.State) {
        state as BookingDorteRa.State
        // List equality compares prompts element by element, so an equal but new list skips all
        // rebuilding.
        if (state.prompts != currentPrompts) {
            val newPrompts = state.prompts
            val views = with(binding.agreements) {
                // Views to drop are collected before any removal, because removing inside this
                // loop would shift the indexes getChildAt uses. Example: cached [A, B, C] and new
                // [A, C] give [null, child 1, null], and only child 1 is removed.
                currentPrompts.mapIndexed { index, prompt ->
                    if (prompt !in newPrompts) getChildAt(index)
                    else null
                }
            }
            views.forEach { it?.removeFromParent() }

            // Each new prompt is inserted at its index in the new list. Example: cached [A, C] and
            // new [A, B, C] put B at index 1, which pushes C's view to index 2.
            newPrompts.forEachIndexed { index, prompt ->
                if (prompt !in currentPrompts) {
                    with(binding.agreements) {
                        addView(
                            ActionButtons.create(
                                layoutInflater = layoutInflater,
                                container = this,
                                prompt = prompt,
                                setWrapContent = true,
                            ),
                            index,
                        )
                    }
                }
            }

            // Only the number of indicators is matched here; their icons are set further down.
            val promptCount = state.prompts.size
            with(binding.checkboxes) {
                if (childCount != promptCount) {
                    // Copied first so that removing views does not shift the iteration
                    children.toList().take(maxOf(0, childCount - promptCount)).forEach {
                        it.removeFromParent()
                    }

                    // Adds the missing indicators; when there are already more than enough, this
                    // repeats zero times.
                    repeat(maxOf(0, promptCount - childCount)) {
                        addView(
                            ItemAgreementCheckboxesBinding.inflate(
                                layoutInflater,
                                this,
                                false
                            ).root
                        )
                    }
                }
            }

            with(binding.actionButtons) {
                // Buttons are rebuilt whenever the prompts change, since their labels and click
                // handlers are bound to each prompt.
                if (childCount != state.prompts.size || state.prompts != currentPrompts) {
                    removeAllViews()
                    state.prompts.forEach { prompt ->
                        val (primaryText, secondaryText) = when (prompt) {
                            is AgreementPrompt.CancellationPolicy -> {
                                Text.ResText(R.string.agreement_prompts_agree_confirmation) to null
                            }
                            is AgreementPrompt.ConsentEmail -> {
                                Text.ResText(R.string.agreement_prompts_yes_confirmation) to Text.ResText(R.string.agreement_prompts_skip_confirmation)
                            }
                            is AgreementPrompt.ConsentPhone -> {
                                Text.ResText(R.string.agreement_prompts_yes_confirmation) to Text.ResText(R.string.agreement_prompts_skip_confirmation)
                            }
                            is AgreementPrompt.MinimumAge -> {
                                Text.ResText(R.string.agreement_prompts_agree_confirmation) to null
                            }
                        }

                        val buttons = ItemAgreementPromptButtonsBinding.inflate(
                            layoutInflater,
                            this,
                            false,
                        )
                        val agree = buttons.agree
                        val skip = buttons.skip
                        agree.text = primaryText.buildText(agree.context)
                        // Each listener captures its own prompt, so the message names the prompt
                        // whose row was tapped.
                        agree.setOnClickListener { dispatch(BookingDorteRa.Msg.PromptAgreed(prompt)) }
                        skip.text = secondaryText?.buildText(skip.context)
                        skip.setOnClickListener { dispatch(BookingDorteRa.Msg.PromptSkipped(prompt)) }
                        // Hidden rather than removed, so every row has the same two buttons.
                        skip.isVisible = secondaryText != null
                        addView(buttons.root)
                    }
                }
            }

            currentPrompts.clear()
            currentPrompts.addAll(state.prompts)
            // Resetting the index forces the block below to run and snap, since the old page index
            // may no longer point at the same prompt.
            currentPromptIndex = null
        }

        if (currentPromptIndex != state.currentIndex || currentHasPending != state.hasPending) {
            val oldPromptIndex = currentPromptIndex
            val currentIndex = state.currentIndex
            // One icon per step. Example with hasPending, currentIndex 1 and three steps:
            // approved, current, unapproved. With nothing pending, every step shows approved.
            // Checkbox i reads images[i], so steps must have at least as many entries as there are
            // indicators.
            val images = state.steps.indices.map { index ->
                if (!state.hasPending) {
                    Image.ResImage(R.drawable.ic_prompts_approved)
                } else {
                    when {
                        index < state.currentIndex -> Image.ResImage(R.drawable.ic_prompts_approved)
                        index == state.currentIndex -> Image.ResImage(R.drawable.ic_prompts_current)
                        else -> Image.ResImage(R.drawable.ic_prompts_unapproved)
                    }
                }
            }
            // currentIndex must be a valid index into prompts, or this lookup throws.
            val title = when (val prompt = state.prompts[currentIndex]) {
                is AgreementPrompt.MinimumAge -> {
                    Text.ResText(R.string.agreement_prompts_title_minimum_age, listOf(prompt.minimumAge))
                }
                is AgreementPrompt.CancellationPolicy -> {
                    Text.ResText(R.string.agreement_prompts_title_cancellation_policy)
                }
                is AgreementPrompt.ConsentPhone -> {
                    Text.ResText(R.string.agreement_prompts_title_keep_in_touch, listOf(prompt.shop.name))
                }
                is AgreementPrompt.ConsentEmail -> {
                    Text.ResText(R.string.agreement_prompts_title_keep_in_touch, listOf(prompt.shop.name))
                }
            }.buildText(binding.context)

            // Snaps without animation when no page was shown before or the old index is outside
            // the current children.
            if (oldPromptIndex == null || oldPromptIndex !in 0 until binding.agreements.childCount) {
                // Stops any running swipe so it cannot overwrite the snapped views afterwards.
                animationJob?.cancel()

                binding.title.text = title

                with(binding.agreements) {
                    // Pages other than the current one are hidden at alpha 0, so a later swipe can
                    // fade them in from nothing.
                    children.forEachIndexed { index, view ->
                        view.isVisible = index == state.currentIndex
                        view.alpha = if (index == state.currentIndex) 1F else 0F
                    }
                }
                with(binding.checkboxes) {
                    repeat(childCount) { index ->
                        val checkbox = ItemAgreementCheckboxesBinding.bind(getChildAt(index))
                        // The second image of each indicator is hidden here and is never touched
                        // on the swipe path.
                        checkbox.firstImageView.isVisible = true
                        checkbox.firstImageView.setImageDrawable(images[index].toDrawable(checkbox.context))
                        checkbox.secondImageView.isVisible = false
                    }
                }

                with(binding.actionButtons) {
                    children.forEachIndexed { index, view ->
                        view.isVisible = index == state.currentIndex
                        view.alpha = if (index == state.currentIndex) 1F else 0F
                    }
                }

                // Approve is dispatched on both branches, each time the page or pending flag
                // changes.
                dispatch(BookingDorteRa.Msg.Approve)
            } else {
                // The new job waits for the previous one, so quick successive changes play their
                // swipes in order instead of cutting each other off.
                val previousAnimation = animationJob
                // launchWhenStarted runs the body only while the view's lifecycle is at least
                // started.
                animationJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    previousAnimation?.join()
                    binding.title.text = title
                    with(binding.checkboxes) {
                        repeat(childCount) { index ->
                            val checkbox = ItemAgreementCheckboxesBinding.bind(getChildAt(index))
                            checkbox.firstImageView.setImageDrawable(images[index].toDrawable(checkbox.context))
                        }
                    }
                    // Both containers swipe at once as children of this job, so the job ends only
                    // when both swipes have finished.
                    launch { animateChildrenSwipe(binding.agreements, oldPromptIndex, currentIndex) }
                    launch { animateChildrenSwipe(binding.actionButtons, oldPromptIndex, currentIndex) }
                }
                dispatch(BookingDorteRa.Msg.Approve)
            }

            // Saved after scheduling, so the next render compares against this page even if its
            // swipe has not run yet.
            currentPromptIndex = state.currentIndex
            currentHasPending = state.hasPending
        }

        if (state.collapseDialog) {
            // Each render whose state has collapseDialog set starts this dismissal.
            dismissWithCallback { dispatch(BookingDorteRa.Msg.Approve) }
        }
    }

    /**
     * Becomes visible when the animation starts, so a page hidden by the snap branch can fade in.
     * Suspends until the animation ends.
     */
    internal suspend fun View.animateAlpha(
        alpha: Float,
        duration: Long,
        delay: Long,
    ): ObjectAnimator = ObjectAnimator.ofFloat(this, "alpha", alpha).apply {
        this.duration = duration
        startDelay = delay
        doOnStart { this@animateAlpha.isVisible = true }
        start()
        awaitEnd()
    }

    /**
     * Slides and fades the view together over the platform's short animation time, and returns
     * only after both animators end.
     */
    internal suspend fun CoroutineScope.animateSlide(
        view: View,
        translation: Float,
        alpha: Float,
    ) {
        val translateAnimation = launch {
            view.animateTranslationX(
                translation,
                view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
            )
        }
        val alphaAnimation = launch {
            view.animateAlpha(
                alpha,
                view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
                0L,
            )
        }
        translateAnimation.join()
        alphaAnimation.join()
    }

    internal suspend fun View.animateTranslationX(
        translation: Float,
        duration: Long,
    ): ObjectAnimator = ObjectAnimator.ofFloat(this, "translationX", translation).apply {
        this.duration = duration
        // A view that slid out of place is hidden once the animation is over
        doOnEnd { this@animateTranslationX.isVisible = translation == 0F }
        start()
        awaitEnd()
    }

    /**
     * Swipes from one child to another. Example: firstItem 0 and nextItem 1 give first minus next
     * as -1, so the old page moves to minus the layout width and fades to 0. The new page starts
     * at plus the width and slides to 0 while fading to 1. Going backwards mirrors both
     * directions.
     */
    internal suspend fun CoroutineScope.animateChildrenSwipe(
        layout: FrameLayout,
        firstItem: Int,
        nextItem: Int,
    ) {
        // The same index in both slots means there is nothing to swipe.
        if (firstItem == nextItem) return
        val translateAnimation = launch {
            animateSlide(
                layout.getChildAt(firstItem),
                Math.copySign(layout.width.toFloat(), (firstItem - nextItem).toFloat()),
                0F,
            )
        }

        val secondView = layout.getChildAt(nextItem)
        // The new page is placed off-screen before its animation is launched, so it does not flash
        // at its resting position.
        secondView.translationX = Math.copySign(layout.width.toFloat(), (nextItem - firstItem).toFloat())
        val showAnimation = launch {
            animateSlide(secondView, 0F, 1F)
        }
        translateAnimation.join()
        showAnimation.join()
    }

    /**
     * Wraps the member extension helpers so they can be called with the fragment passed
     * explicitly, since each helper needs the fragment as its receiver.
     */
    companion object {
        /**
         * Gives Java callers a field that points at the companion instance.
         */
        @JvmField
        val companion: Companion = this

        @JvmStatic
        suspend fun animateChildAlpha(fragment: BookingDorteRaFragment, view: View, alpha: Float, duration: Long, delay: Long): ObjectAnimator =
            with(fragment) { view.animateAlpha(alpha, duration, delay) }

        @JvmStatic
        suspend fun animateChildSwipe(fragment: BookingDorteRaFragment, scope: CoroutineScope, view: View, translation: Float, alpha: Float) =
            with(fragment) { scope.animateSlide(view, translation, alpha) }

        @JvmStatic
        suspend fun animateChildTranslation(fragment: BookingDorteRaFragment, view: View, translation: Float, duration: Long): ObjectAnimator =
            with(fragment) { view.animateTranslationX(translation, duration) }

        @JvmStatic
        suspend fun animateChildrenSwipe(fragment: BookingDorteRaFragment, scope: CoroutineScope, layout: FrameLayout, firstItem: Int, nextItem: Int) =
            with(fragment) { scope.animateChildrenSwipe(layout, firstItem, nextItem) }
    }
}
