/*
 * Captures PlayerGlobalSettingsListAdapter as a Kodein type token through its TypeReference
 * superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerGlobalSettingsListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault89 : TypeReference<PlayerGlobalSettingsListAdapter>()
