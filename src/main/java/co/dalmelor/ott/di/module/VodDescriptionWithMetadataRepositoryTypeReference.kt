/*
 * Records VodDescriptionWithMetadataRepository as a runtime type token through Kodein's
 * TypeReference superclass argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodDetails.VodDescriptionWithMetadataRepository
import org.kodein.type.TypeReference

internal class VodDescriptionWithMetadataRepositoryTypeReference : TypeReference<VodDescriptionWithMetadataRepository>()
