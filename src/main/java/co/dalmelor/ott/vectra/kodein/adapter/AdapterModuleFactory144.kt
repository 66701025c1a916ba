/*
 * Captures PlayerGlobalSettingsListAdapter as the superclass type argument of this TypeReference
 * subclass, for Kodein lookups.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerGlobalSettingsListAdapter
import org.kodein.type.TypeReference

internal class AdapterModuleFactory144: TypeReference<PlayerGlobalSettingsListAdapter>()
