/*
 * Kodein TypeReference capturing EmailValidationRepository, so the type is readable at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.email.EmailValidationRepository
import org.kodein.type.TypeReference

internal class EmailValidationRepositoryBindTypeReference :
    TypeReference<EmailValidationRepository>()
