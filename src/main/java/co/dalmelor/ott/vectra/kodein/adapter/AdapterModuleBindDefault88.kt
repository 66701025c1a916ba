/*
 * Captures PlayerSettingsListAdapter as a Kodein type token, with no members.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerSettingsListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault88 : TypeReference<PlayerSettingsListAdapter>()
