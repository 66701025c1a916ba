/*
 * Captures PlayerControlsTimer as a Kodein type token, so containers can bind and resolve it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.player.controlsTimer.PlayerControlsTimer
import org.kodein.type.TypeReference

internal class PlayerControlsTimerTypeReference : TypeReference<PlayerControlsTimer>()
