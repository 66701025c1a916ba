/*
 * Player settings access, exposed only through the player config provider contract.
 */
package co.dalmelor.ott.interactor.player.settings

import co.dalmelor.ott.service.player.config.PlayerConfigProvider

interface PlayerSettingsInteractor : PlayerConfigProvider
