/*
 * Java view of Compose's focus states (androidx.compose.ui.focus.FocusStateImpl), in Compose's
 * order, which the two-dimensional focus search reads by ordinal.
 */
package focus;

public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Deactivated,
    DeactivatedParent,
    Inactive;

    public boolean isDeactivated() {
        return this == Deactivated || this == DeactivatedParent;
    }
}
