/*
 * Renders one permission prompt from a permission and its state, choosing the text, icon and
 * button label for that state. onViewCreated runs the base setup first and then wires both buttons
 * to the base PermissionsFragment click handler. dismiss sends a close event.
 */
package com.privovik.squire.screens.permissions

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import bindingdelegate.viewBinding
import com.privovik.SquireDapper.R
import com.privovik.features.permissions.Permissions
import com.privovik.features.permissions.PermissionsFragment
import com.privovik.squire.databinding.FragmentPermissionsBinding
import permissions.Permission
import permissions.PermissionState

/**
 * An abstraction around different types of permissions that could be requested,
 * describe what each permission does and prompt user to grant permission.
 */
class FlagshipPermissionsFragment :
    PermissionsFragment(R.layout.fragment_permissions) {

    private val binding by viewBinding(FragmentPermissionsBinding::bind)

    override fun showPermission(permission: Permission, state: PermissionState) = with(binding) {
        val ctx = requireContext()
        title.text = permission.title.buildText(ctx)
        // The subtitle is shown when the permission can be asked, the description when a rationale
        // is due, and the rationale once it is denied. Unknown and granted states clear the text.
        descriptionView.text = when (state) {
            PermissionState.CAN_BE_ASKED -> permission.subtitle.resolveString(ctx)
            PermissionState.CAN_BE_ASKED_WITH_RATIONALE -> permission.description.resolveString(ctx)
            PermissionState.DENIED -> permission.rationale.resolveString(ctx)
            PermissionState.UNKNOWN -> null
            PermissionState.GRANTED -> null
        }
        // A denied permission shows a settings icon and an open-settings label in place of the
        // permission's own icon and the allow label.
        permissionIcon.setImageDrawable(
            if (state == PermissionState.DENIED) {
                ContextCompat.getDrawable(ctx, R.drawable.ic_settings_big)
            } else permission.icon.toDrawable(ctx)
        )
        continueButton.setText(
            if (state == PermissionState.DENIED) {
                R.string.button_permissions_open_settings
            } else {
                R.string.button_permissions_allow
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons pass their own view to the same onViewClicked handler.
        binding.continueButton.setOnClickListener { onViewClicked(binding.continueButton) }
        binding.closeButton.setOnClickListener { onViewClicked(binding.closeButton) }
    }

    fun dismiss() = dispatch(Permissions.Event.Close)

    companion object
}
