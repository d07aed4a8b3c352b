package actions

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Opens or closes the main flow's start drawer, animated or at once.
 */
fun DrawerLayout.animateTo(open: Boolean, animate: Boolean) {
    if (open) openDrawer(GravityCompat.START, animate) else closeDrawer(GravityCompat.START, animate)
}
