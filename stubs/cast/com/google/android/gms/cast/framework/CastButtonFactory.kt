// Stand-in for the Google Cast framework's host (see CastContext): CastButtonFactory as the app calls it.
package com.google.android.gms.cast.framework

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.MenuItemCompat
import androidx.mediarouter.app.MediaRouteActionProvider

/** Points a menu's route item at the cast context's routes. */
class CastButtonFactory private constructor() {
    companion object {
        @JvmStatic
        fun setUpMediaRouteButton(context: Context, menu: Menu, menuResourceId: Int): MenuItem {
            val item = menu.findItem(menuResourceId)
                ?: throw IllegalArgumentException("menu doesn't contain a menu item whose ID is $menuResourceId.")
            (MenuItemCompat.getActionProvider(item) as? MediaRouteActionProvider)?.routeSelector =
                CastContext.getSharedInstance(context).mergedSelector
            return item
        }
    }
}
