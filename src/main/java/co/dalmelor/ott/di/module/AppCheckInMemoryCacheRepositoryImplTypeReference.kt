/*
 * Captures AppCheckInMemoryCacheRepositoryImpl as a runtime type token by subclassing Kodein's
 * TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.appCheck.AppCheckInMemoryCacheRepositoryImpl
import org.kodein.type.TypeReference

internal class AppCheckInMemoryCacheRepositoryImplTypeReference :
    TypeReference<AppCheckInMemoryCacheRepositoryImpl>() {}
