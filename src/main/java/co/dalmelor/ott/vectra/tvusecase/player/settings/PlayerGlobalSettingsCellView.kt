/*
 * Contract for a player settings cell: title text, showing or hiding the selected tick, and a tap
 * callback.
 */
package co.dalmelor.ott.vectra.tvusecase.player.settings

interface PlayerGlobalSettingsCellView {
    fun setTitle(title: String)
    fun showItemSelectedTick()
    fun hideItemAsSelectedTick()
    fun setOnTapAction(action: () -> Unit)
}
