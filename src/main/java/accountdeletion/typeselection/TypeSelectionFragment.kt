/*
 * Screen where the user picks one of two cards, delete or disable. Clicks on the close button and
 * on each card dispatch Cancel, SelectDelete or SelectDisable. render reacts only when
 * state.typeSelected changes. The chosen card's icon then grows in over 400 ms, and an end action
 * built from this fragment runs once the animation finishes, while the other card's icon shrinks
 * out. The view model is created lazily from a factory given the fragment's scope, and getModules
 * supplies the screen's dependency module.
 */
package accountdeletion.typeselection

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.mvi.ViewModelFactory
import app.ui.delegates.fragmentLifecycleVar
import app.ui.insets.edgeToEdgeSupport
import app.delegates.fragmentButtonOrLoading
import app.delegates.FragmentButtonOrLoadingDelegate
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.squire.databinding.FragmentAccountDeletionTypeSelectionBinding
import appointment.action.AppointmentAction
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelectionViewModel
import com.google.android.material.card.MaterialCardView
import toothpick.config.Module

class TypeSelectionFragment :
    EffektFragment<AccountDeletionTypeSelection.State, AccountDeletionTypeSelection.Msg, AccountDeletionTypeSelection.Deps>(
        R.layout.fragment_account_deletion_type_selection
    ) {

    private val binding by FragmentViewBindingProperty { fragment: TypeSelectionFragment ->
        FragmentAccountDeletionTypeSelectionBinding.bind(fragment.requireView())
    }

    /**
     * The JvmName keeps this lazy property's generated getter from clashing with the getViewModel
     * override on the JVM.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(scope, this))
            .get(AccountDeletionTypeSelectionViewModel::class.java)
    }

    override fun getViewModel() = viewModel

    /**
     * Dispatches the same Cancel message as the close button.
     */
    val dismissAction = { dispatch(AccountDeletionTypeSelection.Msg.Cancel) }

    fun screenConfig() = null

    private val buttonOrLoadingDelegate by fragmentButtonOrLoading(
        container = { binding.headerLoader },
        button = { binding.close },
    )

    override fun getModules(): Array<Module> = arrayOf(
        AccountDeletionTypeSelectionModule(this)
    )

    override fun applyInsets() {
        edgeToEdgeSupport(binding.nestedScrollView)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(::onClose)
        // The header starts by showing the close button rather than the loader.
        buttonOrLoadingDelegate.state = FragmentButtonOrLoadingDelegate.BUTTON
        with(binding) {
            deleteContainer.setOnClickListener(::onFirstCardSelected)
            disableContainer.setOnClickListener(::onSecondCardSelected)
        }
    }

    private fun onClose(v: View) {
        dispatch(AccountDeletionTypeSelection.Msg.Cancel)
    }

    private fun onFirstCardSelected(v: View) {
        dispatch(
            AccountDeletionTypeSelection.Msg.SelectDelete
        )
    }

    private fun onSecondCardSelected(v: View) {
        dispatch(
            AccountDeletionTypeSelection.Msg.SelectDisable
        )
    }

    override fun render(state: AccountDeletionTypeSelection.State) {
        val lastType = lastTypeSelected
        val current = state.typeSelected
        // Without this check every repeated render with the same selection would replay the
        // animations and rerun the end action. For example, rendering Delete twice animates only
        // once.
        if (lastType != current) {
            lastTypeSelected = current
            when (current) {
                AppointmentAction.Delete -> {
                    animateSelected(binding.deleteContainer, binding.deleteSelectedIcon, OnDeleteClick(this))
                    animateDeselected(binding.disableContainer, binding.disableSelectedIcon)
                }
                AppointmentAction.Disable -> {
                    animateSelected(binding.disableContainer, binding.disableSelectedIcon, OnDisableClick(this))
                    animateDeselected(binding.deleteContainer, binding.deleteSelectedIcon)
                }
                // No selection, so both cards are shown unselected.
                null -> {
                    animateDeselected(binding.disableContainer, binding.disableSelectedIcon)
                    animateDeselected(binding.deleteContainer, binding.deleteSelectedIcon)
                }
            }
        }
    }

    /**
     * Starts as null, so a first render whose selection is also null changes nothing and leaves
     * the icons as the layout defines them.
     */
    private var lastTypeSelected: AppointmentAction? by fragmentLifecycleVar(initialValue = { null })

    private fun animateSelected(card: MaterialCardView, image: ImageView, onEndAction: () -> Unit) {
        card.isSelected = true
        // The icon goes to full opacity and scale. onEndAction is attached to this animation, so
        // it runs only after the 400 ms end.
        image.animate()
            .setDuration(400)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .withEndAction { onEndAction() }
    }

    private fun animateDeselected(card: MaterialCardView, image: ImageView) {
        card.isSelected = false
        // Deselection takes 200 ms, half the selection time, and has no end action.
        image.animate()
            .setDuration(200)
            .alpha(0f)
            .scaleX(0f)
            .scaleY(0f)
    }

    companion object
    {
        @JvmField
        val companion: Companion = this
    }
}
