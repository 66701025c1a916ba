/*
 * Exposes UuidValidationRepository as its generic supertype, giving MoreOptionsDownloaderFactory
 * its lookup type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import org.kodein.type.TypeReference

internal class MoreOptionsDownloaderFactoryUuidValidationRepositoryType:TypeReference<UuidValidationRepository>()
