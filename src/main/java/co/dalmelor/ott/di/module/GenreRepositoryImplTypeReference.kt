/*
 * Kodein type token for GenreRepositoryImpl, captured through the TypeReference superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.genre.GenreRepositoryImpl
import org.kodein.type.TypeReference

internal class GenreRepositoryImplTypeReference : TypeReference<GenreRepositoryImpl>() {}
