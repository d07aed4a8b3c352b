package com.privovik.squire.screens.booking_flow_v3.confirm.main

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.alerts.AppFeatureUtils.obtainViewModel
import app.booking.confirm2.renderBottomSheet
import app.mvi.ViewModelFactory
import bottomsheet.BottomSheetAppearance
import bottomsheet.ExpandedBottomSheetAppearance
import bottomsheet.WrapContentHeightBottomSheetAppearance
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.presentation.fragments.bottom_sheet.logic.SquireBottomSheetBehavior
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BookingConfirmFragment : BottomSheetFragment<BookingConfirm.State, BookingConfirm.Msg, BookingConfirm.Deps>(R.layout.fragment_booking_confirm) {

    @get:JvmName("getViewModelLazy")
    private val viewModel: BookingConfirmViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, ViewModelFactory(scope, this), BookingConfirmViewModel::class.java)
    }

    val primarySheetState = MutableStateFlow<BottomSheetAppearance>(WrapContentHeightBottomSheetAppearance())

    val secondarySheetState = MutableStateFlow<BottomSheetAppearance>(ExpandedBottomSheetAppearance())

    val bottomSheetBehavior: SquireBottomSheetBehavior<FrameLayout>?
        get() = behavior

    val onActionClick: () -> Unit = { dispatch(BookingConfirm.Msg.Close) }

    fun onDoneClicked() {
        dispatch(BookingConfirm.Msg.Dismiss)
    }

    override fun getViewModel(): BookingConfirmViewModel = viewModel

    override fun render(state: BookingConfirm.State) {
        viewLifecycleOwner.lifecycleScope.launch {
            renderBottomSheet(state, this@BookingConfirmFragment)
        }
    }

    companion object {
        @JvmField
        val companion: Companion = this
    }
}
