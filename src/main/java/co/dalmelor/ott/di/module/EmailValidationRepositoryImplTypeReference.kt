/*
 * Captures EmailValidationRepositoryImpl as a runtime type token by extending Kodein's
 * TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.email.EmailValidationRepositoryImpl
import org.kodein.type.TypeReference

internal class EmailValidationRepositoryImplTypeReference :
    TypeReference<EmailValidationRepositoryImpl>() {}
