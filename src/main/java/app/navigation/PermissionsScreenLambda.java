/*
 * Builds a FlagshipPermissionsFragment for the permissions captured at construction, converting
 * the array to a set each time create runs.
 */
package app.navigation;

import com.privovik.features.permissions.PermissionsFragment;
import com.privovik.squire.screens.permissions.FlagshipPermissionsFragment;

import permissions.Permission;
import kotlin.jvm.internal.Intrinsics;
import com.github.terrakok.cicerone.androidx.Creator;

import java.util.Set;

public final class PermissionsScreenLambda implements Creator {
    public final Permission[] permissions;

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        Permission[] permissionArr = this.permissions;
        Intrinsics.checkNotNullParameter(permissionArr, "$permissions");
        Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
        // Kotlin's toSet drops duplicates and keeps first-seen order, so an array of A, B, A
        // becomes the set A, B; an empty array gives an empty set.
        Set permissions = kotlin.collections.ArraysKt.toSet(permissionArr);
        FlagshipPermissionsFragment.Companion.getClass();
        PermissionsFragment flagshipPermissionsFragment = new FlagshipPermissionsFragment();
        flagshipPermissionsFragment.setPermissions(permissions);
        return flagshipPermissionsFragment;
    }

    public PermissionsScreenLambda(Permission[] permissionArr) {
        // Keeps the caller's array itself, so changes made to it show in the set built by the next
        // create.
        this.permissions = permissionArr;
    }
}
