/*
 * Holds one subtitle option; its item index may be null and its flags mutable.
 */
package co.dalmelor.ott.vectra.usecase.base.settings.quality

data class SubtitleTile(
    override val title: String,
    override var isSelected: Boolean = false,
    override val itemIndex: Int?,
    override var isDefault: Boolean = false
) : SettingsItem
