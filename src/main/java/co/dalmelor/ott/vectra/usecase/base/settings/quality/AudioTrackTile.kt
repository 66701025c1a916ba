/*
 * Holds one audio track option whose selection and default flags can change after creation.
 */
package co.dalmelor.ott.vectra.usecase.base.settings.quality

data class AudioTrackTile(
    override val title: String,
    override var isSelected: Boolean = false,
    override val itemIndex: Int?,
    override var isDefault: Boolean = false
) : SettingsItem
