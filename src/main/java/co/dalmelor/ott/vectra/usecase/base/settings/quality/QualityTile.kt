/*
 * Describes a video quality option, adding an optional bitrate and multicast source URL to the
 * shared fields.
 */
package co.dalmelor.ott.vectra.usecase.base.settings.quality

data class QualityTile(
    override val title: String,
    override var isSelected: Boolean = false,
    override val itemIndex: Int?,
    override var isDefault: Boolean = false,
    val bitrate: Int? = null,
    val multicastSourceUrl: String? = null
) : SettingsItem
