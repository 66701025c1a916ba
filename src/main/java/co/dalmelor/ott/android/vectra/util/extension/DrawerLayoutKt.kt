/*
 * Lets the user open the drawer again, or locks it closed so user gestures cannot open it.
 */
package co.dalmelor.ott.android.vectra.util.extension

import androidx.drawerlayout.widget.DrawerLayout

fun DrawerLayout.enableDrawer() {
    setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
}

fun DrawerLayout.disableDrawer() {
    setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
}
