/*
 * Kodein TypeReference capturing the GenreRepository type for lookup at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.genre.GenreRepository
import org.kodein.type.TypeReference

internal class GenreRepositoryBindTypeReference :
    TypeReference<GenreRepository>()
