/*
 * Builds side-menu tiles from the API's menu items and keeps them in memory per platform. The
 * first getMenuTiles call, or the first one after refresh, downloads the Android, Android TV and
 * iOS lists together. Each item becomes a tile only when its deep link gives a destination, and
 * the tile is keyed by the item's order. The list for the running platform is returned sorted by
 * that key.
 */
package co.dalmelor.ott.service.sideMenu

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.Platform
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.MenuItem
import co.dalmelor.ott.service.deeplink.DeeplinkService
import co.dalmelor.ott.vectra.usecase.sideMenu.item.MenuTile

class SideMenuServiceImpl(
    private val apiClientService: ApiClientService,
    private val deeplinkService: DeeplinkService
) : SideMenuService {

    /**
     * Null before the first successful download and after refresh; a failed download leaves it
     * null, so the next call tries again.
     */
    private var menus: MenusAgregator? = null

    override suspend fun getMenuTiles(): List<MenuTile> {
        if (menus == null) {
            downloadMenus()
        }
        // A missing cache or a null list for the platform both give an empty list.
        return when (LibConfig.platform) {
            Platform.ANDROID -> menus?.android
            Platform.ANDROID_TV, Platform.BOX -> menus?.androidTv
            Platform.IOS -> menus?.ios
        }?.let { sorted(it) } ?: listOf()
    }

    override fun refresh() {
        menus = null
    }

    // Keeps the previous value when the request fails or has no content.
    private suspend fun downloadMenus() {
        apiClientService.getMenuItems()
            .getOrNull()
            ?.content
            ?.let {
                this.menus = MenusAgregator(
                    android = it.android?.let { toMenuTiles(it).toMap() },
                    androidTv = it.androidTv?.let { toMenuTiles(it).toMap() },
                    ios = it.iOS?.let { toMenuTiles(it).toMap() }
                )
            }
    }

    private fun toMenuTiles(menuItems: List<MenuItem>): List<Pair<Int, MenuTile>> {
        // Items whose deep link yields no destination are dropped; with toMap, a repeated order
        // keeps only the last tile, e.g. two items of order 3 leave one.
        return menuItems.mapNotNull {
            val order = it.order
            val destination = deeplinkService.extract(it.deepLink)?.destination
            val title = it.name
            val isDefault = isDefault(destination)
            val icon = it.icon

            destination?.let { order to MenuTile(order, it, title, isDefault, icon) }
        }
    }

    private fun sorted(map: Map<Int, MenuTile>) = map.entries
        .sortedBy { it.key }
        .map { it.value }

    private fun isDefault(destination: String?): Boolean {
        // True when the destination contains the text "home"; a null destination is never default.
        return destination?.contains(ITEM_HOME) ?: false
    }

    companion object {
        @Deprecated("")
        private const val ITEM_HOME = "home"
    }

    data class MenusAgregator(
        val android: Map<Int, MenuTile>?,
        val androidTv: Map<Int, MenuTile>?,
        val ios: Map<Int, MenuTile>?
    )
}
