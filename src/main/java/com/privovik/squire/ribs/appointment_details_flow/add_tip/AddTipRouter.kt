package com.privovik.squire.ribs.appointment_details_flow.add_tip

import android.os.Parcelable
import addtip.AddTipContract
import h9.h_2
import i9.b_2
import j9.c_2
import kotlinx.parcelize.Parcelize
import app.transition.e_2

/**
 * Single-screen router: Default is the only configuration and has no child to build.
 */
class AddTipRouter(
    buildParams: b_2<AddTipContract.AddTipInput>,
    transition: e_2<Configuration>? = null,
) : h_2<Configuration>(
    buildParams,
    Configuration.Content.Default,
    emptyList(),
    transition
) {
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration(){
            @Parcelize object Default : Content()
        }
    }

    /**
     * Default maps to an empty node, so this router attaches no children.
     */
    override fun a(configuration: Configuration): c_2 =
        when(configuration){
            is Configuration.Content -> j9.b_2()
        }
}
