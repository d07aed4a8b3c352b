/*
 * Shows a disabled customer's avatar, name, optional e-mail and phone, and disable date, all
 * rendered from the AccountDisabled.State that the view model publishes. The restore and cancel
 * buttons only dispatch Confirm and Dismiss messages, and the view model decides what follows. The
 * view model and the router are both resolved from the fragment's scope, whose name comes from a
 * fragment argument. Because of this, the arguments must be set before anything touches the scope.
 */
package app.accountdisabled.impl

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.EffektFragment
import delegates.FragmentArgument as FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Text
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.screens.account.disabled.AccountDisabled
import com.privovik.squire.screens.account.disabled.AccountDisabledViewModel
import com.privovik.squire.utils.mvu.FlowNavigation
import com.privovik.squireui.images.SquireAvatarView

import databinding.FragmentAccountDisabledBinding
import formatting.toDisplayString
import app.ui.insets.enableEdgeToEdge
import app.ui.insets.enableEdgeToEdgeWithoutInsets
import app.mvi.MviViewModel
import app.mvi.ViewModelFactory
import com.github.terrakok.cicerone.Router
import toothpick.config.Module
import app.fragmenthost.FragmentEffects
import app.alerts.AppFeatureUtils.obtainViewModel

/**
 * Shows the details of a disabled account together with the date it was disabled.
 */
internal class AccountDisabledFragment  : EffektFragment<AccountDisabled.State, AccountDisabled.Msg, AccountDisabled.Deps>(R.layout.fragment_account_disabled) {

    /**
     * Created on first access without synchronization, so the first access must come from the main
     * thread. The factory is bound to this fragment's scope, so the scope must already be
     * resolvable at that point.
     */
    private val viewModel: AccountDisabledViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), AccountDisabledViewModel::class.java) as AccountDisabledViewModel
    }

    override val effects: FragmentEffects = FragmentEffects.Default

    /**
     * An empty value means no parent scope was given. In that case scopeName() falls back to the
     * default scope.
     */
    var parentRibScopeName: String by FragmentArgumentDelegate()

    @get:JvmName("getDisabledCustomer")
    internal var disabledCustomer: DisabledCustomer by FragmentArgumentDelegate()


    /**
     * For example, "" resolves to super.scopeName(), while "flowScope" is returned unchanged as
     * the scope name.
     */
    override fun scopeName(): Any? = parentRibScopeName.takeIf {
        it.isNotEmpty()
    } ?: super.scopeName()

    /**
     * Looked up under the FlowNavigation canonical class name as the qualifier, so the scope must
     * bind a Router under exactly that name.
     */
    private val router by lazy {
        scope.getInstance(Router::class.java, FlowNavigation::class.java.canonicalName)
    }

    override val navigation: Router
        get() = router

    /**
     * Bound through requireView(), so reading it before onViewCreated or after the view is
     * destroyed throws.
     */
    val binding: FragmentAccountDisabledBinding by FragmentViewBindingProperty {
        FragmentAccountDisabledBinding.bind(requireView())
    }

    override fun setupInsets() {
        binding.container.enableEdgeToEdgeWithoutInsets()
        binding.container.enableEdgeToEdge()
    }

    override fun getModules(): Array<Module> = arrayOf<Module>() + BookingFlowModule(this)

    /**
     * Every view is rewritten from the state on each call, so rendering the same state twice gives
     * the same screen.
     */
    override fun render(state: AccountDisabled.State) {
        state as AccountDisabled.State

        val views = binding
        views.barberAvatar.run {
            this.state = (
                SquireAvatarView.AvatarState.Load(
                    state.disabledCustomer.customer.name.initials,
                    state.disabledCustomer.customer.primaryPhoto?.url
                )
            )
        }

        views.barberName.run {
            Text.PlainText(state.disabledCustomer.customer.name.fullName).also { category ->
                text = category.buildText(requireContext())
            }
        }

        // A null e-mail hides the row and clears its text, so no stale value shows after a state
        // change.
        views.barberEmail.run {
            val category = state.disabledCustomer.customer.email?.let {
                Text.PlainText(it)
            }
            isVisible = category != null
            text = category?.buildText(requireContext())
        }

        // Same rule as e-mail: a null phone hides the row, and otherwise the number is shown
        // through toDisplayString().
        views.barberPhone.run {
            val category = state.disabledCustomer.customer.phone?.let { number ->
                Text.PlainText(number.toDisplayString())
            }
            isVisible = category != null
            text = category?.buildText(requireContext())
        }

        // The disable date is always shown, formatted by the given string resource.
        views.barberDisableDate.run {
            val category =
                Text.LocalDateText(state.disabledCustomer.disabledAt, R.string.account_already_disabled_at_date_time_format)
            text = category.buildText(requireContext())
        }
    }

    override fun getViewModel(): MviViewModel<AccountDisabled.State, AccountDisabled.Msg, AccountDisabled.Deps> = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners are set after super.onViewCreated, once the binding is available.
        binding.buttonRestoreAccount.setOnClickListener { viewModel.dispatch(AccountDisabled.Msg.Confirm) }
        binding.buttonCancel.setOnClickListener { viewModel.dispatch(AccountDisabled.Msg.Dismiss) }
    }

    companion object
}
