/*
 * Shows the account deletion action screen. It draws a State from the view model as a title, a
 * top-right close button or loader, a list of reasons to keep the account, and two buttons. It
 * turns clicks into dispatched Actions. The view model comes lazily from ViewModelProvider, using
 * a factory built from the fragment's scope. The enter transition is postponed in onCreateView and
 * resumed on the first pre-draw after onViewCreated, so it starts after the list and text are laid
 * out.
 */
package accountdeletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider

import app.delegates.buttonOrLoadingDelegate
import app.effect.EffectHandler
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import app.retryerror.ButtonLoadingDelegate
import app.ui.insets.applyPaddingInsets
import app.ui.scroll.setTextIfChanged

import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.EffektFragment
import app.delegates.FragmentButtonOrLoadingDelegate
import app.delegates.fragmentArgument
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.squire.databinding.FragmentAccountDeletionActionBinding
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction.Action
import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction.State
import com.privovik.squire.screens.account.deletion.action.AccountDeletionActionViewModel
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs
import com.privovik.squireui.list.SquireRecyclerView

import recyclerview.list.attachList

import toothpick.config.Module

class AccountDeletionActionFragment : EffektFragment<State, Action, AccountDeletionAction.Deps>(R.layout.fragment_account_deletion_action) {

    /**
     * Binds to requireView(), so it can be read only once the view exists; reading it before
     * onViewCreated throws IllegalStateException.
     */
    private val binding by FragmentViewBindingProperty { fragment: AccountDeletionActionFragment ->
        FragmentAccountDeletionActionBinding.bind(fragment.requireView())
    }
    @set:JvmName("setArgs")
    @get:JvmName("getArgs")
    internal var args: AccountDeletionActionArgs by fragmentArgument()

    /**
     * No locking, so the first access must come from the main thread; ViewModelProvider hands back
     * the same instance stored for this fragment.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(scope, this)).get(AccountDeletionActionViewModel::class.java)
    }

    /**
     * Called by the close button's listener, and it dispatches Action.Retry.
     */
    val onCloseAction: () -> Unit = { dispatch(Action.Retry) }

    /**
     * The views are passed as lambdas, so binding is read only when the delegate's state is set in
     * render, not when the fragment is built.
     */
    private val buttonOrLoadingDelegate: FragmentButtonOrLoadingDelegate by buttonOrLoadingDelegate(
        loadingViewFn = { binding.headerLoader },
        buttonViewFn = { binding.close },
    )

    /**
     * Reads binding, so it must be called after the view is created.
     */
    fun applyButtonsContainerInsets() {
        binding.buttonsContainer.applyPaddingInsets()
    }

    /**
     * Gives a one-element array holding this fragment's module.
     */
    override fun getModules(): Array<Module> = emptyArray<Module>() + AccountDeletionActionModule(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with startPostponedEnterTransition in onViewCreated; without it the transition
        // would run before the first layout.
        postponeEnterTransition()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { onCloseAction() }

        binding.recyclerView.trimRecycledPools(keepReasonAdapterDelegate())
        // With no animator, each submitted list replaces rows without change animations.
        binding.recyclerView.itemAnimator = null
        attachList(binding.recyclerView)

        binding.buttonAction.setOnClickListener(addtip.ClickDispatcher(this, 10))
        binding.buttonKeep.setOnClickListener { dispatch(Action.Confirm) }
        view.doOnPreDraw { startPostponedEnterTransition() }
    }

    override fun getViewModel(): MviViewModel<State, Action, AccountDeletionAction.Deps> = viewModel

    override fun render(state: State) = with(binding) {
        title.setTextIfChanged(state.title.buildText(requireContext()))
        // Close shows the button, Loading shows the loader and Success hides both; the when must
        // cover every TopRightAction value.
        buttonOrLoadingDelegate.state = when (state.topRightAction) {
            State.TopRightAction.Close -> FragmentButtonOrLoadingDelegate.BUTTON
            State.TopRightAction.Loading -> FragmentButtonOrLoadingDelegate.LOADING
            State.TopRightAction.Success -> FragmentButtonOrLoadingDelegate.INVISIBILITY
        }
        recyclerView.submitManageReasonListItems(state)
        buttonAction.setText(state.actionButtonText)
        buttonKeep.setText(state.keepButtonText)
        // Both buttons are enabled only in the Close state, so during Loading or after Success
        // neither can be tapped.
        buttonAction.isEnabled = state.topRightAction == State.TopRightAction.Close
        buttonKeep.isEnabled = state.topRightAction == State.TopRightAction.Close
    }

    /**
     * Copies the icon, title and description of each reason to keep; every row gets the default
     * decorations.
     */
    private fun SquireRecyclerView.submitManageReasonListItems(state: State) {
        val items = state.reasonsToKeep.map {
            AccountDeletionActionKeepReasonListItem(
                icon = it.icon,
                title = it.title,
                description = it.description,
            )
        }
        submitItems(items, null)
    }

    fun getEffectHandler(): EffectHandler? = null

    companion object
    {
        // Lets Java code reach the companion through a static field.
        @JvmField
        val companion: Companion = this
    }
}
