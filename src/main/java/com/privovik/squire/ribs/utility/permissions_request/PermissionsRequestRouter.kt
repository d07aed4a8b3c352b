package com.privovik.squire.ribs.utility.permissions_request

import android.os.Parcelable
import h9.h_2
import i9.b_2
import j9.c_2
import kotlinx.parcelize.Parcelize
import app.transition.e_2

/**
 * Router whose only configuration is the default content, with no permanent children.
 */
class PermissionsRequestRouter constructor(
        buildParams: b_2<PermissionsRequestBuilder.Params>,
        initialConfiguration: e_2<Configuration>? = null
) : h_2<Configuration>(
        buildParams,
        Configuration.Content.Default,
        listOf(),
        initialConfiguration
) {
    /**
     * Every configuration resolves to the same routing action.
     */
    override fun a(configuration: Configuration): c_2 {
        return j9.b_2()
    }

    sealed class Configuration : Parcelable {
        
        sealed class Content: Configuration() {
            @Parcelize
            object Default : Content()
        }
    }
}
