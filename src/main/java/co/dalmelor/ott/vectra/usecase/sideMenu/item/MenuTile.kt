/*
 * Immutable side-menu entry; isDefault defaults to false and icon may be null.
 */
package co.dalmelor.ott.vectra.usecase.sideMenu.item

data class MenuTile(
    val id: Int,
    val navResId: String,
    val title: String,
    val isDefault: Boolean = false,
    val icon: String?
)
