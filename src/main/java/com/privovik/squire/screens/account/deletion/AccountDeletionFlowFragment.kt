/*
 * Hosts the account deletion flow in a bottom sheet driven by a view model resolved from this
 * fragment's DI scope. setupBehavior installs a scrim and the wrap-content appearance. render then
 * mirrors each state onto the sheet: it toggles hideability, switches to the expanded appearance
 * once a type is selected, and dismisses the fragment when closeScreen is set. Hiding the sheet
 * and emitOutput both feed outputs back into the view model through dispatch.
 */
package com.privovik.squire.screens.account.deletion

import android.view.ViewGroup
import android.widget.FrameLayout
import bottomsheet.ExpandedBottomSheetAppearance
import bottomsheet.WrapContentHeightBottomSheetAppearance
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import app.delegates.fragmentArgument
import com.privovik.squire.utils.mvu.FlowNavigation
import account.deletion.typeselection.AccountDeletionModule
import account.deletion.typeselection.DismissFragmentAction
import flow.NavigatorDelegates
import app.mvi.ViewModelFactory
import scrim.ScrimInfo
import toothpick.config.Module
import com.github.terrakok.cicerone.Router
import androidx.lifecycle.ViewModelProvider

class AccountDeletionFlowFragment : BottomSheetFragment<AccountDeletionFlow.State, AccountDeletionFlow.FlowOutput, AccountDeletionFlow.Deps>(layoutId = R.layout.fragment_account_deletion_flow) {

    /**
     * Created on first access with no synchronization, so it must only be touched from the main
     * thread; the factory builds it from this fragment's scope.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel: AccountDeletionFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory(scope, this)).get(AccountDeletionFlowViewModel::class.java)
    }

    override fun getViewModel() = viewModel

    var parentRibScopeName: String by fragmentArgument()

    val router: Router by lazy {
        // Resolves the Router bound under FlowNavigation's canonical name, so the scope must
        // provide that named binding before the first access.
        scope.getInstance(Router::class.java, FlowNavigation::class.java.canonicalName)
    }

    /**
     * The top margin for the expanded sheet comes from DeletionSheetHeightCalculator; render uses
     * this appearance once a type is selected.
     */
    private val sheetBehavior by lazy { ExpandedBottomSheetAppearance(topMarginCalculator = DeletionSheetHeightCalculator(this) as (bottomsheet.SheetMetrics) -> Int) }
    private val defaultBehavior by lazy { WrapContentHeightBottomSheetAppearance() }
    private val flowNavigator by NavigatorDelegates.createNavigatorDelegate(this, { AccountDeletionFlowScreen(this) }, null)
    override fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        super.setupBehavior(behavior, container)
        behavior.scrimInfo = ScrimInfo.fromContext(this.requireContext())
        // The sheet starts as wrap-content, and render swaps the appearance as the state changes.
        behavior.setAppearance(defaultBehavior)
    }

    /**
     * The navigator module and the deletion module are both installed into the scope;
     * flowNavigator must be non-null here or the !! throws.
     */
    override fun getModules(): Array<Module> = arrayOf<Module>() + flowNavigator!!.module + AccountDeletionModule(
        this
    )

    override fun render(viewState: AccountDeletionFlow.State) {
        // This is non-null asserted, so render depends on the base class having already attached
        // the sheet behavior.
        val behavior = behavior!!
        behavior.setHideable(viewState.isHideable)
        behavior.setAppearance(if (viewState.hasTypeSelected) sheetBehavior else defaultBehavior)
        if (viewState.closeScreen) {
            DismissFragmentAction(this).invoke()
        }
    }

    // An empty scope name argument falls back to the default scope name
    override fun scopeName(): Any? = parentRibScopeName.takeIf(String::isNotEmpty) ?: super.scopeName()

    fun emitOutput(output: AccountDeletionFlow.FlowOutput) = dispatch(output)

    /**
     * Hiding the sheet closes the flow; dismissal goes only through closeScreen.
     */
    override fun onHidden() {
        dispatch(AccountDeletionFlow.FlowOutput.ClosedOutput.instance)
    }

    companion object
}
