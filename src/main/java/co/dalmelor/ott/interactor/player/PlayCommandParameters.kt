/*
 * Carries the inputs for one play request as an immutable value, which
 * PlayerInteractor.offerPlayCommand accepts.
 */
package co.dalmelor.ott.interactor.player

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.player.model.PlayerVideoType

/**
 * The fields playbackUuid, playerVideoType, isAvailable and productType have no defaults, so every
 * caller must pass them, even when the value is null.
 */
data class PlayCommandParameters(
    val playbackUuid: String?,
    val playerVideoType: PlayerVideoType,
    val playbackTitle: String? = null,
    val screenshotUrl: String? = null,
    val programmeUuid: String? = null,
    val trailerUuid: String? = null,
    val isAvailable: Boolean,
    val productType: ProductType?,
    val isNpvr: Boolean = false,
    val audioOnly: Boolean = false,
    val channelTitle: String? = null
)
