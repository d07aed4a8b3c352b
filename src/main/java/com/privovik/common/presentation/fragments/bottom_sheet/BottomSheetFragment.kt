package com.privovik.common.presentation.fragments.bottom_sheet

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bottomsheet.ExpandedBottomSheetAppearance
import bottomsheet.WrapContentHeightBottomSheetAppearance
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.material.MaterialBottomSheetBehavior
import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetRootView
import com.privovik.entities.R
import com.privovik.resources.Color
import databinding.BottomSheetBinding
import toothpick.config.Module

/**
 * Base of the MVU screens shown as a bottom sheet over the screen below: the content layout sits in
 * a sheet driven by a [SquireBottomSheetBehavior]; hiding the sheet closes the screen.
 */
abstract class BottomSheetFragment<State : Any, Msg : Any, Deps : Any>(
    @LayoutRes private val layoutId: Int
) : EffektFragment<State, Msg, Deps>() {

    @JvmField
    var bottomSheetBinding: BottomSheetBinding? = null

    val sheetBinding: BottomSheetBinding?
        get() = bottomSheetBinding

    var behavior: SquireBottomSheetBehavior<FrameLayout>? = null
        private set

    var contentView: View? = null
        private set

    open val backgroundColor: Color? = null

    open val statusBarColor: Color
        get() = backgroundColor ?: Color.ThemeColor(android.R.attr.colorBackground)

    @JvmField
    val locationInWindow = IntArray(2)

    fun getSheetWindow(): Window? = requireActivity().window

    open var isDismissible: Boolean = true
        set(value) {
            field = value
            behavior?.setHideable(value)
            backPressedCallback.isEnabled = takesBack()
        }

    var dismissOnHide: Boolean = true

    var keepsBackStackEntry: Boolean = false

    var wrapContentHeight: Boolean = false

    var isEnterTransitionPostponed: Boolean = false

    var setupInsetsFlag: Boolean = false

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val onBack = getOnRetry()
            if (onBack != null) onBack() else dismiss()
        }
    }

    private fun takesBack(): Boolean = getOnRetry() != null || isDismissible

    open fun requireBehavior(): SquireBottomSheetBehavior<FrameLayout> = behavior!!

    /**
     * What Back does on this sheet. With none, Back closes a sheet that the user may dismiss, and
     * goes on to the screens beneath any other.
     */
    open fun getOnRetry(): (() -> Unit)? = null

    open var expanded: Boolean = false

    open fun getToothpickModules(): Array<Module> = emptyArray()

    override fun getModules(): Array<Module> = getToothpickModules()

    open fun renderState(state: State) {}

    override fun render(state: State) = renderState(state)

    /**
     * Called when the sheet's content is hidden, before the sheet closes.
     */
    open fun hideContent() {}

    open fun createBehavior(): SquireBottomSheetBehavior<FrameLayout> =
        SquireBottomSheetBehavior(requireContext())

    open fun setupBehavior(behavior: SquireBottomSheetBehavior<FrameLayout>, container: ViewGroup) {
        behavior.sheetName = javaClass.simpleName
        behavior.setHideable(isDismissible)
        behavior.applyAppearance(
            if (wrapContentHeight) WrapContentHeightBottomSheetAppearance() else ExpandedBottomSheetAppearance()
        )
    }

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(layoutId, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val coordinator = container as? CoordinatorLayout ?: CoordinatorLayout(context)
        val sheet = FrameLayout(context)
        val sheetContainer = FrameLayout(context).apply { id = R.id.container }
        val sheetRoot = BottomSheetRootView(context)
        val content = createContentView(inflater, sheetRoot)
        sheetRoot.addView(content)
        sheetContainer.addView(sheetRoot, FrameLayout.LayoutParams(-1, -2))
        sheet.addView(sheetContainer, FrameLayout.LayoutParams(-1, -2))
        backgroundColor?.let { sheetContainer.background = GradientDrawable().apply { setColor(it.resolve(context)) } }
        val sheetBehavior = createBehavior()
        sheet.layoutParams = CoordinatorLayout.LayoutParams(-1, -2).apply { this.behavior = sheetBehavior }
        if (coordinator !== container) coordinator.addView(sheet) else sheet.isClickable = true
        bottomSheetBinding = BottomSheetBinding(sheet, coordinator, sheetContainer, sheetRoot)
        behavior = sheetBehavior
        contentView = content
        sheetBehavior.postponeEnterTransition = isEnterTransitionPostponed
        sheetBehavior.addBottomSheetCallback(object : MaterialBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN && !sheetBehavior.postponeEnterTransition) onHidden()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        setupBehavior(sheetBehavior, coordinator)
        return if (coordinator === container) sheet else coordinator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backPressedCallback.isEnabled = takesBack()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        if (!isEnterTransitionPostponed) behavior?.postponeEnterTransition = false
    }

    override fun startPostponedEnterTransition() {
        super.startPostponedEnterTransition()
        behavior?.postponeEnterTransition = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetBinding = null
        behavior = null
        contentView = null
    }

    private var dismissRequested = false

    /**
     * Hides the sheet and removes it, even one the user can't dismiss; such a sheet that only hides stays.
     */
    fun dismiss() {
        dismissRequested = true
        val sheetBehavior = behavior
        if (sheetBehavior == null) onHidden() else sheetBehavior.hideSheet()
    }

    open fun onHidden() {
        hideContent()
        if (!dismissOnHide || !(isDismissible || dismissRequested) || !isAdded || parentFragmentManager.isStateSaved) return
        // A sheet takes its back-stack entry with it, so the next Back acts on the screen beneath and the next sheet
        // of its kind opens a scope (and a saved state) of its own; one whose view model still hands a result to its
        // parent keeps the entry for the parent to pop, as popping it here would end that view model first.
        val manager = parentFragmentManager
        val top = manager.backStackEntryCount - 1
        if (!keepsBackStackEntry && top >= 0 && manager.getBackStackEntryAt(top).name == tag) manager.popBackStack()
        else manager.beginTransaction().remove(this).commit()
    }
}
