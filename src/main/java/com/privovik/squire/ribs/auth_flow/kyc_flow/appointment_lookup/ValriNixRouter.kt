package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup

import android.os.Parcelable
import h9.h_2
import i9.b_2
import kotlinx.parcelize.Parcelize
import app.transition.e_2

class ValriNixRouter(
    buildParams: b_2,
    initConfiguration: e_2<Configuration>? = null
) :
    h_2<Configuration, ValriNixRouter.Configuration.Content>(
        buildParams,
        Configuration.Content.Default,
        emptyList(),
        initConfiguration
    ) {
    /**
     * Kept Parcelable so the router's configuration survives state saving.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object Default : Content()
        }
    }

    /**
     * Every configuration, Default included, resolves to the same node, so any Content added later
     * needs no branch here.
     */
    override fun a(configuration: Configuration): j9.c_2 = j9.b_2()

}
