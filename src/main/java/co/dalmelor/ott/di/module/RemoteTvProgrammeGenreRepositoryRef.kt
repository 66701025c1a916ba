/*
 * Subclasses TypeReference so RemoteTvProgrammeInteractorProvider can build a GenreRepository
 * token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.genre.GenreRepository

import org.kodein.type.TypeReference

internal class RemoteTvProgrammeGenreRepositoryRef : TypeReference<GenreRepository>()
