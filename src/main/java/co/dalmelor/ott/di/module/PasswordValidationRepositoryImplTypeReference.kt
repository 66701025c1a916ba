/*
 * Records PasswordValidationRepositoryImpl as a type readable at runtime by extending Kodein's
 * TypeReference class.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.passwordValidation.PasswordValidationRepositoryImpl
import org.kodein.type.TypeReference

internal class PasswordValidationRepositoryImplTypeReference :
    TypeReference<PasswordValidationRepositoryImpl>() {}
