/*
 * Captures PlayerSettingsListAdapter in a named TypeReference subclass, for reflective Kodein type
 * lookup.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerSettingsListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory142: TypeReference<PlayerSettingsListAdapter>()
