package co.dalmelor.ott.android.vectra.util.extension

import android.content.Context
import android.view.Menu
import co.dalmelor.ott.android.vectra.common.util.extension.asHtml
import co.dalmelor.ott.vectra.usecase.sideMenu.item.MenuTile
import com.google.android.material.navigation.NavigationView

/**
 * This method adds items to the menu of this [NavigationView] using [items].
 * If the menu contains already an item with the same id, this method skips that. So that operation is
 * recommended only for Navigation Side Menu creation.
 * If the menu is null, this method skips all operations.
 */
fun NavigationView.addMenuItems(items: List<MenuTile>) {

    // A tile is dropped only when resolving its id throws. Tiles are added in list order.
    items.forEach { tile ->
        tryCatching {
            context.toResource(tile.navResId)
        }?.let { resId ->

            menu?.let { navMenu ->

                if (navMenu.findItem(resId) == null) {

                    // An id already in the menu is left untouched, so calling this again does not
                    // duplicate items. The new item's checked state comes from tile.isDefault.
                    navMenu.add(Menu.NONE, resId, Menu.NONE, tile.title.asHtml())?.let { menuItem ->

                        menuItem.isChecked = tile.isDefault
                    }
                }
            }
        }
    }
}

/**
 * Only Exception subclasses become null. Errors and other Throwables still propagate.
 */
private fun <T> tryCatching(action: () -> T): T? {
    return try {
        action()
    } catch (e: Exception) {
        null
    }
}

/**
 * Resolves a navigation id resource name to its resource id
 */
private fun Context.toResource(navResId: String) =
    resources.getIdentifier(navResId, ID_RESOURCE_TYPE, packageName)

/**
 * This is the resource type passed to getIdentifier, so navResId must name an R.id entry in the
 * app's own package.
 */
private const val ID_RESOURCE_TYPE = "id"
