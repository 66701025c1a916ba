/*
 * Kodein type token for PlayCommandRepository, captured through its TypeReference superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodDetails.PlayCommandRepository
import org.kodein.type.TypeReference

internal class PlayCommandRepositoryTypeReference : TypeReference<PlayCommandRepository>()
