/*
 * Kodein type token that carries the VodDurationBuilder type at runtime.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBuilder

import org.kodein.type.TypeReference

internal class VodDurationBuilderType : TypeReference<VodDurationBuilder>()
