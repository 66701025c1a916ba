/*
 * Kodein TypeReference capturing UuidValidationRepository for lookup at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import org.kodein.type.TypeReference

internal class UuidValidationRepositoryBindTypeReference :
    TypeReference<UuidValidationRepository>()
