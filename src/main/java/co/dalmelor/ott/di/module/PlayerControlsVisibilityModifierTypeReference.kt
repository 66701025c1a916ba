/*
 * Captures PlayerControlsVisibilityModifier as a Kodein type token, so containers can bind and
 * resolve it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.player.PlayerControlsVisibilityModifier
import org.kodein.type.TypeReference

internal class PlayerControlsVisibilityModifierTypeReference : TypeReference<PlayerControlsVisibilityModifier>()
