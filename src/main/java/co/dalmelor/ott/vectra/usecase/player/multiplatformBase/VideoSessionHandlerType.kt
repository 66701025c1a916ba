/*
 * Kodein type token that carries the VideoSessionHandler type at runtime.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.vectra.usecase.player.videoSession.VideoSessionHandler

import org.kodein.type.TypeReference

internal class VideoSessionHandlerType : TypeReference<VideoSessionHandler>()
