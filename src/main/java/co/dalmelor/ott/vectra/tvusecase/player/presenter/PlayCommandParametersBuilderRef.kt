/*
 * Kodein type token that holds the PlayCommandParametersBuilder type as a runtime type reference.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder.PlayCommandParametersBuilder

import org.kodein.type.TypeReference

internal class PlayCommandParametersBuilderRef : TypeReference<PlayCommandParametersBuilder>()
