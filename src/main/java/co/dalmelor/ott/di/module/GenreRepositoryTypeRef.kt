/*
 * Kodein type token that keeps the GenreRepository type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.genre.GenreRepository

import org.kodein.type.TypeReference

internal class GenreRepositoryTypeRef :
    TypeReference<GenreRepository>()
