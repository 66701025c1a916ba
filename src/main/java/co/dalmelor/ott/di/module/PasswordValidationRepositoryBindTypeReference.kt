/*
 * Kodein TypeReference capturing PasswordValidationRepository through its superclass's type
 * argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.passwordValidation.PasswordValidationRepository
import org.kodein.type.TypeReference

internal class PasswordValidationRepositoryBindTypeReference :
    TypeReference<PasswordValidationRepository>()
