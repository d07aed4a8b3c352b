/*
 * Sets out the permission request screen. The view emits ViewEvents and consumes ViewModels, whose
 * fields are string and drawable resource IDs plus a permissionDenied flag that the interactor
 * sets.
 */
package app.permissions.rib

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.scroll.ScrollStateCallbacks
import app.view.RibBuilder
import app.view.RibView
import io.reactivex.ObservableSource as InputStream2
import io.reactivex.functions.Consumer

interface PermissionsRequestView : RibView, ScrollStateCallbacks, InputStream2<PermissionsRequestView.ViewEvent>, Consumer<PermissionsRequestView.ViewModel> {
    data class ViewModel(
        @JvmField
        @StringRes val title: Int,
        @JvmField
        @StringRes val description: Int,
        @JvmField
        @StringRes val permissionRequest: Int,
        @JvmField
        @DrawableRes val icon: Int,
        @JvmField
        val permissionDenied: Boolean
    )
    {
        /**
         * Plain getter alongside the JvmField, for callers that use the method form.
         */
        fun getPermissionDenied(): Boolean = permissionDenied
    }

    interface ViewBuilder : RibBuilder<Nothing?, PermissionsRequestView>

    sealed class ViewEvent {
        object Rationale : ViewEvent()
        object Request2 : ViewEvent()
        object Dismiss : ViewEvent()
    }
}
