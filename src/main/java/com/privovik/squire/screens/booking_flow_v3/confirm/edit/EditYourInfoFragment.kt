package com.privovik.squire.screens.booking_flow_v3.confirm.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listeners.ClickDispatcher
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.bottom_sheet.BottomSheetFragment
import com.privovik.common.utils.FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.squire.databinding.FragmentBottomSheetListBinding
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class EditYourInfoFragment : BottomSheetFragment<EditYourInfo.State, EditYourInfo.Action, EditYourInfo.Deps>(R.layout.fragment_bottom_sheet_list) {

    private val binding by FragmentViewBindingProperty { _: EditYourInfoFragment ->
        FragmentBottomSheetListBinding.bind(contentView!!)
    }

    @JvmField
    val argsProperty: ReadWriteProperty<Fragment, EditYourInfoArgs> = FragmentArgumentDelegate<EditYourInfoArgs>()

    internal var args: EditYourInfoArgs by argsProperty

    override fun getModules(): Array<Module> = arrayOf<Module>() + module {
        bind<EditYourInfoArgs>().toInstance(args)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        wrapContentHeight = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 17))
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(EditYourInfoFragment::binding, EditYourInfoFragment::args)
    }
}
