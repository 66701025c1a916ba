/*
 * Captures OnTapAction parameterised with SettingsItem as the generic superclass argument, so
 * Kodein sees the full parameterised type.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import org.kodein.type.TypeReference

internal class AdapterModuleFactory143: TypeReference<OnTapAction<SettingsItem>>()
