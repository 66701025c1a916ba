/*
 * Subclasses Kodein TypeReference so PlayerConfigSaver is captured as a type.
 */
package co.dalmelor.ott.di.module

internal class PlayerSettingsPlayerConfigSaverTypeReference :
    org.kodein.type.TypeReference<co.dalmelor.ott.service.player.config.PlayerConfigSaver>()
