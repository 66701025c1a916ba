/*
 * Plain settings option with only the shared fields; its selection and default flags stay mutable.
 */
package co.dalmelor.ott.vectra.usecase.base.settings.quality

data class SettingsTile(
    override val title: String,
    override var isSelected: Boolean = false,
    override val itemIndex: Int?,
    override var isDefault: Boolean = false
) : SettingsItem
