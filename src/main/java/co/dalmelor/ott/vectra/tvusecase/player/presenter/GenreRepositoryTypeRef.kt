/*
 * Kodein type token that carries the GenreRepository type as a runtime type reference.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.repository.genre.GenreRepository

import org.kodein.type.TypeReference

internal class GenreRepositoryTypeRef : TypeReference<GenreRepository>()
