package app.navigation;

import com.privovik.features.permissions.PermissionsFragment;
import com.privovik.squire.screens.permissions.FlagshipPermissionsFragment;

import rf.Permission;
import ty.Intrinsics;
import pq.ScreenFactory;

import java.util.Set;

/**
 * Builds the permissions screen for the permissions captured at construction.
 */
public final class PermissionsScreenLambda implements ScreenFactory {
    public final Permission[] permissions;

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        Permission[] permissionArr = this.permissions;
        Intrinsics.e(permissionArr, "$permissions");
        Intrinsics.e((androidx.fragment.app.q) obj, "it");
        // The array is converted to a Set, so any duplicate permissions collapse into one entry.
        Set permissions = iy.p_2.M(permissionArr);
        FlagshipPermissionsFragment.companion.getClass();
        // Declared as the base PermissionsFragment because the property index comes from that base
        // class.
        PermissionsFragment flagshipPermissionsFragment = new FlagshipPermissionsFragment();
        flagshipPermissionsFragment.permissionsProperty.setValue(flagshipPermissionsFragment, PermissionsFragment.delegatedProperties[0], permissions);
        return flagshipPermissionsFragment;
    }

    public PermissionsScreenLambda(Permission[] permissionArr) {
        this.permissions = permissionArr;
    }
}
