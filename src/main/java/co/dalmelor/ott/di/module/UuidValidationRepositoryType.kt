/*
 * Exposes UuidValidationRepository as generic supertype through superType for token lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import org.kodein.type.TypeReference

internal class UuidValidationRepositoryType:TypeReference<UuidValidationRepository>()
