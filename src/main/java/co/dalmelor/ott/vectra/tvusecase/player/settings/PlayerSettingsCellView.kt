/*
 * Adds showing and hiding of a default-item view to the global settings cell.
 */
package co.dalmelor.ott.vectra.tvusecase.player.settings

interface PlayerSettingsCellView: PlayerGlobalSettingsCellView {
    fun showDefaultItemView()
    fun hideDefaultItemView()
}
