/*
 * Captures GenreBuilder as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.vodList.list.builder.genre.GenreBuilder
import org.kodein.type.TypeReference

internal class GenreBuilderTypeReference : TypeReference<GenreBuilder>()
