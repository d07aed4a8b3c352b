/*
 * Shows the review prompt as a bottom sheet and turns each button tap into an outcome dispatched
 * to ReviewPromptViewModel, which picks the effects to run. The view model comes from
 * ViewModelProvider with a factory built from the fragment's scope, and render ignores the model,
 * so the sheet never changes once shown.
 */
package com.privovik.squire.ribs.home_screen.main.review

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetDialogFragment
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.squire.databinding.FragmentReviewPromptBinding
import com.privovik.squire.utils.mvu.FlowNavigation
import app.mvi.ViewModelFactory
import com.github.terrakok.cicerone.Router

internal class ReviewPromptFragment :
    BottomSheetDialogFragment<ReviewPrompt.Model, ReviewPrompt.PromptOutcome, ReviewPrompt.Deps>(R.layout.fragment_review_prompt) {

    /**
     * Binds with a non-null assertion on contentView, so reading this before the content view
     * exists throws.
     */
    private val binding by FragmentViewBindingProperty { _: ReviewPromptFragment ->
        FragmentReviewPromptBinding.bind(contentView!!)
    }

    /**
     * The JVM name keeps this getter from clashing with the overridden getViewModel below, and the
     * unsynchronized lazy expects first access from a single thread.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel: ReviewPromptViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(scope, this)).get(ReviewPromptViewModel::class.java)
    }

    val router: Router by lazy {
        scope.getInstance(Router::class.java, FlowNavigation::class.java.canonicalName)
    }

    override fun render(state: ReviewPrompt.Model) {}

    override fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            close.setOnClickListener {
                viewModel.dispatch(ReviewPrompt.PromptOutcome.Dismissed)
            }
            loveItButton.setOnClickListener {
                viewModel.dispatch(ReviewPrompt.PromptOutcome.Completed)
            }
            // This sends the same Dismissed outcome as the close button, so both produce identical
            // effects.
            needsWorkButton.setOnClickListener {
                viewModel.dispatch(ReviewPrompt.PromptOutcome.Dismissed)
            }
        }
    }

    companion object
}
