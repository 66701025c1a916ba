/*
 * Shared option contract: fixed title and index, mutable selection and default flags.
 */
package co.dalmelor.ott.vectra.usecase.base.settings.quality

interface SettingsItem {
    val title: String
    var isSelected: Boolean
    val itemIndex: Int?
    var isDefault: Boolean
}
