/*
 * Captures OnTapAction parameterised with SettingsItem, keeping the SettingsItem argument visible
 * in the class's recorded generic superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import org.kodein.type.TypeReference

internal class AdapterModuleFactory141: TypeReference<OnTapAction<SettingsItem>>()
